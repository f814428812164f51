/*
 * Claims one coupon as a background task. call() signs the couponId and the stored userId with the
 * saved token and requests a coupon order, and onResult handles the reply. On success it records
 * an analytics event, decodes the response message as CouponOrder JSON and shows it in a
 * CouponListDialog; on failure the message goes to ErrorHandler. A null response is ignored, and
 * exceptions get no handling beyond BackgroundTask's.
 */
package app.task;

import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;
import app.parking.util.ParkingPrefs;
import app.parking.util.SignUtil;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.bean.CouponOrder;
import com.welvimex.parking.app.view.CouponListDialog;

import java.util.ArrayList;
import java.util.List;

class CouponTask extends BackgroundTask {
    final CouponHelper helper;
    final Coupon coupon;

    CouponTask(CouponHelper helper, Coupon coupon) {
        this.helper = helper;
        this.coupon = coupon;
    }

    public AjaxResponseBean requestCoupon() throws Exception {
        String id = coupon.getCouponId();
        String userId = ParkingPrefs.getUserId(helper.context);
        // The signed list mirrors the query values before sign, couponId then userId, in the order
        // they are sent.
        List<String> args = new ArrayList<>();
        args.add(id);
        args.add(userId);
        String sign = SignUtil.signWithToken(args, helper.context);
        return helper.component.getService().addCouponOrder(id, userId, sign);
    }

    protected void onResult(AjaxResponseBean bean) throws Exception {
        super.onResult(bean);
        if (bean != null) {
            if (bean.isResult()) {
                MobclickAgent.onEvent(helper.context, "get_Coupon");
                String message = bean.getMessage();
                CouponOrder couponOrder = GsonUtil.createGson().fromJson(message, CouponOrder.class);
                new CouponListDialog(helper.context).showCoupon(couponOrder);
            } else {
                ErrorHandler.handleError(helper.context, bean.getMessage());
            }
        }
    }

    @Override
    protected void onResult(Object o) throws Exception {
        // A value of any other type than AjaxResponseBean would throw ClassCastException here.
        onResult((AjaxResponseBean) o);
    }

    @Override
    public Object call() throws Exception {
        return requestCoupon();
    }
}
