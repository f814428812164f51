/*
 * Callback that receives one boolean flag, isOpen, through onToggle.
 */
package com.welvimex.parking.app.view;

public interface BooleanCallback {

    void onToggle(boolean isOpen);
}
