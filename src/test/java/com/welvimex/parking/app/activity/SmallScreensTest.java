/*
 * Opens three small screens in Robolectric, each built with the intent extras a caller would pass,
 * and checks the texts they show and where their taps lead. The personal-data test points the head
 * image URL at the backend rule's server so the image can load, then checks that the name row
 * turns into an editor with the soft keyboard up and that the plate row starts
 * PlateNumberActivity.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.parking.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendRule;

/** The small screens of other versions, opened with the extras their callers would give. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    /**
     * A backend for each test; only the personal-data test uses it, through its server's URL for
     * the head image.
     */
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void detailInfoShowsItsTitleAndGoesBack() {
        // Built with no extras at all, so the title comes from the screen alone; setup() runs it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(DetailInfoActivity.class).setup().get();
        assertEquals("详情信息", text(activity, R.id.tv_title));
        // The back arrow's click goes through guardedTap and must end in finish().
        guardedTap(activity.findViewById(R.id.iv_back_previous)::performClick);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feeDetailShowsTheDayAndNightFeesAndCloses() {
        // The extra keys must match what FeeDetailActivity reads; the texts are expected back
        // unchanged in the two fields.
        Intent intent = new Intent().putExtra("feeDesOfDay", "白天 2元/15分钟").putExtra("feeDesOfNight", "夜间 1元/小时");
        Activity activity = Robolectric.buildActivity(FeeDetailActivity.class, intent).setup().get();
        assertEquals("白天 2元/15分钟", text(activity, R.id.tv_day_des));
        assertEquals("夜间 1元/小时", text(activity, R.id.tv_night_des));
        guardedTap(activity.findViewById(R.id.tv_details_confirm)::performClick);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void personalDataShowsTheUserEditsTheNameAndOpensThePlates() {
        Intent intent = new Intent().putExtra("phoneNumber", "13800000030").putExtra("plateNumber", "京A12345")
                .putExtra("headImgUrl", backend.server.url() + "/logo/head.png");
        // The personal screen is read straight from the phone, plate and head image extras above.
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        assertEquals("个人资料", text(activity, R.id.tv_title));
        assertEquals("13800000030", text(activity, R.id.tv_personal_phone));
        assertEquals("京A12345", text(activity, R.id.tv_personal_plate));
        ImageView head = activity.findViewById(R.id.iv_head_portrait);
        // The head image loads asynchronously, so the test waits until a BitmapDrawable shows that
        // a picture was decoded into the view.
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable);

        guardedTap(activity.findViewById(R.id.rl_person_name)::performClick);
        // Tapping the name row swaps the name label for an edit field and raises the soft
        // keyboard, as the three checks show.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_personal_name).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_personal_name).getVisibility());
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        guardedTap(activity.findViewById(R.id.rl_personal_plate)::performClick);
        // getNextStartedActivity gives the intent the plate row's tap queued.
        assertEquals(PlateNumberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
