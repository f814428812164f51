package com.welvimex.parking.app.activity;

import android.view.View;

import com.welvimex.parking.app.view.LetterListView.MyLetterListView;

/**
 * A touched title or letter of the side bar scrolls the city list to its group and shows it in
 * the overlay for a second.
 */
class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener {
    final CitySelectActivity activity;

    LetterTouchListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        Integer position = activity.alphaIndexer.get(letter);
        if (position != null) {
            activity.cityListView.setSelection(position);
        }
        activity.overlayText.setText(letter);
        activity.overlayText.setVisibility(View.VISIBLE);
        activity.handler.removeCallbacks(activity.hideOverlayTask);
        activity.handler.postDelayed(activity.hideOverlayTask, 1000);
    }
}
