/*
 * ModelAdapter rows for VideoModel items; each row shows the title that TwitterModel.toString()
 * returns.
 */
package com.telrirex.futboalgoal.adapters;

import android.content.Context;

import com.telrirex.futbolgoal.models.VideoModel;
import com.telrirex.imgutil.HttpImageManager;

public class ListVideoAdapter extends ModelAdapter<VideoModel> {
	/**
	 * Image caches handed in by the caller, not created here.
	 */
	HttpImageManager mHttpImageManager;

	public ListVideoAdapter(Context context, int textViewResourceId, HttpImageManager httpImageManager) {
		super(context, textViewResourceId);
		mHttpImageManager = httpImageManager;
	}
}
