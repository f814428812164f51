/*
 * Provides a page whose whole view is one TextView built in code with a fixed label, keeping the
 * inflater's context in a public field; its initViews and loadPage overrides have empty bodies.
 */
package com.welvimex.parking.app.pager.mainPager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvimex.parking.app.pager.BasePager;

public class ScanPager extends BasePager {

    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is taken from the inflater so the TextView belongs to the hosting screen.
        context = inflater.getContext();
        TextView textView = new TextView(context);
        textView.setText("scan_payment");
        return textView;
    }

    protected void initViews() {

    }

    protected void loadPage(String center, int radius, int pageSize, int pageIndex) {

    }
}
