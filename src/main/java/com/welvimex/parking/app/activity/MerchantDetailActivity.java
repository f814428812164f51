/*
 * Shows one merchant coupon. The coupon arrives either as a Serializable in a bundle or as JSON
 * text, and the bundle wins when present. Merchant fields and the parking ticket are each filled
 * only when the coupon has them, and a non-empty logo path starts MerchantLogoTask with the full
 * image URL.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.parking.util.GsonUtil;
import app.parking.util.PlateUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.Coupon;

/**
 * A merchant's coupon in full: the coupon comes as a Serializable under "couponBundle"/"coupon"
 * from the list, or as its JSON under "couponStr" from the map.
 */
public class MerchantDetailActivity extends AppCompatActivity {
    ImageView logoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("商户详情");
        logoView = (ImageView) findViewById(R.id.iv_logo);
        Bundle bundle = getIntent().getBundleExtra("couponBundle");
        // When the couponBundle extra is present, the serialized coupon is used; otherwise the
        // couponStr JSON is parsed with the app's Gson.
        Coupon coupon = bundle != null ? (Coupon) bundle.getSerializable("coupon")
                : GsonUtil.createGson().fromJson(getIntent().getStringExtra("couponStr"), Coupon.class);
        ((TextView) findViewById(R.id.tv_merchant_des)).setText(coupon.getDescription());
        // A coupon without a merchant leaves the name, address and logo as laid out.
        if (coupon.getMerchantUser() != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(coupon.getMerchantUser().getUserName());
            ((TextView) findViewById(R.id.tv_address)).setText(coupon.getMerchantUser().getAddress());
            // No logo request is made for a null or empty logo path.
            if (!TextUtils.isEmpty(coupon.getMerchantUser().getLogoUrl())) {
                // The image base comes from the parking.images system property, falling back to a
                // default, and the coupon's relative logo path is appended.
                new MerchantLogoTask(this, System.getProperty("parking.images", "http://img.example")
                        + coupon.getMerchantUser().getLogoUrl()).start();
            }
        }
        // Without a parking ticket, the ticket description and face value stay as laid out.
        if (coupon.getParkingTicket() != null) {
            ((TextView) findViewById(R.id.tv_park_des)).setText(coupon.getParkingTicket().getDescription());
            ((TextView) findViewById(R.id.tv_park_face_value)).setText(
                    "¥" + PlateUtil.formatMoney(coupon.getParkingTicket().getFaceValue() / 100f));
        }
    }

    /**
     * Bound from the layout's click handler; closes the screen.
     */
    public void back(View view) {
        finish();
    }
}
