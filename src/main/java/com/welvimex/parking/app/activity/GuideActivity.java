package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.welvimex.parking.app.R;

/**
 * The guide: three pictures to swipe through; swiping past the last opens the welcome screen.
 */
public class GuideActivity extends AppCompatActivity {
    int[] imageResIds = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ((ViewPager) findViewById(R.id.vp_guide)).setAdapter(new GuidePagerAdapter(this));
    }
}
