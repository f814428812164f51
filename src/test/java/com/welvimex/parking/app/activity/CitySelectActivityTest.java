/*
 * Checks the city picker and how it works with the merchant tab of MainActivity. texts collects
 * the text of every TextView under a view, depth first, and row uses it to read a city list row
 * freshly drawn by the adapter. pick plays the startActivityForResult round trip: it clicks the
 * tab's city text, builds CitySelectActivity from the requested intent, lets the test act on it,
 * asserts it finished and feeds its result code and intent back to the main screen.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {
    @Rule public BackendRule backend = new BackendRule();
    private final Context context = RuntimeEnvironment.getApplication();

    private static void texts(View view, List<String> out) {
        // Buttons and edit fields are TextViews too, so their texts are collected; a TextView is
        // never a ViewGroup, so the branches do not overlap.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of a row of the city list. */
    private static List<String> row(CitySelectActivity activity, int position) {
        List<String> out = new ArrayList<>();
        // A null convertView draws a new row, independent of what the list has laid out.
        texts(activity.cityListView.getAdapter().getView(position, null, activity.cityListView), out);
        return out;
    }

    /** Taps the tab's city text, does what the user does on the picker it opens, and hands its result back to the tab. */
    private static void pick(MainActivity main, TextView city, Consumer<CitySelectActivity> user) {
        city.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the tab's clicks are taken again on the next loop
        // Takes the intent the click started for a result; the same intent is handed back with the
        // picker's result.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class, request).setup().get();
        user.accept(picker);
        assertTrue(picker.isFinishing());
        // receiveResult delivers the result to the main screen's onActivityResult.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Leaving the picker takes its letter overlay's window with it. */
    @Test
    public void leavingThePickerRemovesItsOverlay() {
        ActivityController<CitySelectActivity> picker = Robolectric.buildActivity(CitySelectActivity.class).setup();
        // The letter overlay is attached to its own window once the picker is set up.
        assertTrue(picker.get().overlayText.isAttachedToWindow());
        guardedTap(picker.get().findViewById(R.id.iv_back_previous)::performClick);
        // After the back tap, the lifecycle is driven to destroy as Android would, so the
        // overlay's window must be gone afterwards.
        picker.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.get().overlayText.isAttachedToWindow());
    }

    @Test
    public void theTabsCityTextPicksTheCityItsPlaceSearchLooksIn() {
        loggedIn(backend.server, context, "13800000031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = (View) main.findViewById(R.id.nsvp_merchant).getParent();
        TextView city = tab.findViewById(R.id.tv_city);
        waitFor(() -> tab.findViewById(R.id.ptr_merchant) != null);
        ListView list = ((PullToRefreshListView) tab.findViewById(R.id.ptr_merchant)).getRefreshableView();
        waitFor(() -> list.getCount() == 5);
        assertEquals("北京市", city.getText().toString());

        // Leaving by the back arrow picks nothing, so the city text stays 北京市.
        pick(main, city, picker -> guardedTap(picker.findViewById(R.id.iv_back_previous)::performClick));
        assertEquals("北京市", city.getText().toString());

        pick(main, city, picker -> {
            assertEquals(List.of("当前定位", "北京市"), row(picker, 0));
            assertTrue(row(picker, 1).containsAll(List.of("热门城市", "上海", "重庆")));
            // Row 3 opens the B section; alphaIndexer maps the letter B to that position.
            assertEquals(List.of("B", "北京"), row(picker, 3)); // all cities by pinyin: beijing first
            assertEquals(3, (int) picker.alphaIndexer.get("B"));
            ArrayList<View> hot = new ArrayList<>();
            // The hot cities sit inside row 1; findViewsWithText finds the 杭州 view there for the
            // click.
            picker.cityListView.getAdapter().getView(1, null, picker.cityListView).findViewsWithText(hot, "杭州", View.FIND_VIEWS_WITH_TEXT);
            hot.get(0).performClick();
        });
        assertEquals("杭州", city.getText().toString());

        pick(main, city, picker -> {
            // The city picked before now shows under the recent visits in row 0.
            assertEquals(List.of("当前定位", "北京市", "最近访问", "杭州"), row(picker, 0));
            // Typing in the sh field filters the cities: xyz matches none, while shanghai hides
            // the city list and leaves one result.
            picker.<TextView>findViewById(R.id.sh).setText("xyz");
            assertEquals(View.VISIBLE, picker.noResultView.getVisibility());
            picker.<TextView>findViewById(R.id.sh).setText("shanghai");
            assertEquals(View.GONE, picker.cityListView.getVisibility());
            assertEquals(1, picker.searchResultView.getAdapter().getCount());
            // Clicks the single result at position 0 without a view, which picks 上海.
            picker.searchResultView.performItemClick(null, 0, 0);
        });
        assertEquals("上海", city.getText().toString());
        assertEquals("上海", context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString("selectCity", ""));

        tab.findViewById(R.id.iv_search).performClick();
        AutoCompleteTextView search = tab.findViewById(R.id.actv_search);
        // The search looks in the picked city, and the list moves there.
        search.setText("外滩"); // a place of 上海: the list moves there, where no merchant is
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // With no merchant near that place, the list shows a single footer row with a notice.
        waitFor(() -> list.getFooterViewsCount() == 1);
        assertEquals("附近没有商户优惠", ((TextView) list.getAdapter().getView(list.getCount() - 1, null, list)).getText().toString());
    }
}
