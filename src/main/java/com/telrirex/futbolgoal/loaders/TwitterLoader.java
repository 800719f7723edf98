/*
 * Loads the entries of one Twitter feed address on a background thread and caches the last list.
 * The cache lets a restarted loader show it immediately and fetch again only when the cache is
 * empty or the content changed. Results that arrive after a reset are discarded.
 */
package com.telrirex.futbolgoal.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telrirex.futbolgoal.models.DataSource;
import com.telrirex.futbolgoal.models.TwitterModel;

import java.util.List;

public class TwitterLoader extends AsyncTaskLoader<List<TwitterModel>> {
	List<TwitterModel> cacheddata;
	Context context;
	String url;
	public TwitterLoader(Context context,String url) {
		super(context);
		this.context=context;
		this.url=url;
	}

	@Override
	public List<TwitterModel> loadInBackground() {
		// Returns null when the download throws or no backup.xml is found; returns an empty list
		// when parsing fails.
		return DataSource.getSharedInsance().getTwitterDataFromOnline(context,url);
	}
	
	
    @Override
    public void deliverResult(List<TwitterModel> data) {
        if (isReset()) {
            return;
        }
        cacheddata = data;
        // While the loader is stopped, the result is only stored and is delivered on the next
        // start.
        if (isStarted())
            super.deliverResult(cacheddata);

    }
    
    @Override
    protected void onStartLoading() {
        if (cacheddata != null) {
            deliverResult(cacheddata);
        }
        if (takeContentChanged() || cacheddata == null) {
            // takeContentChanged also clears the changed flag, so one change causes only one
            // reload.
            forceLoad();
        }
    }
    
    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        // Cancels any running load; the cached list stays in memory.
        onStopLoading();
    }
    

}
