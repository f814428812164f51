/*
 * Base for the holders here, passing the row view straight up to dy.
 */
package android.support.design.internal;

import android.support.v7.widget.dy;
import android.view.View;

abstract class k_2 extends dy {

    public k_2(View itemView) {
        super(itemView);
    }
}
