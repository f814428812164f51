/*
 * Points the decoder reports pile up in a list with its own lock, since they may arrive off the UI
 * thread. Each redraw shades the bands around a centred square, dots every stored point inside it,
 * then empties the list, so a point shows until the next draw.
 */
package com.welvimex.parking.app.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Shades the camera picture around a square frame, and marks the points where a code may be.
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint();
    private final List<ResultPoint> possiblePoints = new ArrayList<ResultPoint>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * postInvalidate, unlike invalidate, may be called from any thread, so the decode side can
     * call this directly.
     */
    public void foundPossibleResultPoint(ResultPoint point) {
        synchronized (possiblePoints) {
            possiblePoints.add(point);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The square is two thirds of the shorter side, centred: on 1080 by 1920 that gives side
        // 720, left 180 and top 600.
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top + side, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, getWidth(), top + side, paint);
        paint.setColor(Color.YELLOW);
        synchronized (possiblePoints) {
            for (ResultPoint point : possiblePoints) {
                // Each point is scaled into the square by side over the view's width and height,
                // then drawn as a dot of radius 4.
                canvas.drawCircle(left + point.getX() * side / getWidth(), top + point.getY() * side / getHeight(), 4, paint);
            }
            possiblePoints.clear();
        }
    }
}
