/*
 * Shows a list of videos loaded from a URL passed in the intent, and opens the tapped video's link
 * in WebActivity. onCreate attaches a ListVideoAdapter backed by the application's image manager
 * and starts loader 10. The LoaderManager calls onCreateLoader, which builds a ListVideoLoader for
 * that URL. onLoadFinished then hands the result both to the adapter and to items, which the click
 * handler indexes by row.
 */
package com.telrirex.futbolgoal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ahorrecomparnado.FutbolArgentina.R;
import com.telrirex.dialog.UIAlertDialog;
import com.telrirex.futboalgoal.adapters.ListVideoAdapter;
import com.telrirex.futbolgoal.loaders.ListVideoLoader;
import com.telrirex.futbolgoal.models.VideoModel;

import java.util.List;

public class ListVideoActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<List<VideoModel>> {
	/**
	 * Same "kurl" string as TwittersActivity.KEY_URL; SubMenuActivity fills it with the match's
	 * second video link.
	 */
	public static final String KEY_URL = "kurl";
	
	ListVideoAdapter adapter;
	ListView listView;
	
	List<VideoModel> items;
	String url;

	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_list_video);

		url = getIntent().getStringExtra(KEY_URL);

		listView = (ListView) findViewById(R.id.listview);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		// The cast works only when FutbolGol is the application class, and it gives every video
		// row the same image cache.
		adapter = new ListVideoAdapter(this, R.id.text1, ((FutbolGol)getApplication()).getHttpImageManager());
		listView.setAdapter(adapter);

		getSupportLoaderManager().initLoader(10, null, this);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
				Intent intent = new Intent(ListVideoActivity.this, WebActivity.class);
				// items is assigned only in onLoadFinished, so the row position indexes the same
				// list the adapter last received.
				intent.putExtra("url", items.get(position).getLink());
				intent.putExtra("ktitle", "Video");
				startActivity(intent);
			}
		});

		UIAlertDialog dialog = new UIAlertDialog(this);
		dialog.setTitle(R.string.video_view_alert_title);
		dialog.setMessage(R.string.video_view_alert_message);
		dialog.show();
	}

	@Override
	public Loader<List<VideoModel>> onCreateLoader(int id, Bundle args) {
		return new ListVideoLoader(this, url);
	}

	@Override
	public void onLoadFinished(Loader<List<VideoModel>> loader,List<VideoModel> data) {
		adapter.setData(data);
		items = data;

		// The spinner stays visible until the first result arrives.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<List<VideoModel>> loader) {
		adapter.setData(null);
	}
}
