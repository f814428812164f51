/*
 * Orders ViewItems by ascending position. compare casts both arguments, so only ViewItems may be
 * passed to it.
 */
package com.welvimex.parking.app.view;

import java.util.Comparator;

final class ItemPositionComparator implements Comparator {

	public int compareOrder(ViewItem lhs, ViewItem rhs) {
		return lhs.position - rhs.position;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareOrder((ViewItem) lhs, (ViewItem) rhs);
	}

}
