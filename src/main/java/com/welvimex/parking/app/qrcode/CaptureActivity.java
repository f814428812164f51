/*
 * Scans QR codes with the camera and routes on the decoded text. onResume opens the camera driver
 * on the preview surface and only then creates a CaptureActivityHandler. onPause stops that
 * handler before closing the driver. A decoded Result arrives at handleDecode, which parses the
 * text into ids and either starts the payment or ticket screen and finishes, or shows a toast and
 * signals the handler that decoding failed.
 */
package com.welvimex.parking.app.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.ParkingTicketActivity;
import com.welvimex.parking.app.activity.PaymentActivity;
import camera.CameraManager;
import com.welvimex.parking.app.qrcode.decoding.CaptureActivityHandler;
import com.welvimex.parking.app.qrcode.view.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans a QR code with the camera. The code holds key=value pairs joined by '&' (an "http://"
 * before them is ignored): "parkingWorkerId=<id>" opens the payment to that worker;
 * "parkingTicketOrderId=<id>" with any number of "couponOrderId=<id>" claims that ticket order.
 */
public class CaptureActivity extends Activity {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    private SurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        viewfinderView = findViewById(R.id.viewfinder_view);
        surfaceView = findViewById(R.id.preview_view);
        findViewById(R.id.iv_back).setOnClickListener(new BackToMainClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the camera cannot be opened, the activity toasts and finishes without making a
        // handler, so getHandler returns null.
        try {
            CameraManager.get().openDriver(surfaceView.getHolder());
        } catch (Exception e) {
            Log.w(TAG, e);
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        handler = new CaptureActivityHandler(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // handler is null when onResume could not open the camera, and this guard skips the quit
        // in that case.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    public Handler getHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void handleDecode(Result result) {
        String text = result.getText();
        Log.d(TAG, text);
        String workerId = null;
        String ticketOrderId = null;
        List<String> couponOrderIds = new ArrayList<String>();
        for (String pair : text.replaceFirst("^http://", "").split("&")) {
            // The limit of 2 keeps any further '=' inside the value, so a=b=c gives key a and
            // value b=c. A pair with no '=' is skipped.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length < 2) {
                continue;
            }
            // A repeated parkingWorkerId or parkingTicketOrderId keeps its last value. Unknown
            // keys are ignored, and coupon ids accumulate in order.
            if ("parkingWorkerId".equals(keyValue[0])) {
                workerId = keyValue[1];
            } else if ("parkingTicketOrderId".equals(keyValue[0])) {
                ticketOrderId = keyValue[1];
            } else if ("couponOrderId".equals(keyValue[0])) {
                couponOrderIds.add(keyValue[1]);
            }
        }
        Intent intent;
        // A worker id takes precedence over a ticket order id when the code holds both, and any
        // coupon ids are then ignored.
        if (workerId != null) {
            intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("parkingWorkerId", workerId);
        } else if (ticketOrderId != null) {
            intent = new Intent(this, ParkingTicketActivity.class);
            intent.putExtra("skipFlag", "CaptureActivity");
            intent.putExtra("ticketOrderId", ticketOrderId);
            // Coupon ids go as a String array, which is empty when the code had none.
            intent.putExtra("couponOrderId", couponOrderIds.toArray(new String[couponOrderIds.size()]));
        } else {
            Toast.makeText(this, "无法识别的二维码", Toast.LENGTH_SHORT).show();
            // With neither id found, the activity stays open and sends decode_failed to its
            // handler.
            handler.sendEmptyMessage(R.id.decode_failed);
            return;
        }
        startActivity(intent);
        // Finishing removes the scanner from the back stack, so going back from the next screen
        // skips it.
        finish();
    }
}
