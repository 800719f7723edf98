/*
 * ModelAdapter over TwitterModel items, whose rows show each title through toString().
 */
package com.telrirex.futboalgoal.adapters;

import android.content.Context;

import com.telrirex.futbolgoal.models.TwitterModel;

public class TwitterAdapter extends ModelAdapter<TwitterModel> {

	public TwitterAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}
}
