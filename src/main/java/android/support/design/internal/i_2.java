/*
 * Holder that inflates design_navigation_item_separator without attaching it to the parent.
 */
package android.support.design.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

class i_2 extends k_2 {

    public i_2(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(a.h_2.design_navigation_item_separator, parent, false));
    }
}
