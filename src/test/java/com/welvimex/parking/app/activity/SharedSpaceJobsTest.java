/*
 * Robolectric tests of a user's order on a shared space with a lock, from the lot's list through
 * booking, reservation, dropping the lock, the parking order and its payment screens. Before each
 * test a user is logged in and an ApiClient pointed at the BackendRule server; helpers such as
 * share, booked, dropLock and lockSpace put the server into a state with signed API calls, and
 * tests then build a screen with Robolectric and drive its views. Screens a screen opens are taken
 * from Robolectric's recorded intents by next, and payByWechat plays the round trip to WeChat and
 * back. Timer services the app starts are run by runTimers, kept in timers and destroyed after
 * each test.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static com.welvimex.parking.app.TestSupport.wechatPayAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.GsonUtil;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.PayUnifiedOrder;
import com.welvimex.parking.app.bean.User;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;
import com.welvimex.parking.app.dto.ParkingFeePamentLogAppDto;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;
import com.welvimex.parking.app.dto.ParkingOfAroundTaskDto;
import com.welvimex.parking.app.dto.ParkingSpaceBookingTaskDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareAppDto;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;
import com.welvimex.parking.app.service.DropLockTimeService;
import com.welvimex.parking.app.service.TimeService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import retrofit.RestAdapter;
import server.BackendRule;
import server.OrderEndpoints;

/**
 * A user's order on a shared space with a lock: the lot's spaces, booking one, the reservation,
 * dropping the lock, the parking order, and paying (WeChat's and Alipay's answers are the stand-ins':
 * unpaid; the server hears of a payment through OrderEndpoints.setPaid, as from the pay service).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedSpaceJobsTest {
    /**
     * A new rule per test, so the server's spaces, bookings and fees start fresh in each test.
     */
    @Rule public BackendRule backend = new BackendRule();
    /**
     * Set in logIn before every test; each helper signs with this user's password.
     */
    User user;
    /**
     * Talks to the server directly, outside any screen, to set up or read back state.
     */
    ApiClient api;

    @Before
    public void logIn() {
        user = loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000021");
        api = new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build());
    }

    /** A user's tap, past PlateUtil.isRapidClick's guard. */
    static void tap(View view) {
        // A method reference, so the click runs inside guardedTap.
        guardedTap(view::performClick);
    }

    String sign(String... values) {
        // Values are signed in the order given, which follows the call's parameters;
        // bookSpaceByWechat for example signs shareId, userId, "" and the amount as the text "20".
        return SignUtil.sign(Arrays.asList(values), user.getPassword());
    }

    /** A free shared space of lot P1, as the lot screen gets it. */
    ParkingSpaceShareTaskDto share(String shareId) {
        // The lot's spaces come as the JSON message of the getParkingInfo answer, signed over the
        // user id and "P1".
        ParkingSpaceShareAppDto lot = GsonUtil.createGson().fromJson(api.getParkingInfo(user.getUserId(), "P1",
                sign(user.getUserId(), "P1")).getMessage(), ParkingSpaceShareAppDto.class);
        // findFirst().get() throws NoSuchElementException when the share is not listed, so calling
        // share also asserts the space is still offered.
        return lot.getListParkingSpaceShareTaskDto().stream().filter(s -> s.getShareId().equals(shareId)).findFirst().get();
    }

    /** Books the space and has the booking paid: its fee starts, reserved. */
    ParkingSpaceShareTaskDto booked(String shareId) {
        ParkingSpaceShareTaskDto share = share(shareId);
        // The booking is ordered for 20, signed with that 20 as text, and the answer decoded as
        // the WeChat unified order.
        PayUnifiedOrder order = GsonUtil.createGson().fromJson(api.bookSpaceByWechat(shareId, user.getUserId(), "", 20,
                sign(shareId, user.getUserId(), "", "20")).getMessage(), PayUnifiedOrder.class);
        // Marking the order's prepay id paid on the server makes the booking paid without any
        // screen.
        orders().setPaid(order.getPrepayid());
        return share;
    }

    ParkingFeeAppDto dropLock(String shareId) {
        // Decodes the running fee and its space from the drop answer.
        return GsonUtil.createGson().fromJson(api.dropLock(user.getUserId(), shareId, sign(user.getUserId(), shareId))
                .getMessage(), ParkingFeeAppDto.class);
    }

    OrderEndpoints orders() {
        return OrderEndpoints.of(backend.server);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the activity opened, with the intent it was given. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // Takes the next recorded start and checks its target before the screen is built from that
        // intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps confirm on a payment screen and comes back from WeChat (the stand-in answers unpaid). */
    static void payByWechat(ActivityController<? extends Activity> screen, int confirm, Runnable meanwhile) {
        tap(screen.get().findViewById(confirm));
        // wechatPayAnswer hands the screen an unpaid answer.
        wechatPayAnswer(screen.get());
        // meanwhile runs before the resume, so a server change such as setPaid is in place when
        // the screen checks the payment on resuming.
        meanwhile.run();
        // Pausing and resuming is how the screen sees the return from WeChat.
        screen.pause().resume();
        // The check ends by closing its dialog, so the test goes on once it is closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lotListsItsFreeSharedSpacesAndOpensTheBookingOfOne() {
        // City and centre are stored and committed before the screen is built, so the screen has
        // them when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).edit()
                .putString("city", "北京市").putString("center", "116.3974,39.9088").commit();
        ParkingOfAroundTaskDto lot = new ParkingOfAroundTaskDto();
        lot.setParkingId("P1");
        lot.setParkingName("南池子停车场");
        lot.setDistance(1234);
        lot.setParkingSpaceNumber(40);
        lot.setLongitude(116.3984);
        lot.setLatitude(39.9099);
        ParkLotInfoActivity screen = Robolectric.buildActivity(ParkLotInfoActivity.class,
                new Intent().putExtra("aroundParking", lot)).setup().get();
        // The vacant count comes from the server's answer, so it is waited for.
        waitFor(() -> text(screen, R.id.tv_vacant_num).equals("2"));
        // 1234 metres over 1000 gives "1.234km".
        assertEquals("1.234km", text(screen, R.id.tv_distance));
        ListView list = screen.pullToRefreshList.getRefreshableView();
        // The same position 1 is rendered here and clicked below.
        assertEquals("第2层A12号车位  5.00元/15分钟", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        list.performItemClick(null, 1, 0);
        Activity booking = next(screen, PayDetailActivity.class).get();
        assertEquals("南池子停车场第2层A12号车位", text(booking, R.id.tv_order_info));
        // The booking screen shows a booking price of 3.00.
        assertEquals("3.00元", text(booking, R.id.tv_booking_price));
        // Navigation still works on the lot screen after the booking screen was opened.
        screen.findViewById(R.id.tv_navigation).performClick();
        assertEquals(RouteActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingATakenSpaceFailsAndNothingIsPaid() {
        ParkingSpaceShareTaskDto share = share("SH2");
        // Dropping the lock first makes SH2 taken before the booking is tried.
        dropLock("SH2"); // someone parks there first
        PayDetailActivity booking = Robolectric.buildActivity(PayDetailActivity.class,
                new Intent().putExtra("ParkingSpaceShareTaskDto", share)).setup().get();
        tap(booking.findViewById(R.id.rb_wechat_pay));
        tap(booking.findViewById(R.id.tv_confirm_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("稍后重试"));
        // A failed booking leaves no pending order, so nothing can be paid.
        assertNull(booking.pendingOrderId);
    }

    @Test
    public void cancellingTheReservationPaysItsFee() {
        // The space is booked and paid before the reservation screen is built.
        ReserveParkOrderActivity reservation = Robolectric.buildActivity(ReserveParkOrderActivity.class, new Intent()
                .putExtra("ParkingSpaceShareTaskDto", booked("SH1")).putExtra("expectArriveTimestamp", 20)).setup().get();
        tap(reservation.findViewById(R.id.tv_cancel_pre));
        // The cancel answer is asynchronous, so the start of the next screen is awaited.
        waitFor(() -> shadowOf(reservation).peekNextStartedActivity() != null);
        ActivityController<CancelPreParkPaymentActivity> screen = next(reservation, CancelPreParkPaymentActivity.class);
        CancelPreParkPaymentActivity pay = screen.get();
        assertEquals("南池子停车场", text(pay, R.id.tv_parking_name));
        assertEquals("5.00", text(pay, R.id.tv_pre_money)); // one begun quarter of an hour
        assertTrue(text(pay, R.id.tv_pay_duration).matches("00:00:\\d\\d")); // cancelled just now
        // The order is marked paid while the app is away at WeChat.
        payByWechat(screen, R.id.tv_confirm, () -> orders().setPaid(pay.pendingOrderId));
        assertTrue(pay.isFinishing());
        // Result code 1 is what this screen returns after a paid cancellation.
        assertEquals(1, shadowOf(pay).getResultCode());
        // share throws if SH1 is not listed, so this line is the check.
        share("SH1"); // free again: the lot lists it
    }

    @Test
    public void parkingOrderPaidWithATicketClosesWithTheReminder() {
        // The ticket T1001 is checked in with no further ids; only the user id and the ticket id
        // are signed.
        assertTrue(api.checkInParkingTicketOrders(user.getUserId(), "T1001", new String[0],
                sign(user.getUserId(), "T1001")).isResult()); // ¥5.00
        ParkingFeeAppDto running = dropLock("SH1");
        ParkOrderActivity order = Robolectric.buildActivity(ParkOrderActivity.class, new Intent()
                .putExtra("ParkingSpaceShareTaskDto", running.getParkingSpaceShareTaskDto()).putExtra("lockId", "L1")
                .putExtra("parkingFeeId", running.getParkingFeeTaskDto().getFeeId())).setup().get();
        assertEquals("(5.00元/15分钟)", text(order, R.id.tv_fee_standrad));
        // The drop makes the screen reload the fee, which is then 5.00元.
        tap(order.findViewById(R.id.order_details_destroy_lock_btn));
        waitFor(() -> text(order, R.id.tv_fee).equals("5.00元")); // reloaded
        tap(order.findViewById(R.id.order_payment_btn));
        // peek leaves the intent queued so next can still take it; it is kept to hand the result
        // back later.
        waitFor(() -> shadowOf(order).peekNextStartedActivityForResult() != null);
        Intent payIntent = shadowOf(order).peekNextStartedActivityForResult().intent;
        ActivityController<ParkingPaymentActivity> screen = next(order, ParkingPaymentActivity.class);
        ParkingPaymentActivity pay = screen.get();
        assertEquals("5.00", text(pay, R.id.tv_total));
        tap(pay.findViewById(R.id.tv_parking_ticket));
        // reduce((a, b) -> b) keeps the last shown dialog with a ticket list, the one this tap
        // opened.
        Dialog tickets = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.lv_parking_ticket) != null).reduce((a, b) -> b).get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // loading
        ListView list = tickets.findViewById(R.id.lv_parking_ticket);
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.cb_selector));
        tap(tickets.findViewById(R.id.bt_confirm_apply));
        // Idling the main looper runs the updates the ticket choice posted.
        shadowOf(pay.getMainLooper()).idle();
        // The 5.00 ticket against 5.00 due leaves 0.00.
        assertEquals("0.00", text(pay, R.id.tv_total));
        payByWechat(screen, R.id.bt_confirm_pay, () -> { }); // the ticket pays it all: paid at once
        assertTrue(pay.isFinishing());
        // The payment screen's result goes back to the order with the intent saved earlier, as
        // Android would deliver it.
        shadowOf(order).receiveResult(payIntent, shadowOf(pay).getResultCode(), null);
        // Confirming the reminder is what closes the order.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_remind_confirm));
        assertTrue(order.isFinishing());
    }

    @Test
    public void unpaidWechatLeavesTheFeeToPay() {
        ParkingFeeAppDto running = dropLock("SH1");
        String feeId = running.getParkingFeeTaskDto().getFeeId();
        // No lockId is passed here, unlike the ticket test.
        ParkOrderActivity order = Robolectric.buildActivity(ParkOrderActivity.class, new Intent()
                .putExtra("ParkingSpaceShareTaskDto", running.getParkingSpaceShareTaskDto()).putExtra("parkingFeeId", feeId)).setup().get();
        tap(order.findViewById(R.id.order_payment_btn));
        waitFor(() -> shadowOf(order).peekNextStartedActivityForResult() != null);
        ActivityController<ParkingPaymentActivity> screen = next(order, ParkingPaymentActivity.class);
        payByWechat(screen, R.id.bt_confirm_pay, () -> { });
        // With an unpaid answer and nothing marked paid, the payment screen stays open.
        assertFalse(screen.get().isFinishing());
        // paymentPending is false once the payment check has finished.
        assertFalse(screen.get().paymentPending);
        // The fee read back from the server has status id 2.
        assertEquals(2, GsonUtil.createGson().fromJson(api.getSpaceFee(user.getUserId(), feeId, sign(user.getUserId(), feeId))
                .getMessage(), ParkingFeeAppDto.class).getParkingFeeTaskDto().getParkingFeeStatusId());
    }

    /** The order texts that Alipay (the stand-in, which logs each) was handed. */
    static List<String> alipayOrders() {
        // Messages come back in the order they were logged.
        return ShadowLog.getLogsForTag("PayTask").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void bookingPaidByAlipayIsAskedAboutAsOnWechat() {
        PayDetailActivity booking = Robolectric.buildActivity(PayDetailActivity.class,
                new Intent().putExtra("ParkingSpaceShareTaskDto", share("SH1"))).setup().get();
        tap(booking.findViewById(R.id.tv_confirm_pay)); // Alipay is checked at first
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Exactly one order went to Alipay, for this booking's id and the 3.00 booking price.
        assertEquals(List.of("out_trade_no=" + booking.pendingOrderId + "&total_amount=3.00"), alipayOrders());
        // The pending order id is a real booking on the server, for SH1.
        assertEquals("SH1", GsonUtil.createGson().fromJson(api.getBooking(user.getUserId(), booking.pendingOrderId,
                sign(user.getUserId(), booking.pendingOrderId)).getMessage(), ParkingSpaceBookingTaskDto.class).getShareId());
        assertFalse(booking.paymentPending); // Alipay answered unpaid: the booking's payment was asked about
        assertFalse(booking.isFinishing());
    }

    @Test
    public void feePaidByAlipayIsAskedAboutAsOnWechat() {
        String feeId = dropLock("SH1").getParkingFeeTaskDto().getFeeId();
        // The settle answer's JSON is decoded and passed as the screen's payment extra.
        ParkingPaymentActivity pay = Robolectric.buildActivity(ParkingPaymentActivity.class, new Intent().putExtra("parkingFeePament",
                GsonUtil.createGson().fromJson(api.settleSpaceFee(user.getUserId(), feeId, sign(user.getUserId(), feeId)).getMessage(),
                        ParkingFeePamentLogAppDto.class))).setup().get();
        tap(pay.findViewById(R.id.rl_alipay));
        tap(pay.findViewById(R.id.bt_confirm_pay));
        waitFor(() -> !pay.loadingDialog.isShowing());
        assertEquals(1, alipayOrders().size());
        // Alipay got one order, with an AP-prefixed number and the 5.00 fee.
        assertTrue(alipayOrders().get(0).matches("out_trade_no=AP\\d+&total_amount=5\\.00"));
        // Retrofit logs each request as a line starting "---> ", so only requests are kept.
        List<String> calls = ShadowLog.getLogsForTag("Retrofit").stream().map(log -> log.msg)
                .filter(call -> call.startsWith("---> ")).collect(Collectors.toList());
        // The last request fetched this fee; the trailing "&" keeps a longer id that starts with
        // this one from matching.
        assertTrue(calls.get(calls.size() - 1).contains("/parkingSpaceFeeGet?userId=" + user.getUserId() + "&parkingFeeId=" + feeId + "&"));
        assertFalse(pay.isFinishing()); // Alipay answered unpaid: the fee was asked about, as after WeChat
    }

    @Test
    public void durationBroadcastShowsTheFeePerBegunQuarterHourInYuan() {
        ParkOrderActivity order = Robolectric.buildActivity(ParkOrderActivity.class, new Intent()
                .putExtra("ParkingSpaceShareTaskDto", share("SH1"))).setup().get();
        // The broadcast carries a start date and a duration in milliseconds.
        order.sendBroadcast(new Intent("com.welvimex.parking.app.durationBroadcast")
                .putExtra("startTimeDate", new java.util.Date()).putExtra("durationTime", 1_000_000L));
        // Idling the looper delivers the broadcast to the screen's receiver.
        shadowOf(order.getMainLooper()).idle();
        // 1,000,000 ms is 1000 s, which is 16 min 40 s.
        assertEquals("00:16:40", text(order, R.id.tv_duration_time));
        assertEquals("10.00元", text(order, R.id.tv_fee)); // 1000 s: two blocks at 5.00
    }

    @Test
    public void spaceOfALockShowsAndDroppingItParks() {
        ParkSpaceInfoActivity space = Robolectric.buildActivity(ParkSpaceInfoActivity.class,
                new Intent().putExtra("lockId", "L2")).setup().get();
        // The lock's space loads from the server, so its number is awaited.
        waitFor(() -> text(space, R.id.tv_space_num).equals("A13"));
        assertEquals("07:30", text(space, R.id.tv_start_time));
        assertEquals("22:00", text(space, R.id.tv_end_time));
        assertEquals("4.00元/15分钟", text(space, R.id.tv_fee_standard));
        tap(space.findViewById(R.id.order_details_destroy_lock_btn));
        waitFor(() -> shadowOf(space).peekNextStartedActivity() != null);
        Intent intent = shadowOf(space).getNextStartedActivity();
        assertEquals(ParkOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("L2", intent.getStringExtra("lockId"));
        // The parking screen gets the fee id the space screen received from the drop.
        assertEquals(space.parkingFeeId, intent.getStringExtra("parkingFeeId"));
    }

    /**
     * These screens read other extra keys than ParkOrderActivity: "parkingSpaceShare" and "lock";
     * the fee's booking id and the given status id go along too.
     */
    Intent details(ParkingFeeAppDto order, int status) {
        return new Intent().putExtra("parkingSpaceShare", order.getParkingSpaceShareTaskDto()).putExtra("lock", "L1")
                .putExtra("parkingFeeId", order.getParkingFeeTaskDto().getFeeId())
                .putExtra("bookingId", order.getParkingFeeTaskDto().getBookingId()).putExtra("parkingFeeStatusId", status);
    }

    @Test
    public void bookedOrderIsPaidOnItsPaymentScreen() {
        booked("SH1");
        ParkingFeeAppDto running = dropLock("SH1");
        // Built with status id 1 after a paid booking and a drop.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, details(running, 1)).setup().get();
        assertEquals("5.00元/15分钟", text(order, R.id.tv_parking_standard));
        tap(order.findViewById(R.id.order_payment_btn));
        waitFor(() -> shadowOf(order).peekNextStartedActivityForResult() != null);
        ActivityController<ReserveParkPaymentActivity> screen = next(order, ReserveParkPaymentActivity.class);
        ReserveParkPaymentActivity pay = screen.get();
        assertEquals("5.00", text(pay, R.id.tv_total));
        tap(pay.findViewById(R.id.rl_weixin));
        // The fee is marked paid while the app is away at WeChat.
        payByWechat(screen, R.id.tv_confirm, () -> orders().setPaid(pay.feeId));
        assertTrue(pay.isFinishing());
        assertEquals(1, shadowOf(pay).getResultCode());
    }

    @Test
    public void orderDetailsOfferCancelOnlyForAReservationAndShowAPaidOrder() {
        booked("SH1");
        // The fee read back for lock L1 carries the paid booking's id.
        ParkingFeeAppDto reserved = lockSpace("L1");
        // Status id 0 with a booking id shows the cancel entry.
        Activity order = Robolectric.buildActivity(OrderDetailsActivity.class, details(reserved, 0)).setup().get();
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_cancel_pre).getVisibility());
        tap(order.findViewById(R.id.order_details_cancel_pre_btn));
        waitFor(() -> shadowOf(order).peekNextStartedActivityForResult() != null);
        assertEquals(CancelPreParkPaymentActivity.class.getName(), shadowOf(order).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Status id 3 hides the details and shows the paid layout instead.
        Activity paid = Robolectric.buildActivity(OrderDetailsActivity.class, details(reserved, 3)).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.ll_details_content).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_payment_success_details).getVisibility());
        // Same status, empty booking id: the cancel entry hides, so the booking id decides it.
        Activity walkIn = Robolectric.buildActivity(OrderDetailsActivity.class, details(reserved, 0).putExtra("bookingId", "")).setup().get();
        assertEquals(View.GONE, walkIn.findViewById(R.id.tv_cancel_pre).getVisibility());
    }

    /** The space of the lock with the user's fee on it. */
    ParkingFeeAppDto lockSpace(String lockId) {
        // Reads the fee on the lock's space, signed over the user id and the lock id.
        return GsonUtil.createGson().fromJson(api.getLockSpace(user.getUserId(), lockId, sign(user.getUserId(), lockId))
                .getMessage(), ParkingFeeAppDto.class);
    }

    // The order's timers: TimeService (the fee's duration and amount so far) and DropLockTimeService
    // (the start of parking). Robolectric only records a service's start: the tests run what was started.
    final List<ServiceController<?>> timers = new ArrayList<>();

    @After
    public void stopTimers() {
        // Destroying each run timer after a test keeps its ticks out of the next test.
        timers.forEach(ServiceController::destroy);
    }

    /** Runs the timer services the app started, as Android would (each is started once here). */
    void runTimers() {
        // Drains the queue of recorded service starts; getNextStartedService returns null once it
        // is empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Any start that is not TimeService is built as DropLockTimeService.
            Class<? extends Service> service = TimeService.class.getName().equals(i.getComponent().getClassName())
                    ? TimeService.class : DropLockTimeService.class;
            timers.add(Robolectric.buildService(service, i).create().startCommand(0, 1));
        }
    }

    /** The screen's duration, shown by a tick, advances with the next (the timers count real seconds). */
    static void ticks(Activity screen, int duration) {
        // The first tick fills the text, so an empty text is never used as the baseline.
        waitFor(() -> !text(screen, duration).isEmpty());
        String first = text(screen, duration);
        waitFor(() -> !text(screen, duration).equals(first));
    }

    static String stoppedService() {
        // Stops are taken from a queue in the order they happened, so repeated calls return them
        // one by one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName();
    }

    @Test
    public void paidBookingTimesTheReservationUntilItIsCancelled() {
        ActivityController<PayDetailActivity> screen = Robolectric.buildActivity(PayDetailActivity.class,
                new Intent().putExtra("ParkingSpaceShareTaskDto", share("SH1"))).setup();
        PayDetailActivity booking = screen.get();
        // The rb_one option reads "15分钟".
        assertEquals("15分钟", text(booking, R.id.rb_one));
        tap(booking.findViewById(R.id.rb_wechat_pay));
        tap(booking.findViewById(R.id.rb_one));
        // The booking is marked paid on the server while the app is at WeChat.
        payByWechat(screen, R.id.tv_confirm_pay, () -> orders().setPaid(booking.pendingOrderId));
        assertTrue(booking.isFinishing());
        ReserveParkOrderActivity reservation = next(booking, ReserveParkOrderActivity.class).get();
        assertEquals("15分钟", text(reservation, R.id.tv_start_park_time));
        assertEquals("(5.00元/15分钟)", text(reservation, R.id.tv_fee_standrad));
        // The timers must run before any tick can fill the reservation screen.
        runTimers();
        ticks(reservation, R.id.tv_reserve_duration_time);
        // The booking's fee starts at its payment, so the shown time equals the fee's start read
        // back from the server.
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(lockSpace("L1").getParkingFeeTaskDto().getStartTimestamp()),
                text(reservation, R.id.tv_reserve_time)); // the booking's fee, from its payment
        assertEquals("5.00元", text(reservation, R.id.tv_fee));
        // Cancelling stops the reservation's timer.
        tap(reservation.findViewById(R.id.tv_cancel_pre));
        waitFor(() -> shadowOf(reservation).peekNextStartedActivity() != null);
        // The first stop recorded is TimeService.
        assertEquals(TimeService.class.getName(), stoppedService());
    }

    @Test
    public void droppedLockTimesTheParkingOrderUntilItIsSettled() {
        ReserveParkOrderActivity reservation = Robolectric.buildActivity(ReserveParkOrderActivity.class, new Intent()
                .putExtra("ParkingSpaceShareTaskDto", booked("SH1")).putExtra("expectArriveTimestamp", 20)).setup().get();
        // The lock tap ends the reservation and opens the parking order.
        tap(reservation.findViewById(R.id.tv_lock_up_down));
        waitFor(reservation::isFinishing);
        ParkOrderActivity order = next(reservation, ParkOrderActivity.class).get();
        assertEquals("第2层A12号车位", text(order, R.id.tv_space_floor_and_code));
        ParkingFeeAppDto fee = dropLock("SH1"); // the same running fee
        assertEquals(order.parkingFeeId, fee.getParkingFeeTaskDto().getFeeId());
        // The running fee has status id 1 here.
        assertEquals(1, fee.getParkingFeeTaskDto().getParkingFeeStatusId());
        runTimers();
        ticks(order, R.id.tv_duration_time);
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(lockSpace("L1").getParkingFeeTaskDto().getStartTimestamp()),
                text(order, R.id.tv_reserve_time));
        // DropLockTimeService fills the start of parking.
        assertFalse(text(order, R.id.tv_start_park_time).isEmpty()); // since the drop
        assertEquals("5.00元", text(order, R.id.tv_fee));
        tap(order.findViewById(R.id.order_payment_btn));
        waitFor(() -> !order.loadingDialog.isShowing()); // settled
        // Settling stops TimeService and then DropLockTimeService, in that order.
        assertEquals(TimeService.class.getName(), stoppedService());
        assertEquals(DropLockTimeService.class.getName(), stoppedService());
    }

    @Test
    public void droppingTheLockOnTheParkingOrderTimesIt() {
        ParkingFeeAppDto running = dropLock("SH1");
        ParkOrderActivity order = Robolectric.buildActivity(ParkOrderActivity.class, new Intent()
                .putExtra("ParkingSpaceShareTaskDto", running.getParkingSpaceShareTaskDto())
                .putExtra("parkingFeeId", running.getParkingFeeTaskDto().getFeeId())).setup().get();
        tap(order.findViewById(R.id.order_details_destroy_lock_btn));
        // The fee text is filled only after the reload.
        waitFor(() -> !text(order, R.id.tv_fee).isEmpty()); // reloaded
        runTimers();
        ticks(order, R.id.tv_duration_time);
        assertFalse(text(order, R.id.tv_start_park_time).isEmpty());
    }

    @Test
    public void closedOrderAndPaymentScreensLeaveNoReceiver() {
        booked("SH1");
        ActivityController<OrderDetailsActivity> order = Robolectric.buildActivity(OrderDetailsActivity.class,
                details(dropLock("SH1"), 1)).setup();
        tap(order.get().findViewById(R.id.order_payment_btn));
        waitFor(() -> shadowOf(order.get()).peekNextStartedActivityForResult() != null);
        // The payment screen is destroyed first, then the order below it.
        next(order.get(), ReserveParkPaymentActivity.class).destroy();
        order.destroy();
        for (String action : new String[] {"com.welvimex.parking.app.durationBroadcast", "com.welvimex.parking.app.paymentSuccess"}) {
            // The action is the failure message, naming which receiver is still registered.
            assertTrue(action, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).isEmpty());
        }
    }

    @Test
    public void aFeeWithCentsIsChargedToTheCent() {
        ParkingFeeTaskDto fee = new ParkingFeeTaskDto();
        // Start and end are both now, so only the amount fields matter: 420 cents is 4.20元, none
        // of it paid.
        fee.setStartTimestamp(new Date());
        fee.setEndTimestamp(new Date());
        fee.setTotalFee(420);
        fee.setPaidFee(0);
        fee.setRealFee(420);
        ParkingFeePamentLogAppDto log = new ParkingFeePamentLogAppDto();
        log.setParkingFeeTaskDto(fee);
        // A fresh screen per method, so one method's state does not carry into the other.
        for (int method : new int[] {R.id.rl_weixin, R.id.rl_alipay}) {
            ReserveParkPaymentActivity pay = Robolectric.buildActivity(ReserveParkPaymentActivity.class,
                    new Intent().putExtra("parkingFeePament", log)).setup().get();
            tap(pay.findViewById(method));
            tap(pay.findViewById(R.id.tv_confirm));
            assertEquals(420, pay.totalFeeCents); // as the pay request sends it
        }
    }
}
