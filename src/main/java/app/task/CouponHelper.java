/*
 * Starts a CouponTask for each coupon the user claims, giving it the injected ApiService and the
 * Context used for preferences, signing, analytics and dialogs. Each call sends its own request;
 * repeated calls are not merged.
 */
package app.task;

import android.content.Context;

import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

public class CouponHelper {
    ApiService component;
    Context context;

    public CouponHelper(Context context) {
        this.context = context;
        DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .build()
                .inject(this);
    }

    public void receiveCoupon(Coupon coupon) {
        new CouponTask(this, coupon).start();
    }
}
