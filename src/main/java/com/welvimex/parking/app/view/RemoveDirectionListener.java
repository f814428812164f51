/*
 * Callback receiving a CusListView.RemoveDirection and a row position through onRemove.
 */
package com.welvimex.parking.app.view;

public interface RemoveDirectionListener {

    void onRemove(CusListView.RemoveDirection direction, int position);
}
