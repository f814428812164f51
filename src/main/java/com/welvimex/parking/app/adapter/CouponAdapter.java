/*
 * Adapts a list of coupon orders to list rows. getView reuses or inflates an item_coupon row and
 * keeps its view holder in the row's tag. It then fills the logo, merchant address, face value,
 * ticket and coupon descriptions, title and expiry date from the order's coupon. The order list is
 * held by reference as passed in.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.parking.util.ImageLoaderUtil;
import app.parking.util.PlateUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.CouponOrder;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private List<CouponOrder> orders;
    private Context context;

    /**
     * The list arrives as a raw List; each element must be a CouponOrder, or the cast in getView
     * fails when that row is shown.
     */
    public CouponAdapter(Context context, List couponOrders) {
        this.orders = couponOrders;
        this.context = context;
    }

    @Override
    public int getCount() {
        Log.i("SIZE", orders == null ? "0" : orders.size() + "");
        return orders == null ? 0 : orders.size();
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
        CouponAdapter$ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is stored as the tag. Later calls read that tag back instead of binding again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon, null);
            holder = new CouponAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CouponAdapter$ViewHolder) convertView.getTag();
        }
        // Every order must have a coupon with a merchant user, since the calls below dereference
        // both directly; the parking ticket is the only part allowed to be absent.
        CouponOrder order = orders.get(position);
        String imageUri = System.getProperty("parking.images", "http://img.example") + order.getCoupon().getMerchantUser().getLogoUrl();
        Log.d("imageUri",imageUri);
        if (!TextUtils.isEmpty(imageUri)){
            ImageLoaderUtil.displayImage(imageUri , holder.iv_pic);
          }
        holder.tv_address.setText(order.getCoupon().getMerchantUser().getAddress());
        if (order.getCoupon().getParkingTicket()!=null){
            // Face value is in hundredths of the currency unit: 1250 / 100f gives 12.5, which
            // PlateUtil.formatMoney formats before the ¥ sign is prefixed.
            holder.tv_money.setText("¥"+ PlateUtil.formatMoney(order.getCoupon().getParkingTicket().getFaceValue()/100f));
            holder.tv_parking_msg.setText(order.getCoupon().getParkingTicket().getDescription());

       }else{
            // Without a parking ticket both fields are reset, so a recycled row does not keep the
            // previous order's amount or message.
            holder.tv_money.setText("¥0");
            holder.tv_parking_msg.setText("");
        }
        holder.tv_msg.setText(order.getCoupon().getDescription());
        holder.tv_name.setText(order.getCoupon().getTitle());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format accepts a Date or a Number of milliseconds, and the output follows the
        // year-month-day pattern above.
        String validTime = sdf.format(orders.get(position).getExpiryTimestamp());
        holder.tv_time.setText("有效期至："+validTime);
        return convertView;
    }




}
