/*
 * Shows the three feed names of one match and opens TwittersActivity for the one tapped. onCreate
 * looks up the match once per name in the shared DataSource, using the index sent under
 * SubMenuActivity.KEY_POSITION. A valid match index from the caller is therefore a precondition.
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

public class TwitterMainActivity extends Activity {
	ListView listView;
	List<String> items = new ArrayList<String>();
	int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_twitter_main);
		position = getIntent().getIntExtra(SubMenuActivity.KEY_POSITION, -1);
		
		// Insertion order fixes the rows: row 0 is feed 1, row 1 is feed 2 and row 2 is feed 3,
		// and the click switch below relies on that order.
		items.add(DataSource.getSharedInsance().getMatches().get(position).getTwitter1name());
		items.add(DataSource.getSharedInsance().getMatches().get(position).getTwitter2name());
		items.add(DataSource.getSharedInsance().getMatches().get(position).getTwitter3name());
		
		listView = (ListView)findViewById(R.id.listview);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.cell_row_normal, R.id.text1, items));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(TwitterMainActivity.this, TwittersActivity.class);
				
				// The row index selects the URL getter, and the field position selects the match;
				// the field is reached as TwitterMainActivity.this.position because the parameter
				// shadows it. For example, tapping row 1 of match 4 sends match 4's
				// getTwitter2url() with items.get(1) as the title.
				switch (position) {
					case 0:
						intent.putExtra(TwittersActivity.KEY_URL, DataSource.getSharedInsance().getMatches().get(TwitterMainActivity.this.position).getTwitter1url());
						intent.putExtra(TwittersActivity.KEY_TITLE, items.get(0));
						break;
						
					case 1:
						intent.putExtra(TwittersActivity.KEY_URL, DataSource.getSharedInsance().getMatches().get(TwitterMainActivity.this.position).getTwitter2url());
						intent.putExtra(TwittersActivity.KEY_TITLE, items.get(1));
						break;
						
					case 2:
						intent.putExtra(TwittersActivity.KEY_URL, DataSource.getSharedInsance().getMatches().get(TwitterMainActivity.this.position).getTwitter3url());
						intent.putExtra(TwittersActivity.KEY_TITLE, items.get(2));
						break;
				}
				
				startActivity(intent);
			}
		});
	}
}
