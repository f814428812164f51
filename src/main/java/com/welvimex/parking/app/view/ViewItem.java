/*
 * Holds an item's position, selection flag and data; ItemPositionComparator sorts items by
 * position.
 */
package com.welvimex.parking.app.view;

class ViewItem {
	int position;

	boolean selected;

	Object data;
}
