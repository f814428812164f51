/*
 * Hides or shows the keyboard through the system InputMethodManager; hiding uses the window token
 * of the given view, so that view must be attached to a window.
 */
package com.welvimex.parking.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘操作类
 */
public class SoftInputUtils {

    /**
     * 隐藏键盘
     *
     */
    public static void hideSoftInputFromWindow(Context mContext,View view){
        InputMethodManager inputMethodManager =
                (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 adds no condition, so the keyboard hides however it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /** 显示键盘 */
    public static void showSoftInput(Context mContext, View view){
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
