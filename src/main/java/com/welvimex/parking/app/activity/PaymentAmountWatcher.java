/*
 * Keeps payMoneyView in step with the amount the user types. On each text change it shows the
 * entered amount minus activity.ticketAmount, floored at 0.00, and stores any positive difference
 * in activity.payAmount. Only onTextChanged does anything; the other two callbacks are empty.
 */
package com.welvimex.parking.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class PaymentAmountWatcher implements TextWatcher
{

    final PaymentActivity activity;

    PaymentAmountWatcher(PaymentActivity mActivity)
    {

        activity = mActivity;
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after)
    {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count)
    {
        if (s.length() != 0)
        {
            // Text that is no number, such as "." or "-", is no amount.
            float parkingMoney = PaymentActivity.amountOf(s);
            // Only the part above ticketAmount is payable: 12.5 entered against 5 shows 7.50;
            // at or below it shows 0.00.
            if (parkingMoney > activity.ticketAmount)
            {
                activity.payAmount = parkingMoney - activity.ticketAmount;
                // DecimalFormat with the pattern "0.00" always prints two decimals and rounds
                // HALF_EVEN by default.
                DecimalFormat format = new DecimalFormat("0.00");
                activity.payMoneyView.setText(format.format(activity.payAmount));
            }
            else
            {
                activity.payMoneyView.setText("0.00");
            }
        }
        else
        {
            // Clearing the field shows 0.00, the same as an amount the ticket fully covers.
            activity.payMoneyView.setText("0.00");
        }
    }

}
