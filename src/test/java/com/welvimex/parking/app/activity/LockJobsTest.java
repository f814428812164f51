/*
 * Robolectric tests that log a user in against the BackendRule server and drive the lock screens:
 * the user's lock list, the share record, a lock's share settings and the authorization list. Each
 * test logs in before building an activity, then uses waitFor until the activity's asynchronous
 * request has filled its list or field, because the adapters and fields are set only once the
 * response arrives. The row helper renders a list row through its adapter and joins title, detail
 * and value with "|", so each assertion compares one string per row. openShare and submit hold the
 * build-and-wait and tap-and-wait steps that the share tests repeat.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.AddAuthorizationPhoneDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendRule;

/** My locks, a lock's share settings, the share records and the lock authorizations (share.json's owner 13700000001). */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {
    /**
     * Supplies the backend server that every request in these tests goes to; loggedIn is handed
     * its server.
     */
    @Rule public BackendRule backend = new BackendRule();
    /**
     * The application context, used both to log in and to build the intents for
     * ShareDetailActivity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Logs in as the owner whose locks and shares the backend data holds; the test for a user
     * without locks calls loggedIn with another number instead.
     */
    private void logIn() {
        loggedIn(backend.server, context, "13700000001");
    }

    /** The texts of a row of the list: title, detail, value. */
    private static String row(ListView list, int position) {
        // Passing no convertView asks the adapter for a fresh row view for this position rather
        // than a recycled one.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_row_title)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_row_detail)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_row_value)).getText();
    }

    /**
     * Waits until the adapter exists and holds exactly count rows, so the assertions run only
     * after the response has been applied.
     */
    private static ListView list(Activity activity, int id, int count) {
        ListView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void myLocksListsTheUsersLocksAndOpensTheShareRecord() {
        logIn();
        MyLockActivity activity = Robolectric.buildActivity(MyLockActivity.class).setup().get();
        // The owner has two locks, so the empty view must be hidden.
        ListView locks = list(activity, R.id.lv_my_lock, 2);
        assertEquals("南池子停车场|第2层A12号车位|已升起", row(locks, 0));
        assertEquals("南池子停车场|第2层A13号车位|已降下", row(locks, 1));
        assertEquals(View.GONE, activity.noDataView.getVisibility());

        // The record entry only starts ShareRecordActivity; the test checks the next started
        // intent instead of running that screen.
        guardedTap(activity.findViewById(R.id.rl_record)::performClick);
        assertEquals(ShareRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutLocksSeesTheEmptyView() {
        // A user with no locks in the backend data; the test waits on lockList rather than on the
        // adapter, since an empty result gives the list no rows to count.
        loggedIn(backend.server, context, "13700000099");
        MyLockActivity activity = Robolectric.buildActivity(MyLockActivity.class).setup().get();
        waitFor(() -> activity.lockList != null);
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
    }

    @Test
    public void shareRecordListsTheIncomeOfTheUsersSharedSpaces() {
        logIn();
        ShareRecordActivity activity = Robolectric.buildActivity(ShareRecordActivity.class).setup().get();
        ListView records = list(activity, android.R.id.list, 4); // the income header and 3 records
        // Position 0 is the income header, so row 1 is the first of the three records.
        assertEquals("64.40", activity.tv_income.getText().toString());
        assertEquals("南池子停车场 A12号车位|京A12345  2024-05-06 09:00-11:00|+28.00元", row(records, 1));
    }

    /**
     * Builds ShareDetailActivity with the lockId extra and waits until shareTasks is set, which
     * marks the lock's shares as loaded; it can be empty, as for a lock the user does not own.
     */
    private ShareDetailActivity openShare(String lockId) {
        ShareDetailActivity activity = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(context, ShareDetailActivity.class).putExtra("lockId", lockId)).setup().get();
        waitFor(() -> activity.shareTasks != null);
        return activity;
    }

    /**
     * Reads the weekday checkboxes from Monday to Sunday into seven characters of 1 and 0; with
     * Monday to Friday checked this gives 1111100.
     */
    private static String days(Activity activity) {
        String days = "";
        for (int id : new int[] {R.id.cb_mon, R.id.cb_tue, R.id.cb_wed, R.id.cb_thu, R.id.cb_fri, R.id.cb_sat, R.id.cb_sun}) {
            days += ((CheckBox) activity.findViewById(id)).isChecked() ? "1" : "0";
        }
        return days;
    }

    /**
     * Taps submit and waits until the loading dialog is hidden, so the toast checked afterwards
     * comes from the save's response.
     */
    private static void submit(ShareDetailActivity activity) {
        guardedTap(activity.findViewById(R.id.tv_submit)::performClick);
        waitFor(() -> !activity.loadingDialog.isShowing());
    }

    @Test
    public void shareDetailShowsTheLocksSharesAndSavesTheEditedOnes() {
        logIn();
        ShareDetailActivity activity = openShare("L1");
        assertEquals("第2层A12号车位", activity.spaceCodeView.getText().toString());
        assertEquals("5.00", activity.priceEdit.getText().toString());
        assertEquals("1111100", days(activity));
        assertEquals("08:00", activity.startShareTimeView.getText().toString());

        // Unchecking Monday and checking Saturday turns 1111100 into 0111110, which the reopened
        // screen must show.
        activity.priceEdit.setText("3.5");
        activity.findViewById(R.id.cb_mon).performClick();
        activity.findViewById(R.id.cb_sat).performClick();
        guardedTap(activity.findViewById(R.id.ll_end_share_time)::performClick);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 20:30 and confirms with the positive button; the end time view must then show it
        // zero-padded.
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("20:30", activity.endShareTimeView.getText().toString());
        submit(activity);
        assertEquals("分享设置已保存", ShadowToast.getTextOfLatestToast());

        // Reopening loads from the backend again, so these checks prove the save reached the
        // server; the price comes back with two decimals, so 3.5 becomes 3.50.
        ShareDetailActivity reopened = openShare("L1");
        assertEquals("3.50", reopened.priceEdit.getText().toString());
        assertEquals("0111110", days(reopened));
        assertEquals("08:00", reopened.startShareTimeView.getText().toString());
        assertEquals("20:30", reopened.endShareTimeView.getText().toString());
        // The space info screen for the same lock also reads the new price from the server and
        // shows it as a fee per 15 minutes.
        ParkSpaceInfoActivity space = Robolectric.buildActivity(ParkSpaceInfoActivity.class, new Intent().putExtra("lockId", "L1")).setup().get();
        TextView fee = space.findViewById(R.id.tv_fee_standard);
        waitFor(() -> fee.getText().toString().equals("3.50元/15分钟")); // where the lock's space is shown
    }

    @Test
    public void sharesWithoutWeekdaysOrOnAnotherUsersLockAreNotSaved() {
        logIn();
        // L2 starts with only Saturday and Sunday checked (0000011); tapping both clears every
        // weekday, so the save is refused and reopening still shows 0000011.
        ShareDetailActivity activity = openShare("L2");
        activity.findViewById(R.id.cb_sat).performClick();
        activity.findViewById(R.id.cb_sun).performClick();
        submit(activity);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("稍后重试"));
        assertEquals("0000011", days(openShare("L2")));

        // L3 is another user's lock: no shares load, and the save is refused even with a price and
        // a weekday set.
        ShareDetailActivity other = openShare("L3");
        assertTrue(other.shareTasks.isEmpty());
        other.priceEdit.setText("1");
        other.findViewById(R.id.cb_mon).performClick();
        // Resetting makes sure the refusal toast checked next comes from this submit and not from
        // the earlier one.
        ShadowToast.reset();
        submit(other);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("稍后重试"));
    }

    @Test
    public void lockAuthorizationListsThePhonesAuthorizedOnTheUsersLocksAndOpensTheAddDialog() {
        logIn();
        LockAuthorizationActivity activity = Robolectric.buildActivity(LockAuthorizationActivity.class).setup().get();
        ListView phones = list(activity, android.R.id.list, 2);
        assertEquals("13612345678|王芳  工作日使用|已授权", row(phones, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_add_platenumber).getVisibility());

        // The add entry starts AddAuthorizationPhoneDialog as an activity; building it from the
        // captured intent checks that it shows as a floating window and that its exit button
        // finishes it.
        guardedTap(activity.findViewById(R.id.rl_add_authorization_phone)::performClick);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAuthorizationPhoneDialog.class.getName(), add.getComponent().getClassName());
        AddAuthorizationPhoneDialog dialog = Robolectric.buildActivity(AddAuthorizationPhoneDialog.class, add).setup().get();
        assertTrue(dialog.getWindow().isFloating());
        guardedTap(dialog.findViewById(R.id.et_exit)::performClick);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aShareWithoutPriceLeavesNoLoadingDialog() {
        logIn();
        ShareDetailActivity activity = openShare("L1");
        // With the price cleared, the check runs right after the tap with no wait: the loading
        // dialog must not be showing.
        activity.priceEdit.setText("");
        guardedTap(activity.findViewById(R.id.tv_submit)::performClick);
        assertFalse(activity.loadingDialog.isShowing());
    }
}
