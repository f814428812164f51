/*
 * Robolectric tests for the parking ticket list. A ticket is checked in through a signed ApiClient
 * call, the activity lists it above a footer, and tapping the row opens a dialog whose QR image is
 * decoded with ZXing to check its content. The other tests cover a user with no tickets, where the
 * empty view replaces the list, and an endpoint with nothing listening, where the loading dialog
 * must still close.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.SignUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.User;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit.RestAdapter;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class ParkingTicketActivityTest {
    @Rule public BackendRule backend = new BackendRule();

    /**
     * Opens the activity with the skipFlag extra that every test here uses.
     */
    private ParkingTicketActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkingTicketActivity.class)
                .putExtra("skipFlag", "LeftMenuFragment");
        return Robolectric.buildActivity(ParkingTicketActivity.class, intent).setup().get();
    }

    @Test
    public void listsMyTicketsAndARowShowsItsQrCode() throws Exception {
        User user = loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000010");
        ApiClient api = new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build());
        // The signature covers only the user id and the order id; the empty array is not part of
        // it.
        assertTrue(api.checkInParkingTicketOrders(user.getUserId(), "T1001", new String[0],
                SignUtil.sign(Arrays.asList(user.getUserId(), "T1001"), user.getPassword())).isResult());

        ParkingTicketActivity activity = open();
        ListView list = activity.findViewById(R.id.prl_parking_ticket);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2); // the ticket and the footer
        // Position 1 is the footer; it is disabled, so tapping it selects nothing.
        assertFalse(list.getAdapter().isEnabled(1)); // a tap on the footer opens no ticket
        View row = list.getAdapter().getView(0, null, list);
        // The amount is shown prefixed with the yen sign.
        assertTrue(((TextView) row.findViewById(R.id.tv_money)).getText().toString().startsWith("\u00a5"));

        guardedTap(() -> list.performItemClick(row, 0, 0));
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_code);
        // The drawable's bitmap is read back into ARGB pixels, row by row with a stride equal to
        // the width, as RGBLuminanceSource expects.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding the image proves the code carries the order id checked in above.
        assertEquals("http://parkingTicketOrderId=T1001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }

    @Test
    public void noTicketsShowsTheEmptyView() {
        loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000011");
        ParkingTicketActivity activity = open();
        // Waits for the empty view first, then checks that the list itself is hidden.
        waitFor(() -> activity.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.prl_parking_ticket).getVisibility());
    }

    @Test
    public void aFailedTicketRequestLeavesNoLoadingDialog() {
        loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000012");
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // nothing listens there
        open();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
