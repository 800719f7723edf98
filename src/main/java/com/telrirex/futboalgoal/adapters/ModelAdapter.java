/*
 * Base of the app's adapters: all share one row layout and refill their items through setData.
 */
package com.telrirex.futboalgoal.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ahorrecomparnado.FutbolArgentina.R;

import java.util.List;

/**
 * Rows of cell_row_normal, one an item, whose text view (textViewResourceId) shows the item.
 */
public class ModelAdapter<T> extends ArrayAdapter<T> {

	public ModelAdapter(Context context, int textViewResourceId) {
		// ArrayAdapter inflates cell_row_normal and writes each item's toString() into the
		// textViewResourceId view.
		super(context, R.layout.cell_row_normal, textViewResourceId);
	}

	/** Replaces the rows; null, as a reset or a failed load passes, empties the list. */
	public void setData(List<T> data) {
		clear();
		if (data != null) {
			addAll(data);
		}
	}
}
