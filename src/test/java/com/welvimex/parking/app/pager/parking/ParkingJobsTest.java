/*
 * Drives the parking tab of MainActivity in Robolectric against the backend rule's server. open()
 * logs a user in, taps rb_parking and waits for the first page of five parkings; pull() scrolls
 * the list to one end and dispatches a synthetic drag, which loads an eight-row second page or
 * refreshes back to five. Other tests switch the pager to its map page and count the pins tagged
 * with a Marker, search by typed text, open the route to a row, or run under another device
 * location set through the amap.location system property. The main and tab fields, set by open()
 * or by the location tests, are what the list and map helpers read, so those helpers only work
 * after one of them.
 */
package com.welvimex.parking.app.pager.parking;

import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.TestSupport;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.activity.RouteActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import server.BackendRule;

/** The parking tab's jobs, through MainActivity's rb_parking tab against the backend and AMap stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {
    /**
     * A backend for each test; TestSupport.loggedIn is given its server.
     */
    @Rule public BackendRule backend = new BackendRule();
    /**
     * The activity whose next started intent the route test reads.
     */
    private FragmentActivity main;
    /**
     * The parking pager; list(), names(), pull() and markers() look their views up inside it.
     */
    private View tab;

    /** Logs in, opens the main screen, taps the parking tab and waits for the first page of parkings. */
    private ListView open() {
        TestSupport.loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000008");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_parking).performClick();
        tab = main.findViewById(R.id.nsvp_parking);
        // The list view is inflated only after the tab is shown, so the wait checks that it exists
        // before counting the first page's five rows.
        waitFor(() -> tab.findViewById(R.id.ptr_park) != null && names().size() == 5);
        return list();
    }

    private ListView list() {
        // The ListView inside the pull-to-refresh wrapper, where the rows, headers and footers
        // live.
        return ((PullToRefreshListView) tab.findViewById(R.id.ptr_park)).getRefreshableView();
    }

    /** The parking names the list's rows show, in order. */
    private List<String> names() {
        ListView list = list();
        List<String> names = new ArrayList<>();
        // Header and footer views are skipped, so only parking rows are counted; for example, with
        // one header, five rows and no footer getCount() is 6 and i runs from 1 to 5.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++)
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString());
        return names;
    }

    /** Scrolls the list to its top (dy > 0) or end, then drags a finger over it by dy pixels. */
    private void pull(int dy) {
        View ptr = tab.findViewById(R.id.ptr_park);
        // Up to 20 steps of 200 pixels bring the list to the end the drag needs: its top for a
        // pull down (dy > 0), its bottom for a pull up; each step settles for 20 ms so the scroll
        // takes effect.
        for (int i = 0; i < 20 && list().canScrollVertically(dy > 0 ? -1 : 1); i++) {
            list().scrollListBy(dy > 0 ? -200 : 200);
            settle(20);
        }
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 pixels inside the edge it pulls from; with dy = -300 on an 800-pixel
        // view it runs from 790 to 490 in five moves of 60.
        int y = dy > 0 ? 10 : ptr.getHeight() - 10;
        // All events share one timestamp t; the drag is told by its positions alone.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 5; i++) ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y + dy * i / 5, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    /** Lets ms of time pass on the main looper (the delayed ends of refreshes, footers, map loading). */
    private static void settle(int ms) {
        // idleFor advances the main looper's clock by ms and runs whatever was posted to be due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private List<Marker> markers() {
        return markers(tab.findViewById(R.id.mv_map));
    }

    /** The markers a map view draws: the tags of its pins. */
    private static List<Marker> markers(ViewGroup map) {
        List<Marker> markers = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++)
            if (map.getChildAt(i).getTag() instanceof Marker) markers.add((Marker) map.getChildAt(i).getTag());
        return markers;
    }

    /** Each marker's pin is drawn whole inside its map view. */
    private static void allShown(View map) {
        for (int i = 0; i < ((ViewGroup) map).getChildCount(); i++) {
            ImageView pin = (ImageView) ((ViewGroup) map).getChildAt(i);
            // Each child counts as shown only with a drawable and its measured box inside the
            // map's width and height, starting at x and y of 0 or more.
            assertTrue(pin.getDrawable() != null && pin.getX() >= 0 && pin.getY() >= 0
                    && pin.getX() + pin.getMeasuredWidth() <= map.getWidth() && pin.getY() + pin.getMeasuredHeight() <= map.getHeight());
        }
    }

    @Test
    public void parkingsAroundMeOnListAndMap() {
        ListView list = open();
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The first row after the headers is the nearest parking of the first page.
        assertEquals("南池子停车场", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("东城区南池子大街1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_distance)).getText().toString().endsWith("m"));
        pull(-300); // the map shows what the list holds by then
        // The second page brings the list from five rows to eight.
        waitFor(() -> names().size() == 8);
        // Lets the delayed end of the refresh run before the map is opened.
        settle(600);

        ((View) tab.getParent()).findViewById(R.id.iv_address).performClick();
        // The map page loads with a delay, so time passes before the pins are counted.
        settle(600);
        // The address icon moves the pager to its second page, the map.
        assertEquals(1, ((android.support.v4.view.ViewPager) tab).getCurrentItem());
        // Eight pins: the map takes every row the list holds by then, both pages.
        assertEquals(8, markers().size());
        View map = tab.findViewById(R.id.mv_map);
        // The pin's view is found by its Marker tag; its click shows that parking's name in the
        // map's info view.
        map.findViewWithTag(markers().get(0)).performClick();
        assertEquals("南池子停车场", ((TextView) map.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void pullDownRefreshesTheFirstPage() {
        open();
        pull(-300);
        waitFor(() -> names().size() == 8);
        settle(600);
        // A pull down from the top reloads the first page, which replaces the eight rows with
        // five.
        pull(300);
        waitFor(() -> names().size() == 5);
    }

    @Test
    public void pullUpLoadsMoreToTheEnd() {
        open();
        pull(-300);
        waitFor(() -> names().size() == 8);
        settle(600);
        // The last row of the second page.
        assertEquals("人民大会堂西停车场", names().get(7));
        // A second pull up at the end finds no third page: a footer row with the no-more-data text
        // appears instead.
        pull(-300);
        waitFor(() -> list().getFooterViewsCount() == 1);
        assertEquals("没有更多数据了", ((TextView) list().getAdapter().getView(list().getCount() - 1, null, list())).getText().toString());
        // After 1100 ms the footer is gone again and the rows stay at eight.
        settle(1100);
        assertEquals(0, list().getFooterViewsCount());
        assertEquals(8, names().size());
    }

    @Test
    public void searchNearATypedPlace() {
        open();
        pull(-300); // a second page loaded first: the search still starts at the first page
        waitFor(() -> names().size() == 8);
        tab.findViewById(R.id.iv_search).performClick();
        AutoCompleteTextView box = tab.findViewById(R.id.actv_search);
        box.setText("王府");
        // settle(0) runs the tasks posted by the text change, so the tips are in the adapter
        // before the drop-down opens.
        settle(0);
        box.showDropDown(); // the tips offered for the typed text: the first one picked
        settle(0);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        // The search replaces both loaded pages with the single parking near the picked tip.
        waitFor(() -> names().equals(Arrays.asList("南河沿停车场")));
    }

    @Test
    public void searchForAnUnknownPlaceSaysSoAndKeepsTheList() {
        open();
        tab.findViewById(R.id.iv_search).performClick();
        AutoCompleteTextView box = tab.findViewById(R.id.actv_search);
        box.setText("火星");
        // The DONE action submits the typed text with no tip picked.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(0);
        // An unknown place gives the no_result toast, closes the loading dialog and keeps the
        // first page's five rows.
        assertEquals(main.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, names().size());
    }

    @Test
    public void mapShowsOnlyMengParkingsWhenToggled() {
        open();
        ((View) tab.getParent()).findViewById(R.id.iv_address).performClick();
        settle(600);
        // The toggle keeps only the markers whose snippet JSON has isMeng true: three of the five
        // first-page parkings.
        tab.findViewById(R.id.cb_toggle).performClick();
        assertEquals(3, markers().size());
        allShown(tab.findViewById(R.id.mv_map));
        for (Marker m : markers()) assertTrue(m.getSnippet().contains("\"isMeng\":true"));
        tab.findViewById(R.id.cb_toggle).performClick();
        // Toggling back restores all five markers.
        assertEquals(5, markers().size());
    }

    @Test
    public void rowOpensTheRouteToItsParking() {
        ListView list = open();
        // The row is found by the parking name it shows and clicked as a list item.
        shadowOf(list).clickFirstItemContainingText("南长街停车场");
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        // The route's end point travels as a LatLonPoint inside the aroundParkingBundle bundle
        // extra.
        LatLonPoint end = route.getBundleExtra("aroundParkingBundle").getParcelable("endPoint");
        assertEquals(39.9108, end.getLatitude(), 1e-6);
        RouteActivity screen = Robolectric.buildActivity(RouteActivity.class, route).setup().get();
        // The route screen's map draws exactly two pins.
        assertEquals(2, markers((ViewGroup) screen.findViewById(R.id.mv_map)).size());
        allShown(screen.findViewById(R.id.mv_map)); // start and end, as plain pins
    }

    /** The location stand-in's device at another place (or failing with a code) for one test. */
    private void at(String place, Runnable test) {
        // The property holds for test.run only; the finally block clears it even when an assertion
        // throws, so later tests get the default location.
        System.setProperty("amap.location", place);
        try {
            test.run();
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void withNoParkingsAroundTheMapsFilterShowsNone() {
        // The same path as open(), except that it waits only for the toggle to exist, not for five
        // rows.
        at("121.4737,31.2304,上海市", () -> {
            TestSupport.loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000008");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_parking).performClick();
            tab = main.findViewById(R.id.nsvp_parking);
            waitFor(() -> tab.findViewById(R.id.cb_toggle) != null);
            ((View) tab.getParent()).findViewById(R.id.iv_address).performClick();
            settle(600);
            tab.findViewById(R.id.cb_toggle).performClick();
            // With no parkings around, the filter leaves no markers at all.
            assertEquals(0, markers().size());
        });
    }

    @Test
    public void aFailedFixStoresNoPlaceAndAsksNothing() {
        // A bare code instead of a longitude, latitude and place, so locating fails.
        at("12", () -> {
            Context app = RuntimeEnvironment.getApplication();
            TestSupport.loggedIn(backend.server, app, "13800000008");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_parking).performClick();
            // 100 ms is enough for the location attempt and whatever it posts.
            settle(100);
            // A failed location leaves no "center" key in the app's shared preferences.
            assertFalse(app.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).contains("center"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the merchant tab's loading
        });
    }

    @Test
    public void aSearchWithoutAStoredTokenLeavesNoLoadingDialog() {
        open();
        // commit() writes synchronously, so the token is gone before the search starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE)
                .edit().remove("token").commit();
        tab.findViewById(R.id.iv_search).performClick();
        AutoCompleteTextView box = tab.findViewById(R.id.actv_search);
        box.setText("王府");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(0);
        // Even without a token the search must not leave the loading dialog open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
