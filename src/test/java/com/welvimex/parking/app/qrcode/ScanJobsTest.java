/*
 * Runs the scan tab's flows in Robolectric: scan() renders a QR code into an NV21 camera preview
 * frame, hands it to CaptureActivity and builds the screen the scanner starts with the intent it
 * sent. Before each test logIn() logs a user in against the backend rule's server and builds an
 * ApiClient for that server, through which a test may claim a ticket with a signed request outside
 * the UI. Tests then pay a worker on PaymentActivity, with or without the first ticket, and check
 * the amounts, the success and fee-list screens, the WeChat hand-off and its cancel, the
 * ticket-order claim, or that loading dialogs close after failures. The static helpers share
 * nothing beyond the backend, user and api.
 */
package com.welvimex.parking.app.qrcode;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static com.welvimex.parking.app.TestSupport.wechatPayAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.GsonUtil;
import app.parking.util.SignUtil;

import camera.CameraManager;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.activity.ParkingFeeListActivity;
import com.welvimex.parking.app.activity.ParkingTicketActivity;
import com.welvimex.parking.app.activity.PaymentActivity;
import com.welvimex.parking.app.activity.PaymentSuccessActivity;
import com.welvimex.parking.app.bean.CouponOrder;
import com.welvimex.parking.app.bean.User;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit.RestAdapter;
import server.BackendRule;

/** The scan tab's jobs: pay a worker's fee (with a ticket, through WeChat), claim a ticket order. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    @Rule public BackendRule backend = new BackendRule();
    /**
     * Set by logIn() before each test; its id and password build the signs of direct API calls.
     */
    User user;
    /**
     * A Retrofit client on the same server as the app, so tickets claimed through it show in the
     * app's lists.
     */
    ApiClient api;

    @Before
    public void logIn() {
        user = loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000009");
        api = new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build());
    }

    /** A user's tap, past PlateUtil.isRapidClick's guard. */
    static void tap(View view) {
        guardedTap(view::performClick);
    }

    /** Taps the scan tab, then shows the camera a QR code of text: the screen the scanner opens. */
    static <T extends Activity> ActivityController<T> scan(String text, Class<T> next) {
        // setup() takes MainActivity through create, start and resume before the scan tab is
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_scan));
        // CaptureActivity is built from the very intent the scan tab started.
        ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // The camera that CameraManager opened is read by reflection from its "camera" field, to
        // get the preview size and deliver the frame.
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap code = new QrCodeEncoder().createQrBitmap(text);
        // The code is scaled into a side-by-side square at the top left, and every pixel outside
        // it is white (-1 is 0xFFFFFFFF); with a 640x480 preview, side is 480 and columns 480 to
        // 639 are white.
        int side = Math.min(size.width, size.height);
        // NV21 is width*height luminance bytes followed by width*height/2 chroma bytes, left at
        // zero here; 640x480 gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2]; // NV21: the Y plane, then chroma
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int argb = x < side && y < side ? code.getPixel(x * code.getWidth() / side, y * code.getHeight() / side) : -1;
                // Luminance is approximated as (R + 2G + B) / 4: white gives (255 + 510 + 255) / 4
                // = 255, black gives 0.
                frame[y * size.width + x] = (byte) (((argb >> 16 & 0xff) + 2 * (argb >> 8 & 0xff) + (argb & 0xff)) / 4);
            }
        }
        // The frame goes to the preview callback the capture screen registered, as a real camera
        // would deliver it.
        shadowOf(camera).invokePreviewCallback(frame);
        // Capture finishes once the code is decoded and the next screen started.
        waitFor(capture.get()::isFinishing);
        Intent intent = shadowOf(capture.get()).getNextStartedActivity();
        // Pausing stops the camera and decode thread before the next screen is built.
        capture.pause(); // as finish() does: the camera and the decode thread stop
        // The decoded text must lead to the screen the caller expects.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup();
    }

    void claimTicket(String ticketOrderId) {
        // The sign covers the user id and the ticket order id, keyed by the user's password; the
        // empty array is passed alongside them.
        String sign = SignUtil.sign(Arrays.asList(user.getUserId(), ticketOrderId), user.getPassword());
        // The claim must succeed, or the ticket tests would have nothing to pick.
        assertTrue(api.checkInParkingTicketOrders(user.getUserId(), ticketOrderId, new String[0], sign).isResult());
    }

    static ActivityController<PaymentActivity> payWorker(String amount) {
        // The QR text carries only the worker id, which opens the pay screen.
        ActivityController<PaymentActivity> screen = scan("parkingWorkerId=W1", PaymentActivity.class);
        PaymentActivity pay = screen.get();
        TextView site = pay.findViewById(R.id.tv_pay_parking_site);
        // The worker lookup fills the site address; the amount is typed only after that arrives.
        waitFor(() -> site.getText().toString().equals("东城区南池子大街1号"));
        ((EditText) pay.findViewById(R.id.tv_pay_parking_money)).setText(amount);
        return screen;
    }

    /** Taps the ticket row of the pay screen: the ticket list, once loaded. */
    static Dialog openTickets(PaymentActivity pay) {
        tap(pay.findViewById(R.id.ll_parking_ticket));
        // Among the dialogs shown, the last one holding the ticket list is kept; get() throws when
        // none is.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.lv_parking_ticket) != null).reduce((a, b) -> b).get();
        // The latest dialog is the loading one; the list counts as loaded once it closes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // loading
        return dialog;
    }

    /** Checks the first ticket of the list and confirms. */
    static void pickFirstTicket(PaymentActivity pay) {
        Dialog dialog = openTickets(pay);
        ListView list = dialog.findViewById(R.id.lv_parking_ticket);
        // The first ticket's checkbox is tapped, then the apply button confirms the choice.
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.cb_selector));
        tap(dialog.findViewById(R.id.bt_confirm_apply));
        // Runs what the confirm posted, so the pay amount is updated before it is read.
        shadowOf(pay.getMainLooper()).idle();
    }

    @Test
    public void ticketCoveringTheFeePaysItAtOnce() {
        claimTicket("T1001"); // ¥5.00
        // A fee of 4.20 under a 5.00 ticket leaves 0.00 to pay, so no WeChat step is needed.
        PaymentActivity pay = payWorker("4.2").get();
        pickFirstTicket(pay);
        assertEquals("0.00", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        tap(pay.findViewById(R.id.confirm_pay));
        waitFor(pay::isFinishing);
        Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), intent.getComponent().getClassName());
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, intent).setup().get();
        // The success screen shows the fee, the ticket's 5.00 and the 0.00 actually paid.
        assertEquals("4.20元", ((TextView) success.findViewById(R.id.tv_should_pay)).getText().toString());
        assertEquals("5.00元", ((TextView) success.findViewById(R.id.tv_ticket_pay)).getText().toString());
        assertEquals("0.00元", ((TextView) success.findViewById(R.id.tv_practical_pay)).getText().toString());
        ExpandableListView fees = Robolectric.buildActivity(ParkingFeeListActivity.class).setup().get().findViewById(R.id.elv_parking_fee);
        waitFor(() -> fees.getExpandableListAdapter() != null); // the fee as sent: 420 cents
        assertEquals("4.20元", ((TextView) fees.getExpandableListAdapter().getChildView(0, 0, false, null, fees).findViewById(R.id.tv_should_money)).getText().toString());
    }

    @Test
    public void feeLeftToPayGoesToWechatAndUnpaidFreesTheTicket() {
        claimTicket("T1001");
        ActivityController<PaymentActivity> screen = payWorker("20");
        PaymentActivity pay = screen.get();
        pickFirstTicket(pay);
        // 20.00 less the 5.00 ticket leaves 15.00 for WeChat.
        assertEquals("15.00", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        tap(pay.findViewById(R.id.confirm_pay));
        wechatPayAnswer(pay); // the WeChat stand-in answers unpaid
        // Pausing and resuming the screen plays the return from WeChat; the test then waits for
        // the cancel toast.
        screen.pause().resume();
        waitFor(() -> "取消支付成功".equals(ShadowToast.getTextOfLatestToast()));
        ListView list = openTickets(pay).findViewById(R.id.lv_parking_ticket); // the ticket is offered again,
        assertEquals(1, list.getAdapter().getCount()); // still checked as the screen's choice
        assertTrue(((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.cb_selector)).isChecked());
    }

    @Test
    public void cancellingTheTicketListTakesNoTicket() {
        claimTicket("T1001");
        PaymentActivity pay = payWorker("5").get();
        // Cancel closes the list with no ticket applied, so the whole fee stays to pay.
        tap(openTickets(pay).findViewById(R.id.bt_cancel_apply));
        tap(pay.findViewById(R.id.confirm_pay));
        wechatPayAnswer(pay); // the whole ¥5 goes to WeChat
    }

    @Test
    public void unknownWorkerLeavesNoLoadingDialog() {
        // W9 names no worker; the lookup's loading dialog must close anyway.
        scan("parkingWorkerId=W9", PaymentActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noAmountIsNotSubmitted() {
        PaymentActivity pay = payWorker("5").get();
        for (String amount : new String[] {"", ".", "-"}) { // "." or "-" typed first is no amount either
            ((EditText) pay.findViewById(R.id.tv_pay_parking_money)).setText(amount);
            // Each of these amounts shows as 0.00 to pay.
            assertEquals("0.00", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
            tap(pay.findViewById(R.id.confirm_pay));
            shadowOf(pay.getMainLooper()).idle();
            // The screen neither finishes nor shows a loading dialog: no request went out.
            assertFalse(pay.isFinishing() || ShadowDialog.getLatestDialog().isShowing()); // no request under way
        }
    }

    @Test
    public void ticketCodeClaimsTheTicketOrder() {
        // The coupon order's JSON comes back in the response message and is parsed as a
        // CouponOrder for its order id.
        String coupon = GsonUtil.createGson().fromJson(api.addCouponOrder("CP2", user.getUserId(), SignUtil.sign(
                Arrays.asList("CP2", user.getUserId()), user.getPassword())).getMessage(), CouponOrder.class).getOrderId();
        // The scanned text carries both the ticket order id and the coupon order id, and leads to
        // the ticket list screen.
        ParkingTicketActivity tickets = scan("http://parkingTicketOrderId=T1002&couponOrderId=" + coupon, ParkingTicketActivity.class).get();
        waitFor(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        ListView list = tickets.findViewById(R.id.prl_parking_ticket);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2); // T1002 and the footer
        ImageView mark = list.getAdapter().getView(0, null, list).findViewById(R.id.get_it_go);
        // The claimed ticket's row carries the coupon_new mark, checked by the drawable's resource
        // id.
        assertEquals(R.mipmap.coupon_new, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFailedTicketListLeavesNoLoadingDialog() {
        PaymentActivity pay = payWorker("5").get();
        // A stale token, written synchronously, makes the ticket list request's sign fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE)
                .edit().putString("token", "stale").commit();
        tap(pay.findViewById(R.id.ll_parking_ticket)); // the server refuses the sign
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        backend.server.stop(); // no server: the request fails
        tap(pay.findViewById(R.id.ll_parking_ticket));
        // The second tap meets a stopped server; both failures must close the loading dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedRequestsLeaveNoLoadingDialog() {
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // no server there
        // Built directly with the worker extra rather than through a scan.
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class,
                new Intent().putExtra("parkingWorkerId", "W1")).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the worker's lookup
        ((EditText) pay.findViewById(R.id.tv_pay_parking_money)).setText("5");
        tap(pay.findViewById(R.id.confirm_pay));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the payment's
    }
}
