/*
 * Menu for one match, identified by the grid position that MainActivity sends. Each public click
 * handler either opens WebActivity with a page URL taken from that match in the shared DataSource,
 * or forwards the index to another list screen for news, team feeds or videos.
 */
package com.telrirex.futbolgoal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ahorrecomparnado.FutbolArgentina.R;
import com.telrirex.futbolgoal.models.DataSource;

public class SubMenuActivity extends Activity {
	public static final String KEY_POSITION = "position";
	
	int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_sub_menu);
		
		// -1 marks a missing extra; the handlers that index DataSource themselves to open
		// WebActivity check for it first.
		position = getIntent().getIntExtra(KEY_POSITION, -1);
	}

	public void noticias_click(View v) {
		Intent intent = new Intent(SubMenuActivity.this, NewsActivity.class);
		// The index is passed on unchanged; NewsActivity reads it with its own default of 0.
		intent.putExtra(KEY_POSITION, position);
		startActivity(intent);
	}

	public void calendar_click(View v) {
		if (position != -1) {
			Intent intent = new Intent(SubMenuActivity.this, WebActivity.class);
			intent.putExtra("url", DataSource.getSharedInsance().getMatches().get(position).getCalendar());
			intent.putExtra("ktitle", "Goleador");
			startActivity(intent);
		}
	}

	public void standings_click(View v) {
		if (position != -1) {
			Intent intent = new Intent(SubMenuActivity.this, WebActivity.class);
			intent.putExtra("url", DataSource.getSharedInsance().getMatches().get(position).getStandings());
			intent.putExtra("ktitle", "Posiciones");
			startActivity(intent);
		}
	}

	public void twitters_click(View v) {
		Intent intent = new Intent(this, TwitterMainActivity.class);
		// TwitterMainActivity indexes the match list with this value right away in its onCreate.
		intent.putExtra(KEY_POSITION, position);
		startActivity(intent);
	}

	public void images_click(View v) {
		if (position != -1) {
			Intent intent = new Intent(SubMenuActivity.this, WebActivity.class);
			intent.putExtra("url", DataSource.getSharedInsance().getMatches().get(position).getImages());
			intent.putExtra("ktitle", "Images");
			startActivity(intent);
		}
	}

	public void video_click(View v) {
		Intent intent = new Intent(this, ListVideoActivity.class);
		// The link goes under ListVideoActivity's own key rather than "url", because that screen
		// fetches it through ListVideoLoader instead of showing it as a page.
		intent.putExtra(ListVideoActivity.KEY_URL,	DataSource.getSharedInsance().getMatches().get(position).getVideos2());
		startActivity(intent);
	}

	public void statistics_click(View v) {
		if (position != -1) {
			Intent intent = new Intent(SubMenuActivity.this, WebActivity.class);
			// Uses the same getStandings page and "Posiciones" title as standings_click.
			intent.putExtra("url", DataSource.getSharedInsance().getMatches().get(position).getStandings());
			intent.putExtra("ktitle", "Posiciones");
			startActivity(intent);
		}
	}
	
}
