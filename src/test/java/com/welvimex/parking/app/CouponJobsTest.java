/*
 * Drives the coupon screens under Robolectric against a BackendRule's server, acting as a user
 * does: log in through TestSupport.loggedIn, build an activity, then feed it touches, clicks and
 * typed text. Results of background work arrive on the main looper, so each test waits with
 * waitFor, which idles that looper until its condition holds, and idle moves the looper clock for
 * timed steps. Taps that a click guard could drop go through guardedTap. The helpers main, list,
 * row and text read what the merchant list draws, and qrText decodes a dialog's QR image with
 * ZXing so a test can check what it encodes.
 */
package com.welvimex.parking.app;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.GsonUtil;
import app.parking.util.SignUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.activity.CouponActivity;
import com.welvimex.parking.app.activity.LoginActivity;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.activity.MerchantDetailActivity;
import com.welvimex.parking.app.activity.ParkingTicketActivity;
import com.welvimex.parking.app.adapter.MerchantAdapter;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.bean.User;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import retrofit.RestAdapter;
import server.BackendRule;

/** Merchants' coupons around me (list, map, search), a merchant's detail, receiving a coupon, my coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    /**
     * JUnit runs this rule around each test, so each test gets its own backend; its server field
     * is what loggedIn registers against.
     */
    @Rule public BackendRule backend = new BackendRule();
    /**
     * The application context whose SharedPreferences the tests edit to change the stored session.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The main screen of a logged-in user at the location stand-in's default fix, once the merchant list is in. */
    private MainActivity main() {
        // Must run before buildActivity, so that the activity finds the stored userId and token
        // when it is created.
        loggedIn(backend.server, app, "13800000007");
        // setup drives create, start and resume and makes the activity visible;
        // windowFocusChanged(true) then delivers the focus callback a real window would get next.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        // The pull-to-refresh view is absent right after setup, so the null check comes first; the
        // list counts as loaded once it has any row.
        waitFor(() -> main.findViewById(R.id.ptr_merchant) != null && list(main).getCount() > 0);
        return main;
    }

    private static ListView list(MainActivity main) {
        // The wrapper takes the touches, while counts, selection and the adapter belong to the
        // inner ListView returned here.
        return ((PullToRefreshListView) main.findViewById(R.id.ptr_merchant)).getRefreshableView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The merchant row at a position, as the list draws it. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row, so the result does not depend on
        // which rows the list has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static void idle(int millis) {
        // idleFor advances Robolectric's main looper clock and runs whatever falls due, so delayed
        // posts such as a footer's timed removal run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger drag on the pull-to-refresh list: positive dy pulls down at the top, negative pulls up at the end. */
    private static void pull(MainActivity main, float dy) {
        ListView list = list(main);
        // A pull up must start with the last row showing, so the list is scrolled there first and
        // idle(0) lets that selection take effect.
        if (dy < 0) {
            list.setSelection(list.getCount() - 1);
            idle(0);
        }
        View ptr = main.findViewById(R.id.ptr_merchant);
        // All three events share one down time; the move stops halfway so the view sees a drag
        // before the release. With dy 300 the finger goes from y 200 to 350, then lifts at 500.
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200 + dy / 2, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    /** A tap by finger on a list's child, past the screens' guard against rapid repeat taps. */
    private static void tap(ListView list, View child) {
        // The child's centre in the list's coordinates; a row with top 120 and height 80 gives y
        // 160.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        guardedTap(() -> {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        });
        // The list handles the tap through posted, delayed steps, so the looper clock moves 300 ms
        // past the up for them to run.
        idle(300);
    }

    private static String qrText(Dialog dialog) throws Exception {
        // The casts require the dialog's ImageView to hold a BitmapDrawable; any other drawable
        // throws ClassCastException and fails the test.
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // A stride equal to the width fills the array row by row with ARGB ints, the layout
        // RGBLuminanceSource reads.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // decode throws NotFoundException when no QR code is found, which fails the test through
        // its throws clause.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void couponsAroundMeAreListedNearestFirstWithTheirValue() {
        MainActivity main = main();
        // The first page holds five merchants for this location, with the nearest in row 0.
        assertEquals(5, list(main).getCount());
        View first = row(list(main), 0);
        assertEquals("南池子餐厅", text(first, R.id.tv_name));
        assertEquals("¥5.00", text(first, R.id.tv_park_face_value));
        assertEquals("北京市", text(main.findViewById(R.id.title), R.id.tv_city));
        // Handing row 1's view in as convertView makes the adapter refill a used row for position
        // 3, so fields that coupon lacks must be cleared rather than kept from row 1.
        View reused = list(main).getAdapter().getView(3, row(list(main), 1), list(main)); // 长街咖啡's row scrolled back as 大剧院甜品's
        assertEquals("大剧院甜品", text(reused, R.id.tv_name));
        assertEquals("", text(reused, R.id.tv_park_des)); // it has no ticket
        assertEquals("¥0", text(reused, R.id.tv_park_face_value));
    }

    @Test
    public void pullingDownReloadsTheFirstPage() {
        MainActivity main = main();
        // The pull down installs a new adapter, so an identity change marks the end of the reload;
        // a count back at 5 shows it restarted at page one instead of appending.
        Object before = list(main).getAdapter();
        pull(main, 300);
        waitFor(() -> list(main).getAdapter() != before);
        assertEquals(5, list(main).getCount());
        assertEquals("南池子餐厅", text(row(list(main), 0), R.id.tv_name));
    }

    @Test
    public void pullingUpLoadsMoreUntilNoMore() {
        MainActivity main = main();
        pull(main, -300);
        // One pull up appends the second page: three more rows take the count from 5 to 8.
        waitFor(() -> list(main).getCount() == 8);
        assertEquals("北长街洗车", text(row(list(main), 5), R.id.tv_name));
        // Moves the looper clock on, so the second pull starts after the first load's timed steps
        // have run.
        idle(600);
        pull(main, -300);
        // With no further page, the list adds a single footer row carrying a notice.
        waitFor(() -> list(main).getFooterViewsCount() == 1);
        ListView list = list(main);
        assertEquals("没有更多数据了", ((TextView) row(list, list.getCount() - 1)).getText().toString());
        // A second later the footer has been removed again, as the zero count shows.
        idle(1000);
        assertEquals(0, list.getFooterViewsCount());
    }

    @Test
    public void searchingNearATypedPlaceListsItsCoupons() {
        MainActivity main = main();
        pull(main, -300); // a search after more pages starts again at the first
        waitFor(() -> list(main).getCount() == 8);
        // The search icon reveals the place field of the tab.
        main.findViewById(R.id.iv_search).performClick();
        AutoCompleteTextView search = main.findViewById(R.id.actv_search);
        search.requestFocus();
        search.setText("故宫");
        // Typing starts a place-tip request; the tips arrive as the field's adapter.
        waitFor(() -> search.getAdapter() != null);
        search.showDropDown(); // the framework's own call, which Robolectric skips: its window counts as gone
        assertEquals("故宫博物院", search.getAdapter().getItem(0));
        idle(0);
        // The latest ListPopupWindow is the field's drop-down; clicking its first item picks
        // 故宫博物院.
        ListView tips = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        tips.performItemClick(tips.getChildAt(0), 0, 0);
        waitFor(() -> "北长街洗车".equals(text(row(list(main), 0), R.id.tv_name)));
        // Four rows rather than the eight from before show that the search began again at page
        // one.
        assertEquals(4, list(main).getCount());

        search.setText("火星基地");
        // Submitting with DONE searches the typed text; a place with no match gives a toast and
        // leaves the list alone.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "没有找到结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMapShowsTheListedCouponsAndItsWindowOpensTheDetail() {
        MainActivity main = main();
        pull(main, -300);
        waitFor(() -> list(main).getCount() == 8);
        ((View) main.findViewById(R.id.nsvp_merchant).getParent()).findViewById(R.id.iv_address).performClick();
        idle(0);
        ViewGroup map = main.findViewById(R.id.mv_map);
        // One map child per listed coupon, eight after the extra page.
        assertEquals(8, map.getChildCount());
        map.getChildAt(0).performClick();
        idle(0);
        // Clicking a marker appends its info window as the map's last child.
        View window = map.getChildAt(map.getChildCount() - 1);
        assertEquals("南池子餐厅", text(window, R.id.tv_name));
        assertEquals("108.8m", text(window, R.id.tv_distance));
        window.performClick();
        // getNextStartedActivity removes the intent the click started; building the detail from it
        // opens the screen as Android would.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MerchantDetailActivity detail = Robolectric.buildActivity(MerchantDetailActivity.class, intent).setup().get();
        assertEquals("东城区南池子大街3号", text(detail.getWindow().getDecorView(), R.id.tv_address));
    }

    @Test
    public void aRowOpensItsMerchantsDetailWithTheLogo() {
        MainActivity main = main();
        // Row 1's detail area opens 长街咖啡, the merchant in that row.
        row(list(main), 1).findViewById(R.id.rl_merchant_detail).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MerchantDetailActivity detail = Robolectric.buildActivity(MerchantDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("长街咖啡", text(screen, R.id.tv_name));
        assertEquals("¥10.00", text(screen, R.id.tv_park_face_value));
        ImageView logo = detail.findViewById(R.id.iv_logo);
        // Drawables from one resource share a ConstantState, so the logo counts as loaded once its
        // drawable no longer shares the placeholder's.
        Drawable.ConstantState placeholder = detail.getResources().getDrawable(R.mipmap.detail_logo).getConstantState();
        waitFor(() -> logo.getDrawable().getConstantState() != placeholder);
    }

    @Test
    public void receivingACouponShowsItsQrCode() throws Exception {
        MainActivity main = main();
        // ll_park receives the coupon; guardedTap waits out the click guards so the tap is not
        // ignored.
        guardedTap(row(list(main), 0).findViewById(R.id.ll_park)::performClick);
        // The loading dialog may be the latest one at first, so the wait is for a dialog that
        // holds the QR image.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("午餐八折", text(dialog.getWindow().getDecorView(), R.id.tv_name));
        // Only the prefix is checked, as the order id differs from run to run.
        assertTrue(qrText(dialog).startsWith("couponOrderId=CO"));
    }

    @Test
    public void aRefusedSignSendsTheUserToLogIn() throws Exception {
        MainActivity main = main();
        // Replaces the stored token, so the signed receive request is refused and the app has to
        // send the user to log in.
        app.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).edit().putString("token", "stale").commit();
        guardedTap(row(list(main), 0).findViewById(R.id.ll_park)::performClick);
        // peek leaves the intent in place for the assertion that takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCouponsListTheReceivedOneAndOpenIt() throws Exception {
        User user = loggedIn(backend.server, app, "13800000008");
        // Receives coupon CP2 directly through the API, signing the coupon id and user id with the
        // stored token, so My Coupons opens with an order already in it.
        new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build()).addCouponOrder("CP2",
                user.getUserId(), SignUtil.signWithToken(Arrays.asList("CP2", user.getUserId()), app));
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ListView list = coupons.findViewById(R.id.lv_coupon);
        // Waits until the list has laid out two rows.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("咖啡买一送一", text(list.getChildAt(0), R.id.tv_name));
        // The loading dialog is captured first: tapping row 1 must open no dialog of its own, so
        // the latest dialog stays this same object.
        Dialog loading = ShadowDialog.getLatestDialog();
        tap(list, list.getChildAt(1));
        assertSame(loading, ShadowDialog.getLatestDialog());
        tap(list, list.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(qrText(dialog).startsWith("couponOrderId=CO"));
        // The text under the QR opens ParkingTicketActivity and also dismisses the dialog.
        dialog.findViewById(R.id.tv_qrcode_click_text).performClick();
        Intent intent = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ParkingTicketActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutCouponsMyCouponsShowsTheEmptyPicture() {
        // A new account whose coupon list comes back empty.
        loggedIn(backend.server, app, "13800000009");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        waitFor(() -> coupons.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, coupons.findViewById(R.id.lv_coupon).getVisibility());
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer- followed by a number, so this counts the timer
        // threads alive now.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void aDismissedLoadingDialogLeavesNoTimerRunning() {
        long before = timerThreads();
        main(); // the tab's loading dialog shows until the merchants are in
        // Passes only once the count falls back to its starting value, so a timer begun for the
        // loading dialog must be cancelled when the dialog goes.
        waitFor(() -> timerThreads() == before);
    }

    @Test
    public void aSearchWithoutAStoredTokenLeavesNoLoadingDialog() {
        MainActivity main = main();
        // Removing the token before the search makes it run without a stored token; the loading
        // dialog must still close.
        app.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).edit().remove("token").commit();
        main.findViewById(R.id.iv_search).performClick();
        AutoCompleteTextView search = main.findViewById(R.id.actv_search);
        search.setText("故宫");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRecycledRowKeepsNothingOfACouponWithoutMerchantTexts() {
        MainActivity main = main();
        // A coupon whose merchantUser is empty, so it has no name, address or description.
        Coupon bare = GsonUtil.createGson().fromJson("{\"merchantUser\":{}}", Coupon.class);
        // Refills row 0, drawn for 南池子餐厅, with the bare coupon; each text field must come back
        // empty, not keep the earlier merchant's text.
        View reused = new MerchantAdapter(main, Arrays.asList(bare)).getView(0, row(list(main), 0), list(main));
        for (int id : new int[] {R.id.tv_name, R.id.tv_address, R.id.tv_merchant_des}) assertEquals("", text(reused, id));
    }

    @Test
    public void aFailedCouponRequestLeavesNoLoadingDialog() {
        loggedIn(backend.server, app, "13800000012");
        // Points the app's requests at a loopback port, so the coupon request fails.
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // no server there
        Robolectric.buildActivity(CouponActivity.class).setup();
        // The loading dialog opened for the request must close after the failure.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
