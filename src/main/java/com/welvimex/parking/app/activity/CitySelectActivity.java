/*
 * Lets the user pick a city from a list built from a bundled SQLite city table, a fixed set of
 * popular cities and up to three recently used names, or from a search over name and pinyin.
 * onCreate wires the listeners and adapters. Then loadCityRows, addPopularCities and
 * loadRecentCities fill the shared lists before setAdapterLists builds the main adapter from them,
 * so those calls must come first. While the user scrolls, onScroll shows a label for the top row
 * in a floating TextView, and handler hides it one second after the last scroll event. A chosen
 * city is saved to shared preferences and returned through setResult.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.LetterListView.CityDbHelper;
import com.welvimex.parking.app.view.LetterListView.CityItem;
import com.welvimex.parking.app.view.LetterListView.MyLetterListView;
import com.welvimex.parking.app.view.LetterListView.PinyinUtils;
import com.welvimex.parking.app.view.LetterListView.RecentCityDbHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_city_select)
public class CitySelectActivity extends  AppCompatActivity implements AbsListView.OnScrollListener {

 //用于侧边字符列表的滑动
    TextView overlayText;
    HashMap<String, Integer> alphaIndexer;
    String[] sectionTitles;
    Handler handler;
    /**
     * A single instance is kept so removeCallbacks can cancel its pending run before a new one is
     * posted.
     */
    OverlayHideTask hideOverlayTask;
        //数据库操作
    private RecentCityDbHelper dbHelper;
    /**
     * True once the overlay view is added to the window; onScroll touches the overlay only while
     * this is set.
     */
    private boolean overlayShown;
    @ViewInject(R.id.tv_title) private TextView titleView;
    @ViewInject(R.id.sh) private EditText searchEditText;
    @ViewInject(R.id.list_view) ListView cityListView;
    @ViewInject(R.id.search_result) ListView searchResultView;
    @ViewInject(R.id.tv_noresult) TextView noResultView;
    @ViewInject(R.id.MyLetterListView01) MyLetterListView letterListView;
    private BaseAdapter adapter;
    SearchResultAdapter searchAdapter;
    /**
     * Main list rows: three header rows, then every city in pinyin order; onScroll indexes into
     * this list, so it must match the adapter's row order.
     */
    ArrayList<CityItem> cityList;
    ArrayList<CityItem> popularCityList;
    /**
     * Filled by searchCities; searchAdapter is given this same list instance.
     */
    ArrayList<CityItem> searchResultList;
    private ArrayList<CityItem> allCityList;
    private ArrayList<String> recentCityNames;
    private int pageIndex = 1;
    String searchKeyword;
    private boolean ready;
    /**
     * Used by both loadAllCities and searchCities, so the full list and search results sort the
     * same way.
     */
    Comparator pinyinComparator = new PinyinComparator(this);
    /**
     * Set once the user drags or flings; until then onScroll ignores calls, such as those made
     * while the list first lays out.
     */
    boolean userScrolling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleView.setText("切换城市");
        cityList = new ArrayList<CityItem>();
        popularCityList = new ArrayList<CityItem>();
        searchResultList = new ArrayList<CityItem>();

        recentCityNames = new ArrayList<String>();
        dbHelper = new RecentCityDbHelper(this);
        searchEditText.addTextChangedListener(new CitySearchWatcher(this));
        letterListView = (MyLetterListView) this.findViewById(R.id.MyLetterListView01);
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener(this));
        alphaIndexer = new HashMap<String, Integer>();
        handler = new Handler();
        hideOverlayTask = new OverlayHideTask(this);


        ready = true;



        cityListView.setOnItemClickListener(new CityItemClickListener(this));
        pageIndex = 1;


        cityListView.setAdapter(adapter);
        cityListView.setOnScrollListener(this);

        searchAdapter = new SearchResultAdapter(this, this, searchResultList);
        searchResultView.setAdapter(searchAdapter);
        searchResultView.setOnItemClickListener(new SearchResultClickListener(this));
        // Must run before any scroll, since onScroll writes to overlayText.
        initOverlay();

        loadCityRows();
        addPopularCities();
        loadRecentCities();
        setAdapterLists(cityList, popularCityList, recentCityNames);


    }

    // 列表头部分组与全部城市
    private void loadCityRows() {
        // Header rows carry "0", "1" and "2" as pinyin; getSectionTitle maps these back to their
        // titles.
        cityList.add(new CityItem("定位", "0"));
        cityList.add(new CityItem("热门", "1"));
        cityList.add(new CityItem("全部", "2"));

        // 加入所有城市
        allCityList = loadAllCities();
        // Cities follow the headers, so the first city is at index 3.
        cityList.addAll(allCityList);

    }
    //热门城市，作为adapter的第二个列表传入
    public void addPopularCities(){
        popularCityList.add(new CityItem("上海", "2"));
        popularCityList.add(new CityItem("北京", "2"));
        popularCityList.add(new CityItem("广州", "2"));
        popularCityList.add(new CityItem("深圳", "2"));

        popularCityList.add(new CityItem("武汉", "2"));
        popularCityList.add(new CityItem("天津", "2"));
        popularCityList.add(new CityItem("西安", "2"));
        popularCityList.add(new CityItem("南京", "2"));

        popularCityList.add(new CityItem("杭州", "2"));
        popularCityList.add(new CityItem("成都", "2"));
        popularCityList.add(new CityItem("重庆", "2"));
    }

    private void loadRecentCities() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Takes the three newest rows by date; column 1 is read as the name, so the table's column
        // order matters.
        Cursor cursor = db.rawQuery("select * from recentcity order by date desc limit 0, 3", null);
        while (cursor.moveToNext()) {
            //取名字
            String name = cursor.getString(1);
            recentCityNames.add(name);
        }
        cursor.close();
        db.close();
    }

    private ArrayList<CityItem> loadAllCities() {
        //建立DB对象
        CityDbHelper helper = new CityDbHelper(this);
        ArrayList<CityItem> list = new ArrayList<CityItem>();
        SQLiteDatabase db = null;
        // copyDatabase can throw IOException; then nothing is read, an empty list is returned, and
        // the main list holds only the header rows.
        try {
            //复制拷贝DB
            helper.copyDatabase();
            //拿到数据库实例
            db = helper.getWritableDatabase();
            //查询全部内容
            Cursor cursor = db.rawQuery("select * from city", null);
            //循环存入城市名，和拼音
            while (cursor.moveToNext()) {
                // Column 1 is the name and column 2 the pinyin.
                CityItem item = new CityItem(cursor.getString(1), cursor.getString(2));
                list.add(item);
            }
            cursor.close();
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(list, pinyinComparator);
        return list;
    }

    /**
     * Appends matches to searchResultList without clearing it, so a caller that wants only fresh
     * results must clear the list first.
     */
    void searchCities(String query) {
        //建立DB对象
        CityDbHelper helper = new CityDbHelper(this);
        SQLiteDatabase db = null;
        try {
            //复制拷贝DB
            helper.copyDatabase();
            //拿到数据库实例
            db = helper.getWritableDatabase();
            //按城市名或拼音模糊查询
            String likePattern = "%" + query + "%";
            // The query is bound as a parameter, so quotes in it cannot break the SQL, though %
            // and _ still act as wildcards; for example, "hang" becomes "%hang%" and matches any
            // name or pinyin containing it.
            Cursor cursor = db.rawQuery("select * from city where name like ? or pinyin like ?", new String[]{likePattern, likePattern});
            Log.e("info", "length = " + cursor.getCount());
            while (cursor.moveToNext()) {
                CityItem item = new CityItem(cursor.getString(1), cursor.getString(2));
                searchResultList.add(item);
            }
            cursor.close();
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(searchResultList, pinyinComparator);
    }


    /**
     * Builds a new adapter on each call and replaces the one on the list.
     */
    private void setAdapterLists(List<CityItem> cities,
                                 List<CityItem> hotCities,
                                 List<String> recentCities) {
        adapter = new CityListAdapter(this, this, cities, hotCities, recentCities);
        cityListView.setAdapter(adapter);
    }

    // 选择城市
    void saveSelectedCity(String cityName) {
        SharedPreferences prefs;
        prefs = this.getSharedPreferences("com.welvimex.parking.app", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The choice is stored under "selectCity" and also returned as "city" inside the
        // "cityBundle" extra.
        editor.putString("selectCity", cityName);
        editor.apply();
        Bundle bundle = new Bundle();
        bundle.putString("city", cityName);
        Intent intent = new Intent();
        intent.putExtra("cityBundle", bundle);
        setResult(RESULT_OK, intent);

        // Finishes right after setting the result, so the caller receives RESULT_OK along with the
        // bundle.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay's window was added in onCreate; it goes with the screen.
        overlayShown = false;
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlayText);
    }

    /**
     * The overlay is its own TYPE_APPLICATION window that can't take touches or focus, so taps
     * pass through to the list; it stays added until onDestroy removes it.
     */
    private void initOverlay() {
        overlayShown = true;
        //返回某个布局中的显示View
        overlayText = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay, null);
        //浮窗文字初始不可见
        overlayText.setVisibility(View.INVISIBLE);
        //WindowManager.LayoutParams参数设置
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayText, lp);
    }

    //取名称首字母：英文字母转大写，"0"、"1"、"2"对应分组标题，其余为#
    String getSectionTitle(String name) {
        if (name == null) {
            return "#";
        }
        if (name.trim().length() == 0) {
            return "#";
        }
        // Examples: "beijing" gives "B", "0" gives "定位", "2" gives "全部", and "上海" gives "#"; the
        // digit checks compare the whole name, so "01" gives "#".
        char firstChar = name.trim().substring(0, 1).charAt(0);
        String firstLetter = "" + firstChar;
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(firstLetter);
        if (matcher.matches()) {
            return firstLetter.toUpperCase();
        }
        if (name.equals("0")) {
            return "定位";
        }if (name.equals("1")) {
            return "热门";
        }if (name.equals("2")) {
            return "全部";
        }
        return "#";
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //用户触摸滑动或惯性滑动时标记为滚动中
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
            // Going idle does not clear the flag.
            userScrolling = true;

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //如果用户在滑动，并且浮窗已添加
        if (userScrolling && overlayShown) {
            //得到第一个可见项的名字和拼音
            String name = cityList.get(firstVisibleItem).getName();
            // firstVisibleItem indexes cityList directly; for example, index 0 is the "定位" header
            // row.
            String pinyin = cityList.get(firstVisibleItem).getPinyin();
            //前4项显示名称本身，其余显示拼音首字母大写
            String firstLetter = firstVisibleItem < 4 ? name : PinyinUtils.toPinyin(pinyin).substring(0, 1).toUpperCase();
            // The text is reset on every scroll callback, so it follows the top row as it changes.
            overlayText.setText(firstLetter);
            //显示浮窗
            overlayText.setVisibility(View.VISIBLE);
            //移除任务
            handler.removeCallbacks(hideOverlayTask);
            //定时1秒钟后取消显示
            handler.postDelayed(hideOverlayTask, 1000);

        }
    }

    @Event(R.id.iv_back_previous)
    private void back(View view) {
        CitySelectActivity.this.finish();
    }
}
