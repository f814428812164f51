/*
 * Callbacks for page scroll progress, page selection and changes of scroll state.
 */
package com.welvimex.parking.app.view;

public interface PageChangeListener {

	void onPageScrolled(int position, float position_offset,
						int position_offset_pixels);

	void onPageSelected(int current_position);

	void onPageScrollStateChanged(int scroll_state);
}
