package com.welvimex.parking.app.qrcode.decoding;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.qrcode.CaptureActivity;
import camera.CameraManager;
import com.welvimex.parking.app.qrcode.view.ViewfinderPointForwarder;

/**
 * Runs the scan on the capture screen's thread: starts the decode thread and the preview, feeds it
 * one frame after another until a code is read, then hands the result to the screen.
 */
public final class CaptureActivityHandler extends Handler {
    private final CaptureActivity activity;
    private final DecodeThread decodeThread;

    public CaptureActivityHandler(CaptureActivity activity) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, null, null, new ViewfinderPointForwarder(activity.getViewfinderView()));
        decodeThread.start();
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.decode_succeeded:
                activity.handleDecode((Result) message.obj);
                break;
            case R.id.decode_failed:
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
                break;
        }
    }

    public void quitSynchronously() {
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join(500);
        } catch (InterruptedException e) {
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }
}
