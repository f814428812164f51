package com.welvimex.parking.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the main screen's fragments: holds the hosting activity from onCreate, and calls
 * initPagers once the view has been made.
 */
public class BaseFragment extends Fragment {
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPagers();
    }

    public void initPagers() {
    }
}
