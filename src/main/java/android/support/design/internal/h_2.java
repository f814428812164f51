/*
 * Holder that inflates design_navigation_item without attaching it to the parent and sets the
 * given click listener on that row.
 */
package android.support.design.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class h_2 extends k_2 {

    public h_2(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener) {
        super(inflater.inflate(a.h_2.design_navigation_item, parent, false));
        this.a_3.setOnClickListener(listener);
    }
}
