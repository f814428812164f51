package com.welvimex.parking.app.view.LetterListView;

/**
 * A city of the city picker: its name and its pinyin (the picker's group rows use "0", "1", "2").
 */
public class CityItem {
    private final String name;
    private final String pinyin;

    public CityItem(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
