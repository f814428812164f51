/*
 * Adapts a list of coupons to merchant rows, one row per coupon. The constructor injects
 * dependencies through a Dagger component built with an AppModule for the context, and it reads
 * the display width. getView recycles or inflates an item_merchant2 row and fills the merchant
 * logo, name, address, ticket and coupon descriptions and face value. It then attaches click
 * listeners tied to that row's coupon. The merchant user and parking ticket may each be null, but
 * the coupon itself may not.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import app.parking.util.ImageLoaderUtil;
import app.parking.util.PlateUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;

import java.util.List;

public class MerchantAdapter extends BaseAdapter {
    Context context;
    private List<Coupon> coupons;
    private int screenWidth;
    // Filled in by the dagger component's inject call
    ApiService component;
    public MerchantAdapter(Context context, List<Coupon> coupons) {
        this.coupons = coupons;
        this.context = context;
        // Builds a fresh component for every adapter instance, using an AppModule created from the
        // same context.
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width of the default display in pixels, read once at construction, so it does not follow
        // later rotation.
        screenWidth =wm.getDefaultDisplay().getWidth();
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchantAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_merchant2, null);
            holder = new MerchantAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MerchantAdapter$ViewHolder) convertView.getTag();
        }
        Coupon coupon = coupons.get(position);
        // Each field is written from its source when that is present and non-empty, and reset
        // otherwise (the logo to the default one, texts to empty), so a recycled row does not keep
        // another merchant's.
        if (coupon.getMerchantUser() != null && !TextUtils.isEmpty(coupon.getMerchantUser().getLogoUrl())) {
            // A non-empty logo path is appended to the base read from the parking.images system
            // property, with the built-in default used when that property is unset.
            ImageLoaderUtil.displayImage(System.getProperty("parking.images", "http://img.example") + coupon.getMerchantUser().getLogoUrl(), holder.iv_logo);
        } else {
            ImageLoaderUtil.displayImage(null, holder.iv_logo);
        }
        if (coupon.getMerchantUser() != null && !TextUtils.isEmpty(coupon.getMerchantUser().getUserName())) {
            holder.tv_name.setText(coupon.getMerchantUser().getUserName());
        } else {
            holder.tv_name.setText("");
        }
        if (coupon.getMerchantUser() != null && !TextUtils.isEmpty(coupon.getMerchantUser().getAddress())) {
            holder.tv_address.setText(coupon.getMerchantUser().getAddress());
        } else {
            holder.tv_address.setText("");
        }
        if (coupon.getParkingTicket() != null && !TextUtils.isEmpty(coupon.getParkingTicket().getDescription())) {
            holder.tv_park_des.setText(coupon.getParkingTicket().getDescription());
        } else {
            holder.tv_park_des.setText("");
        }
        if (!TextUtils.isEmpty(coupon.getDescription())) {
            holder.tv_merchant_des.setText(coupon.getDescription());
        } else {
            holder.tv_merchant_des.setText("");
        }
        if (coupon.getParkingTicket() != null && !TextUtils.isEmpty(String.valueOf(coupon.getParkingTicket().getFaceValue()))) {
            // Face value is in hundredths: 1250 / 100f gives 12.5, which PlateUtil.formatMoney
            // formats and ¥ prefixes; without a parking ticket the row shows ¥0.
            holder.tv_park_face_value.setText("¥" + PlateUtil.formatMoney(coupon.getParkingTicket().getFaceValue() / 100f));

        } else {
            holder.tv_park_face_value.setText("¥0");
        }
        // New listeners are set on every bind, replacing those of a recycled row, so taps act on
        // the coupon now shown. Each listener gets this adapter and that coupon.
        holder.rl_merchant_detail.setOnClickListener(new CouponDetailClickListener(this,coupon));
        holder.ll_park.setOnClickListener(new CouponUseClickListener(this,coupon));
        return convertView;
    }


}
