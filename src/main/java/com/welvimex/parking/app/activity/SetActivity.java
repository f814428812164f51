/*
 * Settings screen. xUtils injects views and click handlers, and the rows open the about and intro
 * screens, clear the cache directory, or start an update check through SetUpdateTask behind a
 * loading dialog. Clearing ends with a success dialog whose text view is bound with ButterKnife
 * against that dialog's own inflated layout. The push toggle reports its changes to
 * SetSwitchListener.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.MyToggleButton;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_set)
public class SetActivity extends AppCompatActivity {

    @ViewInject(R.id.mtb_push_msg)
    private MyToggleButton pushToggle;

    ApiService appComponent;

    @ViewInject(R.id.tv_title)
    private TextView titleView;

    private String apkUrl = "http://192.168.1.199:8078/apk/parking_app.apk";
    /**
     * A field rather than a local, so it stays reachable after checkUpdate returns.
     */
    LoadingDialog loadingDialog;
    /**
     * Holds the most recent dialog built by showSuccessDialog.
     */
    AlertDialog successDialog;

    @Event(R.id.ll_about)
    private void about(View view){
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    @Event(R.id.iv_back)
    private void back(View view){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

        this.finish();
    }

    @Event(R.id.ll_clean)
    private void clean(View view){
        // Only the app's private cache directory is touched.
        File cacheDir = this.getCacheDir();
        if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()){
            File[] cacheFiles = cacheDir.listFiles();
            // Goes one level into subdirectories: their direct children are deleted first, because
            // File.delete removes a directory only when it is empty.
            for (File f : cacheFiles) {
                if (f.isDirectory()) {
                    for (File child : f.listFiles()) {
                        child.delete();
                    }
                }
                f.delete();
            }
        }
        // Shown regardless of what the delete calls returned.
        showSuccessDialog();
    }

    @Event(R.id.ll_intro)
    private void intro(View view){
        Intent intent = new Intent(this, IntroActivity.class);
        startActivity(intent);
    }

    private void showSuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View content = View.inflate(this, R.layout.toast_success, null);
        // Binds tv_text from the newly inflated content, so each call rebinds the field to that
        // dialog's view.
        ButterKnife.bind(this,content);
        tv_text.setOnClickListener(new SetDismissListener(this));
        builder.setView(content);
        // Also kept in successDialog beyond this call.
        final AlertDialog mDialog = successDialog = builder.create();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_style);
        mDialog.show();
        // Set after show; tapping outside the dialog closes it.
        mDialog.setCanceledOnTouchOutside(true);
    }
    @Bind(R.id.tv_text)
    TextView tv_text;

    @Event(R.id.ll_update)
    private void update(View view){
        checkUpdate();
    }

    int versionCode;

    public void checkUpdate() {
        loadingDialog = LoadingDialog.createLoadingDialog(this, 3);
        loadingDialog.show();

        SetUpdateTask task = new SetUpdateTask(this);
        task.start();
    }

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        // Dagger injection follows view injection; titleView is usable only after x.view().inject
        // has run.
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        titleView.setText("设置");

        pushToggle.setChangeListener(new SetSwitchListener(this));
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pause and resume are reported to the analytics agent so it can track screen sessions.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
