/*
 * Holder that wraps a view it is given as is, with no inflation or listeners.
 */
package android.support.design.internal;

import android.view.View;

class b_2 extends k_2 {

    public b_2(View itemView) {
        super(itemView);
    }
}
