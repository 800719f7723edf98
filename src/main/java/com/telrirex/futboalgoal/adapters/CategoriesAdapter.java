/*
 * Reuses ModelAdapter's row inflation and recycling, then overwrites each tile's text and
 * background from the Match at that position.
 */
package com.telrirex.futboalgoal.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrirex.futbolgoal.models.Match;

/**
 * Grid tiles: each match's title on the colour its feed names.
 */
public class CategoriesAdapter extends ModelAdapter<Match> {
	/**
	 * Kept because ArrayAdapter offers no getter for the text view id it was given.
	 */
	int textViewResourceId;

	public CategoriesAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.textViewResourceId = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View tile = super.getView(position, convertView, parent);
		TextView text = (TextView) tile.findViewById(textViewResourceId);
		text.setText(getItem(position).getTitle());
		// getImage() must return a drawable resource id, since setBackgroundResource takes one.
		text.setBackgroundResource(getItem(position).getImage());
		return tile;
	}
}
