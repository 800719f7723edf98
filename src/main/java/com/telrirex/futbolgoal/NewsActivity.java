/*
 * Lists two fixed rows for the match chosen earlier. Each row opens TwittersActivity with one of
 * that match's two news feed URLs and uses the row label as the title. The match index arrives
 * under SubMenuActivity.KEY_POSITION and defaults to 0 when absent.
 */
package com.telrirex.futbolgoal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ahorrecomparnado.FutbolArgentina.R;
import com.telrirex.futbolgoal.models.DataSource;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends Activity {
	ListView listView;
	List<String> items = new ArrayList<String>();
	int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_news);

		position = getIntent().getIntExtra(SubMenuActivity.KEY_POSITION, 0);

		items.add("Noticias");
		items.add("mas noticias");
		
		listView = (ListView)findViewById(R.id.listview);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.cell_row_normal,R.id.text1, items));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(NewsActivity.this, TwittersActivity.class);
				// The click's position parameter shadows the field, so the row index picks the
				// case while NewsActivity.this.position picks the match; because the list has only
				// rows 0 and 1, one case always runs.
				switch (position) {
					case 0:
						intent.putExtra(TwittersActivity.KEY_URL, DataSource.getSharedInsance().getMatches().get(NewsActivity.this.position).getNews1());
						intent.putExtra(TwittersActivity.KEY_TITLE, "Noticias");
						break;
						
					case 1:
						intent.putExtra(TwittersActivity.KEY_URL, DataSource.getSharedInsance().getMatches().get(NewsActivity.this.position).getNews2());
						intent.putExtra(TwittersActivity.KEY_TITLE, "mas noticias");
						break;
				}
				startActivity(intent);
			}
		});
	}
}
