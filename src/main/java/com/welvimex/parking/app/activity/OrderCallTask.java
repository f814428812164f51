package com.welvimex.parking.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.BackgroundTask;
import app.parking.util.ErrorHandler;
import app.parking.util.GsonUtil;
import app.parking.util.ParkingPrefs;
import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import com.alipay.sdk.app.PayTask;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;
import com.welvimex.parking.app.dto.ParkingFeePamentLogAppDto;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;
import com.welvimex.parking.app.service.DropLockTimeService;
import com.welvimex.parking.app.service.TimeService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import util.DurationFormat;

/**
 * A signed call of the order and payment screens (OrderService): it runs in the background, then on
 * the main thread the screen's dialog (if any) closes and the answer's message goes to onAnswer, or
 * its error to ErrorHandler.
 */
public abstract class OrderCallTask extends BackgroundTask<AjaxResponseBean> {
    final Context context;
    final ApiClient api;
    final Dialog dialog;
    String userId;

    OrderCallTask(Context context, ApiService component, Dialog dialog) {
        this.context = context;
        this.api = component.getService();
        this.dialog = dialog;
        this.userId = ParkingPrefs.getUserId(context);
    }

    /** The sign of a call: over the values it sends (each of an array's), with the user's token. */
    String sign(Object... values) {
        List<String> list = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof String[]) list.addAll(Arrays.asList((String[]) value));
            else list.add(String.valueOf(value));
        }
        return SignUtil.signWithToken(list, context);
    }

    /** The id of the share that the screen was opened with, under that extra. */
    static String shareId(Activity activity, String extra) {
        return ((ParkingSpaceShareTaskDto) activity.getIntent().getSerializableExtra(extra)).getShareId();
    }

    static <T> T parse(String json, Class<T> type) {
        return GsonUtil.createGson().fromJson(json, type);
    }

    /** The payment screen for an ended fee: the fee and how long it ran. */
    Intent payment(Class<?> screen, String message) {
        ParkingFeePamentLogAppDto log = parse(message, ParkingFeePamentLogAppDto.class);
        ParkingFeeTaskDto fee = log.getParkingFeeTaskDto();
        return new Intent(context, screen).putExtra("parkingFeePament", log).putExtra("duration",
                DurationFormat.format(fee.getEndTimestamp().getTime() - fee.getStartTimestamp().getTime()));
    }

    /**
     * Times the order from its fee's start, as the parking list does: TimeService sends the order
     * screens its duration (durationBroadcast) each second.
     */
    public static void timeOrder(Context context, Date start) {
        context.startService(new Intent(context, TimeService.class).putExtra("startTime", start.getTime())
                .putExtra("durationTime", System.currentTimeMillis() - start.getTime()));
    }

    /** The lock is down: DropLockTimeService times the parking from now (dropLockDurationBroadcast). */
    void lockDropped() {
        context.startService(new Intent(context, DropLockTimeService.class));
    }

    /** The order ended (settled or cancelled): its timers stop. */
    void orderEnded() {
        context.stopService(new Intent(context, TimeService.class));
        context.stopService(new Intent(context, DropLockTimeService.class));
    }

    /** The parking order of a dropped lock, from the drop's answer (ParkingFeeAppDto); its timers start. */
    Intent parkOrder(String message, String lockId) {
        ParkingFeeAppDto order = parse(message, ParkingFeeAppDto.class);
        timeOrder(context, order.getParkingFeeTaskDto().getStartTimestamp());
        lockDropped();
        return new Intent(context, ParkOrderActivity.class).putExtra("ParkingSpaceShareTaskDto", order.getParkingSpaceShareTaskDto())
                .putExtra("lockId", lockId).putExtra("parkingFeeId", order.getParkingFeeTaskDto().getFeeId());
    }

    /** Shows a running order (ParkingFeeAppDto): since when, for how long, its fee so far, timed on; gives its rate. */
    static int showOrder(String message, TextView time, TextView date, TextView duration, TextView reserveDuration, TextView feeView) {
        ParkingFeeAppDto order = parse(message, ParkingFeeAppDto.class);
        ParkingFeeTaskDto fee = order.getParkingFeeTaskDto();
        timeOrder(time.getContext(), fee.getStartTimestamp());
        time.setText(new SimpleDateFormat("HH:mm:ss").format(fee.getStartTimestamp()));
        date.setText(new SimpleDateFormat("(yyyy.MM.dd)").format(fee.getStartTimestamp()));
        duration.setText(DurationFormat.format(System.currentTimeMillis() - fee.getStartTimestamp().getTime()));
        reserveDuration.setText(duration.getText());
        feeView.setText(PlateUtil.formatMoney(fee.getTotalFee() / 100f) + "元");
        return order.getParkingSpaceShareTaskDto().getPrice();
    }

    /** Alipay's answer to the order handed to it (resultStatus): "9000" paid, "6001" cancelled by the user. */
    String alipayStatus;

    /**
     * On the worker thread, as Alipay requires: hands the server's Alipay order (its text is the
     * answer's message) to Alipay and keeps Alipay's answer.
     */
    AjaxResponseBean payByAlipay(AjaxResponseBean order) {
        if (order.isResult()) {
            alipayStatus = new PayTask((Activity) context).payV2(parse(order.getMessage(), String.class), true).get("resultStatus");
        }
        return order;
    }

    /** Back from Alipay: unpaid, the screen's status query runs, as it does when WeChat answers unpaid. */
    void alipayAnswered(Runnable queryPayResult) {
        if (!"9000".equals(alipayStatus)) queryPayResult.run();
    }

    abstract void onAnswer(String message);

    @Override
    protected void onResult(AjaxResponseBean answer) {
        if (dialog != null) dialog.dismiss();
        if (answer.isResult()) onAnswer(answer.getMessage());
        else ErrorHandler.handleError(context, answer.getMessage());
    }

    @Override
    protected void onException(Exception e) {
        if (dialog != null) dialog.dismiss();
        super.onException(e);
    }
}
