/*
 * Loads the video entries for one feed address on a background thread and keeps the last result in
 * cacheddata. A restarted loader can then show that result at once, and it fetches again only when
 * nothing is cached or the content has changed.
 */
package com.telrirex.futbolgoal.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telrirex.futbolgoal.models.DataSource;
import com.telrirex.futbolgoal.models.VideoModel;

import java.util.List;

public class ListVideoLoader extends AsyncTaskLoader<List<VideoModel>> {
	List<VideoModel> cacheddata;
	Context context;
	String url;
	public ListVideoLoader(Context context, String url) {
		super(context);
		this.context=context;
		this.url=url;
	}

	@Override
	public List<VideoModel> loadInBackground() {
		// Runs off the main thread. A null result (failed download or missing file) reaches
		// deliverResult and leaves cacheddata null, so the next start fetches again.
		return DataSource.getSharedInsance().getVideoListFromOnline(context,url);
	}
	
	
    @Override
    public void deliverResult(List<VideoModel> data) {
        // After a reset, late results are dropped rather than cached.
        if (isReset()) {
            return;
        }
        cacheddata = data;
        // Results that arrive while stopped are still cached, and onStartLoading hands them over
        // later.
        if (isStarted())
            super.deliverResult(cacheddata);

    }
    
    @Override
    protected void onStartLoading() {
        if (cacheddata != null) {
            deliverResult(cacheddata);
        }
        if (takeContentChanged() || cacheddata == null) {
            forceLoad();
        }
    }
    
    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        // Only cancels a load in progress; cacheddata is not cleared here.
        onStopLoading();
    }
    

}
