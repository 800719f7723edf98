/*
 * Loads a list of TwitterModel entries from the URL in the intent and shows them under a title bar
 * whose text also comes from the intent. Loader 10 builds a TwitterLoader for that URL.
 * onLoadFinished feeds the adapter and keeps the list in items, so a tap can open the entry's link
 * in WebActivity with the entry's title.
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
import android.widget.TextView;

import com.ahorrecomparnado.FutbolArgentina.R;
import com.telrirex.futboalgoal.adapters.TwitterAdapter;
import com.telrirex.futbolgoal.loaders.TwitterLoader;
import com.telrirex.futbolgoal.models.TwitterModel;

import java.util.List;

public class TwittersActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<List<TwitterModel>> {
	/**
	 * KEY_URL equals ListVideoActivity.KEY_URL, and KEY_TITLE equals the "ktitle" literal that
	 * each WebActivity launch here uses.
	 */
	public static final String KEY_URL = "kurl";
	public static final String KEY_TITLE = "ktitle";
	
	ListView listView;
	List<TwitterModel> items;
	String url;
	TwitterAdapter adapter;
	ProgressBar progressBar;
	
	TextView top_bar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_twitters);

		url = getIntent().getStringExtra(KEY_URL);
		
		top_bar = (TextView)findViewById(R.id.top_bar);
		top_bar.setText(getIntent().getStringExtra(KEY_TITLE));

		listView = (ListView) findViewById(R.id.listview);
		adapter = new TwitterAdapter(this, R.id.text1);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		listView.setAdapter(adapter);

		// Id 10 is also used by ListVideoActivity; each activity has its own LoaderManager, so the
		// ids do not collide.
		getSupportLoaderManager().initLoader(10, null, this);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
				Intent intent = new Intent(TwittersActivity.this, WebActivity.class);
				// Row position indexes items, the list the adapter received in onLoadFinished.
				intent.putExtra("url", items.get(position).getLink());
				intent.putExtra("ktitle", items.get(position).getTitle());
				startActivity(intent);
			}
		});
	}

	@Override
	public Loader<List<TwitterModel>> onCreateLoader(int id, Bundle args) {
		return new TwitterLoader(this, url);
	}

	@Override
	public void onLoadFinished(Loader<List<TwitterModel>> loader,List<TwitterModel> data) {
		adapter.setData(data);
		items = data;
		
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<List<TwitterModel>> loader) {
		// Only the adapter is cleared here; items keeps its last value.
		adapter.setData(null);
	}
}
