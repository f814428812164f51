/*
 * Its whole view is one TextView showing the fixed text scan_payment. It keeps the inflater's
 * context in the public context field and does nothing else.
 */
package com.welvimex.parking.app.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScanPager extends BasePager {
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = inflater.getContext();

		TextView view = new TextView(context);
		view.setText("scan_payment");
		
		return view;
	}

}
