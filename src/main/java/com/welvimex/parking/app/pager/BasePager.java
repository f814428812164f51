package com.welvimex.parking.app.pager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.welvimex.parking.app.R;

/**
 * Base for the main pagers; subclasses share the token and center fields.
 */
public class BasePager extends Fragment {
	public String token;
	public String center;

	/**
	 * The city picked on CitySelectActivity (which the tab's tv_city starts) is shown in tv_city;
	 * the place search looks in it. Going back without a pick changes nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			((TextView) getView().findViewById(R.id.tv_city)).setText(data.getBundleExtra("cityBundle").getString("city"));
		}
	}
}
