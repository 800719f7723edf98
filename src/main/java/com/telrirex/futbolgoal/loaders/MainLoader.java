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
		List<Match> data;
		data = DataSource.getSharedInsance().getDataFromOnline(context);
		return data != null ? data : null;
	}
	
	
    @Override
    public void deliverResult(List<Match> data) {
        if (isReset()) {
            return;
        }
        List<Match> oldData = cacheddata;
        cacheddata = data;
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
        onStopLoading();
    }
    

}
