/*
 * Holder that inflates design_navigation_item_subheader without attaching it to the parent.
 */
package android.support.design.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

class j_2 extends k_2 {

    public j_2(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(a.h_2.design_navigation_item_subheader, parent, false));
    }
}
