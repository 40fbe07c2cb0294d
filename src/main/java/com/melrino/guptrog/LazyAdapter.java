/*
 * Wraps a string array in the platform's one-line text row layout, so each element shows in array
 * order.
 */
package com.melrino.guptrog;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * Shows each string as one row.
 */
public class LazyAdapter extends ArrayAdapter<String> {

	public LazyAdapter(Activity activity, String[] data) {
		super(activity, android.R.layout.simple_list_item_1, data);
	}

}
