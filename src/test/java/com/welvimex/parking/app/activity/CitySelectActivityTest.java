package com.welvimex.parking.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvimex.parking.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void texts(View view, List<String> out) {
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
        texts(activity.cityListView.getAdapter().getView(position, null, activity.cityListView), out);
        return out;
    }

    @Test
    public void searchingACityPicksItAndKeepsItAmongTheRecentOnes() {
        context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).edit().putString("city", "北京市").commit();
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        assertEquals(List.of("当前定位", "北京市"), row(activity, 0));
        assertTrue(row(activity, 1).containsAll(List.of("热门城市", "上海", "重庆")));
        assertEquals(List.of("B", "北京"), row(activity, 3)); // all cities by pinyin: beijing first
        assertEquals(3, (int) activity.alphaIndexer.get("B"));

        activity.<TextView>findViewById(R.id.sh).setText("xyz");
        assertEquals(View.VISIBLE, activity.noResultView.getVisibility());
        activity.<TextView>findViewById(R.id.sh).setText("杭");
        assertEquals(View.VISIBLE, activity.searchResultView.getVisibility());
        assertEquals(View.GONE, activity.cityListView.getVisibility());
        assertEquals(1, activity.searchResultView.getAdapter().getCount());
        activity.searchResultView.performItemClick(null, 0, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("杭州", shadowOf(activity).getResultIntent().getBundleExtra("cityBundle").getString("city"));
        assertEquals("杭州", context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString("selectCity", ""));
        CitySelectActivity again = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        assertEquals(List.of("当前定位", "北京市", "最近访问", "杭州"), row(again, 0));
    }
}
