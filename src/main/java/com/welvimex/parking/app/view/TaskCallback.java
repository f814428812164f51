/*
 * Callback with one no-argument method, onComplete, returning nothing.
 */
package com.welvimex.parking.app.view;

public interface TaskCallback {

    void onComplete();
}
