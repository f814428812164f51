/*
 * A two-state slide switch drawn from bitmaps. The button image is drawn at the origin, and the
 * background image is drawn over it at a horizontal offset that is zero when unchecked and
 * maxOffset when checked. Each click flips checked, swaps the button image between white and blue,
 * notifies the optional callback and redraws. The view sizes itself to the button bitmap.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvimex.parking.app.R;

public class MyToggleButton extends View implements View.OnClickListener {

	private Bitmap buttonBitmap;
	private Bitmap backgroundBitmap;
	/**
	 * Horizontal drawing position of the background bitmap, kept between 0 and maxOffset by
	 * clampOffset.
	 */
	float offset;
	int maxOffset;
	private BooleanCallback changeListener;
	boolean checked = false;
	/**
	 * Setting this to false makes the next click do nothing; onClick then sets it back to true.
	 */
	boolean clickEnabled = true;

	public MyToggleButton(Context context) {
		super(context);
		backgroundBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.slide_white);
		init();
	}

	public MyToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Both attributes are read from a custom namespace; a src of 0, meaning not set, falls
		// back to the default white background.
		checked = attrs.getAttributeBooleanValue(
				"http://schemas.android.com/apk/res/com.itheima.mytoggle",
				"checked", false);

		int backgroundBitmapId = attrs
				.getAttributeResourceValue(
						"http://schemas.android.com/apk/res/com.itheima.mytoggle",
						"src", 0);

		if (backgroundBitmapId == 0) {
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.mipmap.slide_white);
		} else {
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					backgroundBitmapId);
		}
		init();
	}

	public MyToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		backgroundBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.slide_white);
		init();
	}

	private void init() {
		buttonBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.slide_button_white);

		// backgroundBitmap must already be decoded here, and every constructor does so before
		// calling init; with a 120 px button and a 60 px background, maxOffset is 60.
		maxOffset = buttonBitmap.getWidth() - backgroundBitmap.getWidth();

		updateState();

		setOnClickListener(this);
	}

	private void updateState() {
		if (checked) {
			offset = maxOffset;
			buttonBitmap = BitmapFactory.decodeResource(getResources(),
					R.mipmap.slide_button_blue);
		} else {
			offset = 0;
			buttonBitmap = BitmapFactory.decodeResource(getResources(),
					R.mipmap.slide_button_white);
		}

		// No callback is set yet during construction, so the initial state is not reported.
		if (changeListener != null) changeListener.onToggle(checked);

		clampOffset();
	}

	/**
	 * 限制offset的范围
	 */
	public void clampOffset() {
		if (offset < 0) {
			offset = 0;
		} else if (offset > maxOffset) {
			offset = maxOffset;
		}

		invalidate();
	}

	/**
	 * 点击事件的监听
	 */
	@Override
	public void onClick(View v) {
		if (clickEnabled) {
			System.out.println("click");

			if (checked) {
				checked = false;
			} else {
				checked = true;
			}

			updateState();
		}

		clickEnabled = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//画button
		canvas.drawBitmap(buttonBitmap, 0, 0, new Paint());
		//画背景
		canvas.drawBitmap(backgroundBitmap, offset, 0, new Paint());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//测量控件的高和宽
		setMeasuredDimension(buttonBitmap.getWidth(), buttonBitmap.getHeight());
	}

	public void setChangeListener(BooleanCallback changeListener) {
		this.changeListener = changeListener;
	}



}
