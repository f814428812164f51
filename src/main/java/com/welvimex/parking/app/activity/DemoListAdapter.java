/*
 * Binds the demo screen's text items to list rows. The row count and each row's text come from the
 * activity's items list. Every row also loads the same remote image into its icon view through the
 * shared ImageLoader.
 */
package com.welvimex.parking.app.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvimex.parking.app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

class DemoListAdapter extends BaseAdapter {
    final DemoActivity activity;

    DemoListAdapter(DemoActivity act) {
        activity = act;
    }

    @Override
    public int getCount() {
        return activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DemoActivity.ViewHolder holder = null;
        // A row is inflated and its holder saved as the view tag only when no recycled view is
        // given. A recycled row gets its holder back from that tag, so the tag must always hold a
        // ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_listview, null);
            holder = new DemoActivity.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DemoActivity.ViewHolder) convertView.getTag();
        }
        holder.tv.setText(activity.items.get(position));

        // The options are built again for every row, with the launcher icon as the image resource.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .b(R.mipmap.ic_launcher)
                .d(R.mipmap.ic_launcher)
                .a(true)
                .b(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // The URL is the same for each position, so all rows show one picture; ImageLoader fetches
        // it in the background and sets it when it arrives.
        ImageLoader.getInstance().displayImage("http://pic4.xihuan.me/dr/680__90/t015284bfd554521917.jpg", holder.iv, options);

        return convertView;
    }
}
