/*
 * Shows the user's profile from intent extras: phone number and plate as text, plus an avatar
 * loaded by Universal Image Loader, or a bundled placeholder when no URL is given. Tapping the
 * plate row opens PlateNumberActivity. Tapping the name row swaps the name label for an edit field
 * and opens the keyboard. Analytics sessions are tracked in onResume and onPause.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import com.welvimex.parking.app.utils.SoftInputUtils;

@ContentView(R.layout.activity_personal_data)
public class PersonalDataActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    @ViewInject(R.id.iv_head_portrait)
    CircleImageView headPortraitView;
    @ViewInject(R.id.tv_personal_name)
    private TextView nameText;
    @ViewInject(R.id.et_personal_name)
    private EditText nameEdit;
    @ViewInject(R.id.tv_personal_plate)
    private TextView plateText;
    @ViewInject(R.id.tv_personal_phone)
    private TextView phoneText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleText.setText("个人资料");
        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("phoneNumber");
        String plateNumber = intent.getStringExtra("plateNumber");
        String headImgUrl = intent.getStringExtra("headImgUrl");
        phoneText.setText(phoneNumber);
        plateText.setText(plateNumber);

        // Caches the avatar in memory and on disk; RGB_565 uses two bytes per pixel and drops
        // alpha.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, and both fall
        // back to the placeholder.
        if (! TextUtils.isEmpty(headImgUrl)) {
            // A null ImageSize leaves the target size to the loader; the listener receives the
            // loading callbacks, including the loaded bitmap.
            ImageLoader.getInstance().loadImage(headImgUrl, (ImageSize) null, options, new AvatarLoadListener(this));
        } else {
            headPortraitView.setImageResource(R.mipmap.headportrait);
        }
    }

    @Event(R.id.iv_back)
    private void back(View view){
        finish();
    }

    @Event(R.id.rl_personal_plate)
    private void personalPlate(View view){
        Intent intent = new Intent(this, PlateNumberActivity.class);
        startActivity(intent);
    }
    @Event(R.id.rl_person_name)
    private void personalName(View view){
        // The edit field replaces the label, and focus is requested first so the keyboard opens
        // for nameEdit.
        nameEdit.setVisibility(View.VISIBLE);
        nameText.setVisibility(View.GONE);
        // 获取焦点
        nameEdit.requestFocus();
        SoftInputUtils.showSoftInput(this, nameEdit);
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pairs with MobclickAgent.onResume for the analytics session.
        MobclickAgent.onPause(this);
    }
}
