/*
 * Loads the match list from a fixed feed on a background thread, through the shared DataSource. It
 * caches the last list so it can be redelivered when the loader restarts, and starts a new fetch
 * only when nothing is cached or the content has changed.
 */
package com.telrirex.futbolgoal.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telrirex.futbolgoal.models.DataSource;
import com.telrirex.futbolgoal.models.Match;

import java.util.List;

public class MainLoader extends AsyncTaskLoader<List<Match>> {
	List<Match> cacheddata;
	Context context;
	public MainLoader(Context context) {
		super(context);
		this.context=context;
	}

	@Override
	public List<Match> loadInBackground() {
		// Needs DataSource.setSharedInsance to have been called first, since getSharedInsance just
		// returns the static field.
		return DataSource.getSharedInsance().getDataFromOnline(context);
	}
	
	
    @Override
    public void deliverResult(List<Match> data) {
        if (isReset()) {
            return;
        }
        cacheddata = data;
        if (isStarted())
            super.deliverResult(cacheddata);

    }
    
    @Override
    protected void onStartLoading() {
        // Hands the cached list back at once on a restart, before any new fetch.
        if (cacheddata != null) {
            deliverResult(cacheddata);
        }
        // A null cache, from a first start or a failed fetch, always triggers a new load.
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
        onStopLoading();
    }
    

}
