/*
 * Lays its 29 labels, three group titles then A to Z, in equal rows down the view. A touch maps
 * the finger's height to one row and tells the listener only when the row changes. Lifting or
 * cancelling clears the remembered label, so the next touch reports again.
 */
package com.welvimex.parking.app.view.LetterListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The side bar of the city picker: the group titles and the letters A to Z from top to bottom. A
 * touch or a drag on it tells the listener the title or letter under the finger.
 */
public class MyLetterListView extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    static final String[] LETTERS = "定位 热门 全部 A B C D E F G H I J K L M N O P Q R S T U V W X Y Z".split(" ");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private String touched;

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF1E88E5);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text fits both the row and the width: height 580 gives rows of 20 and size 16 when the
        // view is at least 40 wide, and A, at index 3, has its baseline at 76.
        float row = getHeight() / (float) LETTERS.length;
        paint.setTextSize(Math.min(row * 0.8f, getWidth() / 2.5f));
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, row * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Height 580, finger at 110: 110 / 580 * 29 = 5.5, truncated to 5, which is C. A finger
        // below the bar gives 29 or more and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = null;
        } else if (index >= 0 && index < LETTERS.length && !LETTERS[index].equals(touched)) {
            touched = LETTERS[index];
            if (listener != null) {
                listener.onTouchingLetterChanged(touched);
            }
        }
        // Returning true keeps the move and up events coming to this view.
        return true;
    }
}
