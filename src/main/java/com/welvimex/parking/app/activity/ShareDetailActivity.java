/*
 * Shows a parking space's sharing settings and submits changes to them. onCreate injects views and
 * dependencies, reads userId from preferences and lockId from the Intent, and calls
 * loadSharingInfo, which shows a loading dialog and starts LoadSharingInfoTask with this activity.
 * checkWeekday maps a day number to its checkbox, and getSelectedWeekdays does the reverse,
 * joining checked days into a comma list. Submitting parses the price and reads the start and end
 * times from the views the DateTimePickerDialog fills, then starts SubmitShareTask with those
 * values.
 */
package com.welvimex.parking.app.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.dto.ParkingSpaceShareTaskDto;
import com.welvimex.parking.app.view.DateTimePickerDialog;
import com.welvimex.parking.app.view.LoadingDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_park_space_share_detail)
public class ShareDetailActivity extends AppCompatActivity {

    /**
     * userId is empty when the preference is absent; lockId comes from the "lockId" Intent extra.
     */
    String userId, lockId;
    List<ParkingSpaceShareTaskDto> shareTasks;
    ApiService component;
    /**
     * Replaced by a new dialog in loadSharingInfo and in submitShare, so it always refers to the
     * most recently created one.
     */
    LoadingDialog loadingDialog;
    String unusedText;
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.tv_space_floor_and_code)
    TextView spaceCodeView;
    @ViewInject(R.id.et_price)
    EditText priceEdit;
    @ViewInject(R.id.cb_mon)
    private CheckBox monCheckBox;
    @ViewInject(R.id.cb_tue)
    private CheckBox tueCheckBox;
    @ViewInject(R.id.cb_wed)
    private CheckBox wedCheckBox;
    @ViewInject(R.id.cb_thu)
    private CheckBox thuCheckBox;
    @ViewInject(R.id.cb_fri)
    private CheckBox friCheckBox;
    @ViewInject(R.id.cb_sat)
    private CheckBox satCheckBox;
    @ViewInject(R.id.cb_sun)
    private CheckBox sunCheckBox;


    @ViewInject(R.id.tv_start_share_time)
    TextView startShareTimeView;
    @ViewInject(R.id.tv_end_share_time)
    TextView endShareTimeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        x.view().inject(this);

        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        titleView.setText("分享详情");

        SharedPreferences prefs = getSharedPreferences("com.welvimex.parking.app", MODE_PRIVATE);
        userId = prefs.getString("userId", "");

        lockId = getIntent().getStringExtra("lockId");

        loadSharingInfo();
    }

    @Event(R.id.iv_back)
    private void back(View view) {
        finish();
    }

    @Event(R.id.tv_submit)
    private void submit(View view) {

        // Exceptions from submitShare, for example an empty or non-numeric price, close the
        // loading dialog; nothing is submitted and no message is shown.
        try {
            submitShare();
        } catch (Exception ignored) {
            loadingDialog.dismiss();
        }

    }

    @Event(R.id.ll_start_share_time)
    private void selectStartTime(View view) {
        DateTimePickerDialog datePickerDialog = new DateTimePickerDialog();
        datePickerDialog.show(this, startShareTimeView);
    }

    @Event(R.id.ll_end_share_time)
    private void selectEndTime(View view) {
        DateTimePickerDialog datePickerDialog = new DateTimePickerDialog();
        datePickerDialog.show(this, endShareTimeView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void loadSharingInfo() {

        // A new dialog is built on every load rather than reusing the field's previous value.
        loadingDialog = LoadingDialog.createLoadingDialog(ShareDetailActivity.this, 3);

        loadingDialog.show();
        LoadSharingInfoTask task = new LoadSharingInfoTask(this);
        task.start();
    }

    /**
     * Uses 1 for Monday through 7 for Sunday, the same numbering getSelectedWeekdays produces;
     * other values are ignored, and no box is ever unchecked here.
     */
    public void checkWeekday(int weekday) {

        switch (weekday) {
            case 1:
                monCheckBox.setChecked(true);
                break;

            case 2:
                tueCheckBox.setChecked(true);
                break;

            case 3:
                wedCheckBox.setChecked(true);
                break;

            case 4:
                thuCheckBox.setChecked(true);
                break;

            case 5:
                friCheckBox.setChecked(true);
                break;

            case 6:
                satCheckBox.setChecked(true);
                break;

            case 7:
                sunCheckBox.setChecked(true);
                break;
        }
    }

    private void submitShare() throws Exception {

        // The dialog is shown before parsing, so if parsing fails it is still open for submit's
        // catch block to dismiss.
        loadingDialog = LoadingDialog.createLoadingDialog(ShareDetailActivity.this, 3);
        loadingDialog.show();

        // An empty or non-numeric price throws NumberFormatException here, before any task starts.
        double price = Double.parseDouble(priceEdit.getText().toString().trim());
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String startTime, endTime;

        // Times are sent exactly as displayed in the views.
        startTime = startShareTimeView.getText().toString().trim();
        endTime = endShareTimeView.getText().toString().trim();

        String shareDays = getSelectedWeekdays();

        SubmitShareTask submitShareTask = new SubmitShareTask(this, shareDays, price, startTime, endTime);
        submitShareTask.start();
    }

    /**
     * Checking Monday, Wednesday and Sunday gives "1,3,7"; Monday and Tuesday alone give "1,2,"
     * which is trimmed to "1,2"; no checked day gives "".
     */
    public String getSelectedWeekdays() {
        String shareDays = "";

        if (monCheckBox.isChecked()) {
            shareDays += "1,";
        }

        if (tueCheckBox.isChecked()) {
            shareDays += "2,";
        }

        if (wedCheckBox.isChecked()) {
            shareDays += "3,";
        }

        if (thuCheckBox.isChecked()) {
            shareDays += "4,";
        }

        if (friCheckBox.isChecked()) {
            shareDays += "5,";
        }

        if (satCheckBox.isChecked()) {
            shareDays += "6,";
        }

        if (sunCheckBox.isChecked()) {
            // Sunday comes last, so no comma is appended after it.
            shareDays += "7";
        }

        if (shareDays.endsWith(",")) {       //去除最后可能存在多余的逗号
            return shareDays.substring(0, shareDays.length() - 1);
        }

        return shareDays;
    }
}
