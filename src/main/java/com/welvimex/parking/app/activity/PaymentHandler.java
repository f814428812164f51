/*
 * Handles message 1, which carries the selected tickets' total as a Float in obj and the selection
 * in its data bundle. It shows the total in parkingTicketView and recomputes the payable amount
 * from parkingMoneyInput the same way PaymentAmountWatcher does. It also stores the check flags
 * and order ids that PaymentAddTask uses. Any other what value is ignored.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

class PaymentHandler extends Handler
{

    /**
     * Held weakly, so queued messages do not keep the activity reachable.
     */
    WeakReference<PaymentActivity> activityRef;

    PaymentHandler(PaymentActivity activity)
    {
        activityRef = new WeakReference<PaymentActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg)
    {

        PaymentActivity activity = activityRef.get();

        switch (msg.what)
        {
            case 1:
                // obj must be a Float. A null or any other type throws here, before any field
                // changes.
                activity.ticketAmount = (Float) msg.obj;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                activity.parkingTicketView.setText(decimalFormat.format(activity.ticketAmount));
                if (!TextUtils.isEmpty(activity.parkingMoneyInput.getText()
                        .toString()))
                {
                    float parkingMoney = PaymentActivity.amountOf(activity.parkingMoneyInput.getText());

                    if (parkingMoney > activity.ticketAmount)
                    {
                        // The analytics event is logged only when the ticket total is below the
                        // entered amount.
                        MobclickAgent.onEvent(activity, "use_parkingTicket");
                        activity.payAmount = parkingMoney - activity.ticketAmount;

                        DecimalFormat format = new DecimalFormat("0.00");
                        activity.payMoneyView.setText(format.format(activity.payAmount));
                    }
                    else
                    {
                        activity.payMoneyView.setText("0.00");
                    }
                }

                Bundle data = msg.getData();
                activity.ticketChecked = data.getBooleanArray("checks");
                activity.couponOrderIds = data.getStringArray("parkingTicketOrderIds");
                break;
            default:
                break;
        }
    }
}
