/*
 * Extends the base list binder so the inherited bindings run first and then adds iv_search; unbind
 * likewise clears the base fields before nulling iv_search.
 */
package com.welvimex.parking.app.pager.subpageMerchant;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.pager.BaseListPager$$ViewBinder;

public class MerchantListPager$$ViewBinder<T extends MerchantListPager> extends BaseListPager$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // A layout without iv_search makes bind fail.
        target.iv_search = finder.castView((View) finder.findRequiredView(source, R.id.iv_search, "field 'iv_search'"), R.id.iv_search, "field 'iv_search'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.iv_search = null;
    }
}
