/*
 * Claims a coupon for the signed-in user. In a SafeAsyncTask it signs the coupon id and the stored
 * user id and calls couponOrderAdd. A true response is parsed into a CouponOrder and shown in a QR
 * code dialog, and a false one passes its message to ErrorHandler.
 */
package com.welvimex.parking.app.service.request;

import android.content.Context;

import com.google.gson.Gson;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.bean.CouponOrder;
import com.welvimex.parking.app.dagger.BootstrapServiceProvider;
import com.welvimex.parking.app.dagger.Injector;
import app.parking.util.ErrorHandler;
import com.welvimex.parking.app.utils.GsonUtils;
import com.welvimex.parking.app.utils.SafeAsyncTask;
import com.welvimex.parking.app.utils.SharePreferencesUtils;
import com.welvimex.parking.app.utils.SignatureUtils;
import com.welvimex.parking.app.view.CouponListDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 领取优惠券
 */
public class ReceiveCoupon {

    @Inject
    BootstrapServiceProvider provider;

    public ReceiveCoupon() {
        // Constructor injection fills provider, so new ReceiveCoupon() is usable at once.
        Injector.inject(this);
    }


    public void receiveCoupon(final Context context, final Coupon coupon) {

        new SafeAsyncTask<AjaxResponseBean>() {
            @Override
            public AjaxResponseBean call() throws Exception {
                final String couponId = coupon.getCouponId();
                // The user id, parameter list and signature are all built inside call, so they are
                // read at the moment the task runs.
                String userId = SharePreferencesUtils.getUserId(context);
                List<String> paramList = new ArrayList<>();
                paramList.add(couponId);
                paramList.add(userId);
                // This overload takes the Context instead of a token, unlike AroundMerchant, which
                // passes the token itself.
                final String sign = SignatureUtils.getSign(paramList, context);
                return provider.getService().couponOrderAdd(couponId, userId, sign);
            }

            @Override
            protected void onSuccess(AjaxResponseBean ajaxResponseBean) throws Exception {
                super.onSuccess(ajaxResponseBean);
                // A null response produces no dialog and no error.
                if (ajaxResponseBean != null) {
                    if (ajaxResponseBean.isResult()) {
                        String data = ajaxResponseBean.getMessage();
                        Gson gson = GsonUtils.getGson();
                        CouponOrder couponOrder = gson.fromJson(data, CouponOrder.class);
                        new CouponListDialog(context).showQrcodeDialog(couponOrder);
                    } else {
                        ErrorHandler.handleError(context, ajaxResponseBean.getMessage());
                    }
                }
            }

        }.execute();

    }

}
