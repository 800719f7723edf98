/*
 * Home screen that shows a grid of categories filled from a list of Match objects loaded by
 * MainLoader under loader id 0. Tapping a cell passes its grid position to SubMenuActivity. That
 * screen reads DataSource.getSharedInsance().getMatches() at the same index, so the grid's order
 * is the index every later screen uses. Two button handlers open fixed pages in WebActivity.
 */
package com.telrirex.futbolgoal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.ahorrecomparnado.FutbolArgentina.R;
import com.telrirex.dialog.UIAlertDialog;
import com.telrirex.futboalgoal.adapters.CategoriesAdapter;
import com.telrirex.futbolgoal.loaders.MainLoader;
import com.telrirex.futbolgoal.models.Match;

import java.util.List;

public class MainActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<List<Match>> {
	GridView gridview_main;
	CategoriesAdapter adapter;
	ProgressBar progressBar;
	UIAlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		gridview_main = (GridView) findViewById(R.id.gridview_main);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		adapter = new CategoriesAdapter(this, R.id.text1);
		gridview_main.setAdapter(adapter);

		// Id 0 is the key the LoaderManager uses to reuse an existing loader; only the first call
		// creates one through onCreateLoader.
		getSupportLoaderManager().initLoader(0, null, this);

		gridview_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this,SubMenuActivity.class);
				intent.putExtra(SubMenuActivity.KEY_POSITION, position);
				startActivity(intent);
			}
		});

		// The dialog is kept in a field so that onLoadFinished can call enable() on it once the
		// match data has arrived.
		dialog = new UIAlertDialog(this);
		dialog.setTitle(R.string.main_view_alert_title);
		dialog.setMessage(R.string.main_view_alert_message);
		dialog.show();
	}
	
	/**
	 * Public void method taking a View, the shape an android:onClick attribute requires; nothing
	 * in this class calls it.
	 */
	public void btn_more_click(View v) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("url", "http://www.apps.example/Gadgets/iphone/publicidad.php");
		intent.putExtra("ktitle", "More Apps");
		startActivity(intent);
	}
	
	public void btn_comments_click(View v) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("url", "http://www.apps.example/Gadgets/iphone/futbol_colombia.php");
		intent.putExtra("ktitle", "Comments");
		startActivity(intent);
	}

	@Override
	public Loader<List<Match>> onCreateLoader(int id, Bundle args) {
		return new MainLoader(this);
	}

	@Override
	public void onLoadFinished(Loader<List<Match>> loader, List<Match> data) {
		// The same list is not stored anywhere else in this class; grid clicks only pass the
		// position on.
		adapter.setData(data);
		dialog.enable();

		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<List<Match>> loader) {
		// Empties the grid when the loader's data is released.
		adapter.setData(null);
	}
}
