/*
 * List adapter for choosing a parking ticket, showing each ticket's price and expiry date beside a
 * check box. It keeps the sum of the checked face values in totalAmount and in the totalView text.
 * checkedStates holds one flag per ticket and is shared with ParkingTicketCheckListener. On each
 * click that listener writes the flags, zeroes totalAmount and calls onTicketChecked.
 */
package com.welvimex.parking.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.ParkingTicketOrder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class ParkingTicketListAdapter extends BaseAdapter {

    private List<ParkingTicketOrder> tickets;
    private Context context;

    /**
     * These bound views are adapter fields rather than per-row holders, so they point at whichever
     * row getView bound last.
     */
    @Bind(R.id.cb_selector)
    CheckBox cb_selector;

    @Bind(R.id.tv_ticket_money)
    TextView tv_ticket_money;

    @Bind(R.id.tv_ticket_time)
    TextView tv_ticket_time;

    public boolean checkedStates[];

    public float totalAmount = 0;

    private TextView totalView;

    public ParkingTicketListAdapter(Context context, List<ParkingTicketOrder> tickets, TextView totalView,
                                    boolean checkedStates[]) {
        this.tickets = tickets;
        this.context = context;
        this.totalView = totalView;
        // A null or empty array is replaced by a new all-false array sized to the list. A
        // non-empty array is kept as the same reference and must not be longer than the list, or
        // the loop below reads past its end.
        if (checkedStates != null && checkedStates.length > 0) {
            this.checkedStates = checkedStates;
        } else {
            this.checkedStates = new boolean[tickets.size()];
        }
        // Restores the total for tickets that arrive already checked. For example, checked face
        // values 500 and 300 give 8.0 and "¥8.00". totalView is written only when at least one
        // flag is true.
        for (int i = 0; i < this.checkedStates.length; ++i)
            if (this.checkedStates[i]) {
                totalAmount += tickets.get(i).getParkingTicket().getFaceValue() / 100f;
                totalView.setText("\u00a5" + formatPrice(totalAmount));
            }
    }

    private String formatPrice(float price)
    {
        DecimalFormat df1 = new DecimalFormat("0.00");
        return df1.format(price);
    }

    final void onTicketChecked(int position, Boolean isChecked)
    {
        float faceValue = (tickets.get(position).getParkingTicket().getFaceValue()/100f);
        // An unchecked ticket adds nothing; because the listener has already zeroed totalAmount,
        // the text then reads ¥0.00.
        if(isChecked) {
            Log.d("money_result",""+faceValue);
            totalAmount += faceValue;
        }
        totalView.setText("\u00a5" + formatPrice(totalAmount));
    }

    @Override
    public int getCount() {
        Log.i("SIZE", tickets == null ? "0" : tickets.size() + "");
        return tickets == null ? 0 : tickets.size();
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
        View view = View.inflate(this.context, R.layout.item_parking_ticket_list, null);
        ButterKnife.bind(this, view);
        cb_selector.setOnClickListener(new ParkingTicketCheckListener(this, position));
        // setChecked does not fire an OnClickListener, so restoring the saved state while drawing
        // leaves the total untouched.
        cb_selector.setChecked(checkedStates[position]);
        float faceValue = (tickets.get(position).getParkingTicket().getFaceValue()/100f);
        tv_ticket_money.setText("\u00a5"+formatPrice(faceValue));
        // Dates are shown with year, month and day markers, e.g. 2024年05月01日.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String res = sdf.format(tickets.get(position).getExpiryTimestamp());
        tv_ticket_time.setText(res);
        return view;
    }
}
