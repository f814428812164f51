/*
 * List adapter that shows one row per parking ticket order, with its price, expiry date and an
 * image. The image marks the order whose id equals selectedOrderId. Each getView call inflates a
 * fresh item_parking_ticket layout and reads the order at that position. getCount reports zero for
 * a null list.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.ParkingTicketOrder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class ParkingTicketAdapter extends BaseAdapter {

    private Context context;
    private List<ParkingTicketOrder> orders;
    private String selectedOrderId;

    public ParkingTicketAdapter(Context context, List<ParkingTicketOrder> orders, String selectedOrderId) {
        this.context = context;
        this.orders = orders;
        this.selectedOrderId = selectedOrderId;
        Log.d("OrderId", "jinlaide:" + selectedOrderId);
    }

    /**
     * Formats with exactly two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private String formatPrice(float price)
    {
        DecimalFormat df1 = new DecimalFormat("0.00");
        return df1.format(price);
    }

    @Override
    public int getCount() {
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
        View view = View.inflate(this.context, R.layout.item_parking_ticket, null);
        ImageView ticket_image = (ImageView) view.findViewById(R.id.get_it_go);
        TextView money = (TextView) view.findViewById(R.id.tv_money);
        TextView expiry = (TextView) view.findViewById(R.id.tv_expiryTimestamp);
        Log.d("OrderId", "jiazaide:" + orders.get(position).getOrderId());
        // The id comparison runs only when selectedOrderId is non-null, and in that case the row's
        // getOrderId() must not be null. Every other row gets the coupon_normal image.
        if (selectedOrderId != null && orders.get(position).getOrderId().equals(selectedOrderId)) {
            ticket_image.setImageResource(R.mipmap.coupon_new);
        } else {
            ticket_image.setImageResource(R.mipmap.coupon_normal);
        }
        // The face value is divided by 100f before formatting, so a face value of 1050 shows as
        // "¥10.50".
        money.setText("\u00a5" + formatPrice(orders.get(position).getParkingTicket().getFaceValue()/100f));
        // Only the date part of the expiry timestamp is shown, as yyyy-MM-dd after the label.
        expiry.setText("有效期至：" + new SimpleDateFormat("yyyy-MM-dd").format(
                orders.get(position).getExpiryTimestamp()));
        return view;
    }
}
