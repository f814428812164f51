/*
 * Handles window insets for a ScrimInsetsFrameLayout. It copies the four inset values into the
 * layout's Rect b, creating the Rect on first use, and enables drawing only when that Rect is
 * non-empty and the layout's a_3 is set.
 */
package android.support.design.internal;

import android.graphics.Rect;
import android.support.v4.view.bn_2;
import android.support.v4.view.cf;
import android.support.v4.view.fi;
import android.view.View;

class m_2 implements bn_2 {

    m_2(ScrimInsetsFrameLayout layout) {
        this.a = layout;
    }

    @Override
    public fi a(View view, fi insets) {
        if (((ScrimInsetsFrameLayout) this.a).b == null) {
            ((ScrimInsetsFrameLayout) this.a).b = new Rect();
        }

        ((ScrimInsetsFrameLayout) this.a).b.set(insets.a(), insets.b(), insets.c(), insets.d());
        this.a.setWillNotDraw(((ScrimInsetsFrameLayout) this.a).b.isEmpty() || this.a.a_3 == null);
        cf.d(this.a);
        return insets.f();
    }

    final ScrimInsetsFrameLayout a;
}
