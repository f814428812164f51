/*
 * Robolectric tests for the parking fee list. Fees are created through ApiClient with signed
 * requests, and the activity loads them grouped by month into an expandable list that pages
 * through a footer. A second test points the endpoint at a port with nothing listening and checks
 * that the loading dialog closes after the failed request.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.User;
import com.welvimex.parking.app.view.LoadMoreListView;

import java.util.Arrays;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit.RestAdapter;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class ParkingFeeListActivityTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void feesGroupedByMonthLoadPageByPageToTheEnd() {
        User user = loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000020");
        // The client talks to the same backend server, so the fees added here are the ones the
        // activity lists.
        ApiClient api = new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build());
        // Eleven fees are one more than the first page of ten, so one footer tap loads the
        // eleventh and a second tap finds no more.
        for (int i = 0; i < 11; i++) { // fees with nothing to pay are paid at once
            // The signature covers the same values in the same order as strings, with the amount 0
            // as "0", and is keyed by the user's password.
            assertTrue(api.addParkingFee(user.getUserId(), "W1", "", 0, "", SignUtil.sign(
                    Arrays.asList(user.getUserId(), "W1", "", "0", ""), user.getPassword())).isResult());
        }
        ParkingFeeListActivity activity = Robolectric.buildActivity(ParkingFeeListActivity.class).setup().get();
        LoadMoreListView list = activity.findViewById(R.id.elv_parking_fee);
        waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter fees = list.getExpandableListAdapter();
        // Every fee is created now, so they all fall into one group titled with the current month
        // as formatMonth writes it.
        assertEquals(1, fees.getGroupCount());
        assertEquals(ParkingFeeListActivity.formatMonth(new Date()), fees.getGroup(0));
        assertEquals(10, fees.getChildrenCount(0));
        assertTrue(list.isGroupExpanded(0));
        View row = fees.getChildView(0, 0, false, null, list);
        assertEquals("南池子停车场", ((TextView) row.findViewById(R.id.tv_merchant_name)).getText().toString());

        // The footer is the last view of the list's adapter, after the group and its child rows.
        TextView footer = (TextView) list.getAdapter().getView(list.getCount() - 1, null, list);
        footer.performClick();
        // The first tap loads the eleventh fee and the footer returns to its load-more text; the
        // second tap finds nothing, changes the footer text and shows the same text as a toast.
        waitFor(() -> fees.getChildrenCount(0) == 11);
        waitFor(() -> "加载更多".equals(footer.getText().toString()));
        footer.performClick();
        waitFor(() -> "没有更多数据了".equals(footer.getText().toString()));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedFeeRequestLeavesNoLoadingDialog() {
        // Set before the activity is built, so its request goes to this address.
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // no server there
        Robolectric.buildActivity(ParkingFeeListActivity.class).setup();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
