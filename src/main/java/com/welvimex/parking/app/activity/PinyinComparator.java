package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.view.LetterListView.CityItem;

import java.util.Comparator;

/**
 * Orders the city picker's cities by their pinyin.
 */
class PinyinComparator implements Comparator<CityItem> {
    PinyinComparator(CitySelectActivity activity) {
    }

    @Override
    public int compare(CityItem a, CityItem b) {
        return a.getPinyin().compareTo(b.getPinyin());
    }
}
