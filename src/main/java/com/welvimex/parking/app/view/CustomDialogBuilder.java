/*
 * Collects a dialog's title, message, button texts and listeners through chained setters.
 * create(layout, btnNumber) then inflates the layout into a CustomDialog themed CommonDialog and
 * fills it in. The layout must hold views with ids positiveButton and negativeButton, which are
 * always looked up, plus title, message, content or dialog_body when the matching value is set.
 * Setters only store values, so changes made after create do not reach a dialog already built.
 */
package com.welvimex.parking.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.parking.app.R;

public class CustomDialogBuilder {
	private Context context;
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;
	/**
	 * Package-private so that PositiveButtonListener can read it on click.
	 */
	DialogInterface.OnClickListener positiveListener;
	/**
	 * Package-private so that NegativeButtonListener can read it on click.
	 */
	DialogInterface.OnClickListener negativeListener;
	private View contentView;
	private View bodyView;
	private DialogInterface.OnCancelListener cancelListener;
	private boolean cancelable;
	private int style;

	public CustomDialogBuilder(Context c) {
		// Defaults are style 1 and not cancelable.
		style = 1;
		context = c;
		cancelable = false;
	}

	/**
	 * 创建对话框
	 * 
	 * @param layout
	 *            布局文件
	 * @param btnNumber
	 *            按钮的数量
	 */
	public CustomDialog create(int layout, int btnNumber) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final CustomDialog dialog = new CustomDialog(context,
				R.style.CommonDialog);
		View dialogView = inflater.inflate(layout, null);
		// The same view is set again as the content view at the end, after it has been filled.
		dialog.addContentView(dialogView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		if (title != null && !"".equals(title)) {
			((TextView) dialogView.findViewById(R.id.title)).setText(title);
		}
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		// Touches outside never close the dialog, whatever cancelable is.
		dialog.setCanceledOnTouchOutside(false);
		// Colours apply only with exactly two buttons: style 1 makes the positive text blue and
		// the negative black, and any other style swaps them.
		if (btnNumber == 2) {
			if (style == 1) {
				((TextView) dialogView.findViewById(R.id.positiveButton)).setTextColor(context.getResources().getColor(R.color.blue_text));
				((TextView) dialogView.findViewById(R.id.negativeButton)).setTextColor(context.getResources().getColor(R.color.black));
			} else {
				((TextView) dialogView.findViewById(R.id.positiveButton))
						.setTextColor(context.getResources().getColor(R.color.black));
				((TextView) dialogView.findViewById(R.id.negativeButton))
						.setTextColor(context.getResources().getColor(R.color.blue_text));
			}
		}
		if (positiveText != null) {
			TextView btn = (TextView) dialogView.findViewById(R.id.positiveButton);
			btn.setText(positiveText);
			// Without a listener, no click handler is attached to the button here.
			if (positiveListener != null) {
				dialogView.findViewById(R.id.positiveButton).setOnClickListener(new PositiveButtonListener(this, dialog));
			}
			// A lone positive button is stretched to fill the whole row.
			if (negativeText == null) {
				btn.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			}
		} else {
			// The button takes no space.
			dialogView.findViewById(R.id.positiveButton).setVisibility(View.GONE);
		}
		if (negativeText != null) {
			((TextView) dialogView.findViewById(R.id.negativeButton)).setText(negativeText);
			if (negativeListener != null) {
				dialogView.findViewById(R.id.negativeButton).setOnClickListener(new NegativeButtonListener(this, dialog));
			}
			// A lone negative button is likewise stretched to fill the row.
			if (positiveText == null) {
				dialogView.findViewById(R.id.negativeButton).setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			}
		} else {
			dialogView.findViewById(R.id.negativeButton).setVisibility(View.GONE);
		}
		// A message wins over contentView. contentView replaces the children of the content
		// container only when message is null.
		if (message != null || message != null) {
			if (message != null) {
				((TextView) dialogView.findViewById(R.id.message)).setText(message);
			} else if (message != null) {
				((TextView) dialogView.findViewById(R.id.message)).setText(message);
			}
		} else if (contentView != null) {
			((LinearLayout) dialogView.findViewById(R.id.content)).removeAllViews();
			((LinearLayout) dialogView.findViewById(R.id.content)).addView(contentView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		}
		// When set, bodyView replaces every child of dialog_body.
		if (bodyView != null) {
			((LinearLayout) dialogView.findViewById(R.id.dialog_body)).removeAllViews();
			((LinearLayout) dialogView.findViewById(R.id.dialog_body)).addView(bodyView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		}
		dialog.setContentView(dialogView);
		return dialog;
	}

	/**
	 * 添加确定按钮 和点击按钮的监听器
	 * 
	 * @param positiveButtonText
	 *            按钮上的文字
	 * @param listener
	 *            点击事件监听器
	 */
	public CustomDialogBuilder setPositiveButton(int positiveButtonText,
			DialogInterface.OnClickListener listener) {
		// The string resource must be plain text, because getText returns a CharSequence and the
		// cast to String fails for styled text.
		positiveText = (String) context.getText(positiveButtonText);
		positiveListener = listener;
		return this;
	}

	/**
	 * 设置对话框的信息
	 */
	public CustomDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * 添加取消按钮的 文字和监听器
	 * 
	 * @param negativeButtonText
	 *            按钮上的文字
	 * @param listener
	 *            对应的监听器
	 */
	public CustomDialogBuilder setNegativeButton(int negativeButtonText,
			DialogInterface.OnClickListener listener) {
		// The same plain-text rule holds here as for the positive text.
		negativeText = (String) context.getText(negativeButtonText);
		negativeListener = listener;
		return this;
	}

	/**
	 * 设置对话框顶部的title
	 */
	public CustomDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
}
