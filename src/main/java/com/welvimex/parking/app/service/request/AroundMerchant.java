/*
 * Queries the coupons around a center point. It reads the saved token, signs the center, radius,
 * page size and page index with it, and sends them through the injected service in a
 * SafeAsyncTask. A true response has its message parsed as a JSON list of Coupon, and a false one
 * hands the message to ErrorHandler.
 */
package com.welvimex.parking.app.service.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.dagger.BootstrapServiceProvider;
import com.welvimex.parking.app.dagger.Injector;
import app.parking.util.ErrorHandler;
import com.welvimex.parking.app.utils.GsonUtils;
import com.welvimex.parking.app.utils.SafeAsyncTask;
import com.welvimex.parking.app.utils.SignatureUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 周边优惠券查询
 */
public class AroundMerchant {

    /**
     * Package-private so the inject adapter can assign it directly.
     */
    @Inject
    BootstrapServiceProvider provider;

    public AroundMerchant() {
        // Injection happens here, so an instance made with new already has provider set.
        Injector.inject(this);
    }

    /**
     * @param tag       调用方标志（未使用）
     * @param mContext  用来获取Token令牌
     * @param center    中心点坐标
     * @param radius    半径
     * @param pageSize  一次返回数据条数
     * @param pageIndex 页码
     */
    private void initData(final int tag, final Context mContext, final String center, final int radius, final int pageSize, final int pageIndex) {
        // This is the same preferences file where Login stores the token after sign-in.
        SharedPreferences mySharedPreferences = mContext.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        final String token = mySharedPreferences.getString("token", "");

        // Without a token or a center the method returns quietly, with no request and no error.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(center)) {
            return;
        }
        // The signed values must follow the order of the service arguments. For example, radius
        // 500, pageSize 10 and pageIndex 1 give [center, "500", "10", "1"].
        List<String> params = new ArrayList<>();
        params.add(String.valueOf(center));
        params.add(String.valueOf(radius));
        params.add(String.valueOf(pageSize));
        params.add(String.valueOf(pageIndex));

        final String sign = SignatureUtils.getSign(params, token);
        new SafeAsyncTask<AjaxResponseBean>() {
            public AjaxResponseBean call() throws Exception {
                Log.w("merchantAroundAction", center);
                Log.w("merchantAroundAction", "" + radius);
                Log.w("merchantAroundAction", "" + pageSize);
                Log.w("merchantAroundAction", "" + pageIndex);
                Log.w("merchantAroundAction", sign);
                return provider.getService().couponAround(center, radius, pageSize, pageIndex, sign);
            }

            @Override
            protected void onSuccess(AjaxResponseBean ajaxResponseBean) throws Exception {
                super.onSuccess(ajaxResponseBean);
                // A null response is ignored without any message.
                if (ajaxResponseBean != null) {
                    if (ajaxResponseBean.isResult()) {
                        String data = ajaxResponseBean.getMessage();
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = GsonUtils.getGson();
                            // The TypeToken keeps the List<Coupon> element type, which a plain
                            // List.class would lose to erasure.
                            List<Coupon> coupons = gson.fromJson(data, new TypeToken<List<Coupon>>() {
                            }.getType());
                        }
                    } else {
                        ErrorHandler.handleError(mContext, ajaxResponseBean.getMessage());
                    }
                }
            }

        }.execute();

    }

}
