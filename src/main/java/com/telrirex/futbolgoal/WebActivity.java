/*
 * Opened by an Intent carrying both extras, it fills the bar title and then loads the page in the
 * layout's WebView.
 */
package com.telrirex.futbolgoal;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ahorrecomparnado.FutbolArgentina.R;

/**
 * Shows the page at the "url" extra under the title in the "ktitle" extra.
 */
public class WebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, which return null otherwise.
		setContentView(R.layout.activity_web);

		((TextView) findViewById(R.id.top_bar)).setText(getIntent().getStringExtra("ktitle"));

		WebView webview = (WebView) findViewById(R.id.webview);
		// Links and redirects stay in this view rather than opening a browser.
		webview.setWebViewClient(new WebViewClient());
		webview.loadUrl(getIntent().getStringExtra("url"));
	}
}
