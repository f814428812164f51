/*
 * Slide-out menu showing the signed-in user's phone number, avatar and plate number, with entries
 * that open related screens. onCreateView binds the views, injects the ApiService and reads user
 * data from the app's private preferences. It then starts the avatar load and, only when no plate
 * number is saved, a CarListTask signed with userId and token. The package-level fields userId,
 * component, preferences and cars are shared with CarListTask, CarListUpdater and
 * AvatarLoadingListener.
 */
package com.welvimex.parking.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.parking.util.SignUtil;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.CouponActivity;
import com.welvimex.parking.app.activity.ParkingFeeListActivity;
import com.welvimex.parking.app.activity.ParkingTicketActivity;
import com.welvimex.parking.app.activity.PlateNumberActivity;
import com.welvimex.parking.app.activity.SetActivity;
import com.welvimex.parking.app.bean.Car;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.CircleImageView;
import com.welvimex.parking.app.view.LogoutDialog;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuFragment extends BaseFragment {
    @Bind(R.id.ll_car_number)
    public LinearLayout ll_car_number;

    @Bind(R.id.ll_setting)
    public LinearLayout ll_setting;

    @Bind(R.id.rl_frame)
    public RelativeLayout rl_frame;

    @Bind(R.id.ll_coupon)
    public LinearLayout ll_coupon;

    @Bind(R.id.ll_parking_ticket)
    public LinearLayout ll_parking_ticket;

    @Bind(R.id.ll_parking_fee)
    public LinearLayout ll_parking_fee;

    @Bind(R.id.bt_logout)
    public Button bt_logout;

    @Bind(R.id.tv_user_name)
    public TextView tv_user_name;

    @Bind(R.id.tv_user_platenumber)
    public TextView tv_user_platenumber;

    @Bind(R.id.iv_head_portrait)
    public CircleImageView iv_head_portrait;

     /**
      * Defaults to an empty string when no user is stored, and is signed and sent in that form.
      */
     String userId;

    private String token;

    /**
     * Set by injection in onCreateView; CarListTask.requestCarList calls getService on it, so the
     * task must not start before injection.
     */
    ApiService component;
    SharedPreferences preferences;

    /**
     * Null until a CarListTask succeeds; that task writes it, and CarListUpdater reads it on the
     * UI thread.
     */
    List<Car> cars;

    private void loadCarList(String sign) {
        new CarListTask(this, sign).start();
    }

    @OnClick(R.id.ll_car_number)
    public void carNumber(View v) {
        Intent intent = new Intent(activity, PlateNumberActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.bt_logout)
    public void logout(View v) {
        new LogoutDialog(activity).show();
    }

    @OnClick(R.id.ll_setting)
    public void setting(View v) {
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.ll_coupon)
    public void showCoupon(View v) {
        Intent intent = new Intent(activity, CouponActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.ll_parking_fee)
    public void showParkingFee(View v) {
        Intent intent = new Intent(activity, ParkingFeeListActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.ll_parking_ticket)
    public void showParkingTicket(View v) {
        Intent intent = new Intent(activity, ParkingTicketActivity.class);
        intent.putExtra("skipFlag", "LeftMenuFragment");
        activity.startActivity(intent);
    }

    /**
     * The cast requires the host activity to be a SlidingFragmentActivity; any other host throws
     * ClassCastException on click.
     */
    @OnClick(R.id.rl_frame)
    public void toggleSlidingMenu(View v) {
        ((SlidingFragmentActivity) activity).getSlidingMenu().toggle();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(activity, R.layout.left_fragment, null);
        // Binding must come before the setText and setImageResource calls below, which use the
        // bound fields.
        ButterKnife.bind(this, rootView);

        // Fills component, which CarListTask needs; this happens before loadCarList runs at the
        // end of this method.
        DaggerAppComponent.builder()
                .appModule(new AppModule(inflater.getContext()))
                .build()
                .inject(this);

        preferences = getActivity().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);

        String phoneNumber = preferences.getString("phoneNumber", "");
        tv_user_name.setText(phoneNumber);

        // RGB_565 decodes without alpha at two bytes per pixel. Memory and disk caching let later
        // menu builds reuse the downloaded avatar.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        String headImgUrl = preferences.getString("headImgUrl", "");
        // With a stored URL, the view keeps its layout default until the load completes, and keeps
        // it if the load fails.
        if (!TextUtils.isEmpty(headImgUrl)) {
            ImageLoader.getInstance().loadImage(headImgUrl, (ImageSize) null, options,
                    new AvatarLoadingListener(this));
        } else {
            iv_head_portrait.setImageResource(R.mipmap.headportrait);
        }

        userId = preferences.getString("userId", "");
        token = preferences.getString("token", "");

        Log.d("userId", userId);

        // SignUtil computes the signature from a one-element list holding userId plus the stored
        // token; the same sign goes to getCarList alongside userId.
        List<String> param = new ArrayList<String>();
        param.add(userId);
        String sign = SignUtil.sign(param, token);
        String plateNumber = preferences.getString("plateNumber", "");
        // Example: on first launch the saved plate is empty, so the task runs and saves car 0's
        // plate; the next onCreateView shows that plate with no request.
        if (!TextUtils.isEmpty(plateNumber)) {
            tv_user_platenumber.setText(plateNumber);
        } else {
            loadCarList(sign);
        }

        return rootView;
    }

    //页面统计
    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("LeftMenuFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("LeftMenuFragment");
    }



}
