/*
 * Builds a loading dialog. createLoadingDialog inflates dialog_loading, spins its two wheel
 * images, keeps a LoadingTextTask with the layout and three text frames, and installs an
 * ExitKeyListener for the exit mode. While the dialog shows, a timer steps the text every 500 ms
 * after a 1 s delay, through LoadingTextTask and then LoadingTextUpdater on the UI thread. The
 * context must be an Activity, because it is cast and stored in the static field that those
 * helpers use.
 */
package com.welvimex.parking.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.welvimex.parking.app.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog extends Dialog
{
    /**
     * Static, so a new dialog continues the text cycle where the previous one stopped.
     */
    static int frameIndex = 0;
    /**
     * Time of the last back press that showed the exit toast, read and written by ExitKeyListener
     * in mode 1.
     */
    static long lastBackPressTime;
    public static Activity activity;
    /**
     * The text's timer runs while the dialog shows: started on each show with a new task made from
     * textTask's view and frames (a TimerTask runs on one timer only), cancelled on dismiss, so its
     * thread ends with it.
     */
    private Timer timer;
    /**
     * Never scheduled itself; it only supplies the view and frames for each new task.
     */
    private LoadingTextTask textTask;

    public LoadingDialog(Context context, int theme)
    {
        super(context, theme);
    }

    public static LoadingDialog createLoadingDialog(Context context, int exitType) {
        activity = (Activity)context;
        LoadingDialog dialog = new LoadingDialog(context, R.style.CommonDialog);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_loading, null);
        // The image rotates about its own centre, one turn per 1500 ms, forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1500L);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ((ImageView)layout.findViewById(R.id.iv_wheel_1)).startAnimation(rotateAnimation);
        ((ImageView)layout.findViewById(R.id.iv_wheel_2)).startAnimation(rotateAnimation);
        String[] frames = { "LOADING.", "LOADING..", "LOADING..." };
        dialog.textTask = new LoadingTextTask(layout, frames);
        dialog.addContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        dialog.setOnKeyListener(new ExitKeyListener(exitType));
        return dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        TimerTask timerTask = new LoadingTextTask(textTask.rootView, textTask.frames);
        timer = new Timer();
        long delay = 1000L;
        long period = 500L;
        timer.schedule(timerTask, delay, period);
    }

    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
    }
}
