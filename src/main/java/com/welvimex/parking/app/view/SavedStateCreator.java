/*
 * Parcel creator callbacks for LazyViewPager.SavedState. createFromParcel builds a state from the
 * parcel with the given class loader, and newArray makes an array of that type. The untyped
 * callback methods therefore always return SavedState objects.
 */
package com.welvimex.parking.app.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {

	public LazyViewPager.SavedState createState(Parcel parcel, ClassLoader classloader) {
		return new LazyViewPager.SavedState(parcel, classloader);
	}

	public LazyViewPager.SavedState[] newStateArray(int i) {
		return new LazyViewPager.SavedState[i];
	}

	@Override
	public Object createFromParcel(Parcel parcel, ClassLoader classloader) {
		return createState(parcel, classloader);
	}

	@Override
	public Object[] newArray(int i) {
		return newStateArray(i);
	}

	SavedStateCreator() {
	}
}
