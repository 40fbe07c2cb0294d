/*
 * Puts a list of titles and a WebView on one screen and switches which one is visible. onCreate
 * fills the list from the intent's title extra. A tap loads the matching page and hides the list,
 * and back undoes that before leaving. The two extras must be parallel arrays of equal length.
 */
package com.melrino.guptrog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the titles in extra "c"; tapping title i shows page "m"[i] in the WebView on this screen.
 */
public class ShayriList extends Activity implements AdapterView.OnItemClickListener {

	ListView listView;
	WebView webView;
	String pages[];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shayri_list);
		pages = getIntent().getStringArrayExtra("m");
		webView = findViewById(R.id.webView);
		listView = findViewById(R.id.list);
		listView.setAdapter(new LazyAdapter(this, getIntent().getStringArrayExtra("c")));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		// pos is the tapped row and indexes pages directly, so pages needs an entry for every
		// title; for example, row 2 loads pages[2].
		webView.loadUrl(pages[pos]);
		listView.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		// Back from a page returns to the list; back from the list returns home.
		if (webView.getVisibility() == View.VISIBLE) {
			webView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			super.onBackPressed();
		}
	}

}
