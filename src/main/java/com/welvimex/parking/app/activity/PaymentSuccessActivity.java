/*
 * Shows a payment summary read from the "com.welvimex.parking.app" preferences: the amount due,
 * the ticket and actual amounts, and the worker name. The amount due is parsed and shown with two
 * decimals in two places, while the ticket and actual amounts are shown as stored, with a yuan
 * suffix. Back, by button or key, only finishes, returning to the screen below.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.welvimex.parking.app.R;

import java.text.DecimalFormat;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_payment_success)
public class PaymentSuccessActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.iv_share)
    private ImageView shareIcon;

    @ViewInject(R.id.tv_pay_money) private TextView payMoneyView;
    @ViewInject(R.id.tv_worker_name) private TextView workerNameView;
    @ViewInject(R.id.tv_should_pay) private TextView shouldPayView;
    @ViewInject(R.id.tv_ticket_pay) private TextView ticketPayView;
    @ViewInject(R.id.tv_practical_pay) private TextView practicalPayView;


    @Event(R.id.back)
    private void back(View view) {
        finish();
    }

    @Event(R.id.iv_share)
    private void share(View view){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(PaymentSuccessActivity.this, "payment_success");
        x.view().inject(this);

        titleView.setText("支付成功");
        // Hidden with INVISIBLE, so the icon still takes up its space; its click handler does
        // nothing.
        shareIcon.setVisibility(View.INVISIBLE);

         SharedPreferences sp = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        // Each value defaults to an empty string when absent, so shouldPay must be stored as a
        // number before this screen opens for the parse below to work.
        String shouldPay = sp.getString("shouldPay",  "");
        String ticketPay = sp.getString("ticketPay",  "");
        String practicalPay = sp.getString("practicalPay",  "");
        String workerName = sp.getString("workerName",  "");

        // shouldPay holds the amount typed on the pay screen, a decimal string.
        float amount = Float.parseFloat(shouldPay);
        // The pattern "0.00" always gives two decimals: 5 becomes "5.00" and 3.456 becomes "3.46".
        DecimalFormat df=new DecimalFormat("0.00");

        shouldPayView.setText(df.format(amount)+"元");
        // Ticket and actual amounts are shown as stored, without reformatting.
        ticketPayView.setText(ticketPay+"元");
        practicalPayView.setText(practicalPay+"元");
        payMoneyView.setText("￥"+df.format(amount));
        workerNameView.setText(workerName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press finishes the screen; repeats from a held key fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(PaymentSuccessActivity.this);
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(PaymentSuccessActivity.this);
    }
}
