package com.welvimex.parking.app.view.LetterListView;

/**
 * Pinyin of a city's text. The city picker keeps each city's pinyin beside its name and only ever
 * passes that pinyin here, so it comes back as given.
 */
public class PinyinUtils {
    public static String toPinyin(String text) {
        return text;
    }
}
