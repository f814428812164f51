/*
 * Robolectric tests of the settings screen and what it leads to: the push switch, a push notice
 * opening an order, clearing the cache, the intro and about screens, and the update check with its
 * prompt, download and installer intent. Each test builds the screen with open() against the
 * server of the per-test BackendRule and drives it through view clicks. Screens and services that
 * the code under test starts are only recorded by Robolectric, so tests read the recorded intent
 * and build that activity or service themselves. Background answers arrive later, so assertions on
 * them wait with waitFor before checking.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.GsonUtil;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.User;
import com.welvimex.parking.app.dto.ParkingFeeAppDto;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;
import com.welvimex.parking.app.receiver.PakingPushMessageReceiver;
import com.welvimex.parking.app.service.TimeService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit.RestAdapter;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    /**
     * JUnit makes a new rule for each test, so every test gets its own server with its own state.
     */
    @Rule public BackendRule backend = new BackendRule();

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners are
     * ready when a test clicks.
     */
    private SetActivity open() {
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    @Test
    public void pushSwitchesOnAndOff() {
        SetActivity activity = open();
        activity.findViewById(R.id.mtb_push_msg).performClick();
        assertEquals("消息提示开启", ShadowToast.getTextOfLatestToast());
        // The second click comes only once a channelId is stored, so switching off acts on a
        // binding that has finished.
        waitFor(() -> !activity.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE)
                .getString("channelId", "").isEmpty()); // the bind answer reached the push receiver
        activity.findViewById(R.id.mtb_push_msg).performClick();
        assertEquals("消息提示关闭", ShadowToast.getTextOfLatestToast());
    }

    /** A pushed notice of a fee (a parking on shared space SH1, lock L1) opens that fee's order details. */
    @Test
    public void aPushedFeeNoticeOpensItsOrderDetails() {
        Application app = RuntimeEnvironment.getApplication();
        User user = loggedIn(backend.server, app, "13800000031");
        // The fee is made straight on the server with its own ApiClient: dropping the lock of SH1,
        // signed over the user id and the share id with the user's password, and decoding the
        // answer's JSON message.
        ParkingFeeTaskDto fee = GsonUtil.createGson().fromJson(new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build())
                .dropLock(user.getUserId(), "SH1", SignUtil.sign(Arrays.asList(user.getUserId(), "SH1"), user.getPassword()))
                .getMessage(), ParkingFeeAppDto.class).getParkingFeeTaskDto();
        String feeId = fee.getFeeId();
        // The custom content is the notice's JSON: a type of "1" and the fee's id under data,
        // built from the fee just made.
        new PakingPushMessageReceiver().onNotificationClicked(app, "停车费", "", "{\"type\":\"1\",\"data\":{\"feeId\":\"" + feeId + "\"}}");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the recorded queue, so it is read once after
        // the peek above has seen it arrive.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The notice starts the screen from the application context rather than an activity, and
        // Android needs FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((details.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        assertEquals(feeId, order.parkingFeeId);
        assertEquals("L1", order.lockId);
        assertEquals("第2层A12", ((TextView) order.findViewById(R.id.tv_space_floor_and_code)).getText().toString());
        // the notice started the order's timer from the fee's start: its ticks fill the screen and run on
        Intent timer = shadowOf(app).getNextStartedService();
        assertEquals(TimeService.class.getName(), timer.getComponent().getClassName());
        // The recorded service intent is run by hand; startCommand(0, 1) passes no flags and start
        // id 1.
        ServiceController<TimeService> service = Robolectric.buildService(TimeService.class, timer).create().startCommand(0, 1);
        // The finally destroys the service even when an assertion fails, so its ticks do not run
        // on into later tests.
        try {
            Date start = fee.getStartTimestamp();
            waitFor(() -> order.startParkTimeView.length() > 0);
            // Both sides format in the default time zone, so the check holds in any zone.
            assertEquals(new SimpleDateFormat("HH:mm:ss").format(start), order.startParkTimeView.getText().toString());
            assertEquals(new SimpleDateFormat("(yyyy.MM.dd)").format(start), order.startParkDateView.getText().toString());
            String first = order.durationTimeView.getText().toString();
            // A later text that differs from the first one proves the timer keeps ticking after
            // its first update.
            waitFor(() -> !order.durationTimeView.getText().toString().equals(first));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void clearsTheCache() throws Exception {
        SetActivity activity = open();
        File cached = new File(activity.getCacheDir(), "x");
        assertTrue(cached.createNewFile());
        // A file in a subfolder checks that clearing removes nested folders too, not only files at
        // the top of the cache.
        File image = new File(activity.getCacheDir(), "image/y"); // the image loader's folder (BaseApplication)
        image.getParentFile().mkdirs();
        assertTrue(image.createNewFile());
        // The tap runs the clearing at once, so both files are checked right after it.
        guardedTap(activity.findViewById(R.id.ll_clean)::performClick);
        assertFalse(cached.exists());
        assertFalse(image.exists());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.tv_text);
        assertEquals("清除成功", text.getText().toString());
        // Tapping the dialog's text dismisses it, which isShowing then confirms.
        text.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void opensIntroAndAbout() {
        SetActivity activity = open();
        guardedTap(activity.findViewById(R.id.ll_intro)::performClick);
        // Each tap's intent is taken off the queue before the next tap, so the second read gets
        // the about screen's intent.
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals("功能介绍", ((TextView) Robolectric.buildActivity(IntroActivity.class, intro).setup().get()
                .findViewById(R.id.tv_title)).getText().toString());
        guardedTap(activity.findViewById(2131624140)::performClick);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals("停车 1.0", ((TextView) Robolectric.buildActivity(AboutUsActivity.class, about).setup().get()
                .findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void upToDate() {
        SetActivity activity = open();
        guardedTap(activity.findViewById(R.id.ll_update)::performClick);
        // The toast text is polled because the version answer arrives in the background.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void aFailedUpdateCheckClosesItsLoadingDialog() {
        // The property is set before open() so that it is in place when the activity is built.
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // nothing listens there
        SetActivity activity = open();
        guardedTap(activity.findViewById(R.id.ll_update)::performClick);
        waitFor(() -> !activity.loadingDialog.isShowing());
    }

    @Test
    public void aNewerVersionPromptsAndAFailedDownloadClosesItsProgressDialog() {
        // Version 2 is offered with false in the third place, unlike the forced test which passes
        // true.
        backend.server.setVersion(2, 1, false, "parking_app_2.apk", "2.0", "新版本");
        // Downloads point at a path under the test server that does not exist, so the download
        // fails.
        System.setProperty("parking.downloads", backend.server.url() + "/missing/");
        // External storage is reported mounted before the screen opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SetActivity activity = open();
        guardedTap(activity.findViewById(R.id.ll_update)::performClick);
        // The prompt fragment is looked up by its tag once the version answer has arrived.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("updateNotificationFragment") != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("新版本", ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        // The positive button accepts the update and starts the download.
        prompt.findViewById(R.id.positiveButton).performClick();
        // The latest dialog must be a ProgressDialog and closed: the failed download still
        // dismisses its progress.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        // No installer is started after a failed download.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The installer gets the downloaded APK as a content URI it may read (a file URI fails on API 24+). */
    @Test
    public void aForcedVersionDownloadsAndInstalls() {
        backend.server.setVersion(3, 3, true, "parking_app_3.apk", "3.0", "必须更新");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SetActivity activity = open();
        guardedTap(activity.findViewById(R.id.ll_update)::performClick);
        // With a forced version no prompt is tapped; the download and install begin by themselves.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Try-with-resources closes the cursor even if an assertion fails.
        try (Cursor file = activity.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("parking_app_3.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size must equal the length of that fixed text, so the stored file holds exactly
            // the body the server sent.
            assertEquals("APK stand-in parking_app_3.apk".length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the progress dialog closes
    }
}
