package com.welvimex.parking.app.pager;

import android.support.v4.app.Fragment;

/**
 * Base for the main pagers; subclasses share the token and center fields.
 */
public class BasePager extends Fragment {
	public String token;
	public String center;
}
