/*
 * Binds the income TextView for ShareRecordActivity: bind finds the required tv_income view in
 * source, casts it, and stores it in target.tv_income, and unbind sets that field back to null.
 */
package com.welvimex.parking.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.welvimex.parking.app.R;

public class ShareRecordActivity$$ViewBinder<T extends ShareRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'");
    target.tv_income = finder.castView(view, R.id.tv_income, "field 'tv_income'");
  }

  @Override public void unbind(T target) {
    target.tv_income = null;
  }
}
