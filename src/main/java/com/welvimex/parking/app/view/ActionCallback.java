/*
 * Callback with one method, onRefresh, which takes no arguments and returns nothing.
 */
package com.welvimex.parking.app.view;

public interface ActionCallback {

    void onRefresh();
}
