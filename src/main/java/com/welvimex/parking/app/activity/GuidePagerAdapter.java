package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * ViewPage适配器
 */
class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity act) {
        activity = act;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reports one page more than there are images.
        return activity.imageResIds.length + 1;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (position == activity.imageResIds.length && !activity.isFinishing()) {
            Intent intent = new Intent(activity.getApplicationContext(), WelcomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page past the last image adds no view; null is returned, so the container gets nothing.
        // ViewPager makes it ahead of time, on the last image; only once it is shown (setPrimaryItem)
        // does it start WelcomeActivity and finish the guide.
        if (position == activity.imageResIds.length) {
            return null;
        } else {
            ImageView ivPic = new ImageView(activity.getApplicationContext());
            // The position indexes imageResIds directly and must stay within its bounds.
            ivPic.setBackgroundResource(activity.imageResIds[position]);
            container.addView(ivPic);
            return ivPic;
        }
    }
}
