/*
 * Builds one Model per recipe from the parallel title and description string arrays and shows the
 * titles in a list. A tap on a row starts DetailScreen with that row's position, title and
 * description as extras.
 */
package com.ZalveRio.zalverio;

import java.util.ArrayList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the recipes by title; a tap opens the recipe in DetailScreen.
 */
public class Listing extends ActionBarActivity {

	/**
	 * Index-aligned with the list rows, so a row position from the click listener indexes it
	 * directly.
	 */
	ArrayList<Model> list = new ArrayList<Model>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listing);

		String[] titles = getResources().getStringArray(R.array.titles);
		String[] descs = getResources().getStringArray(R.array.descs);
		// The loop runs to titles.length, so descs must have at least as many entries or descs[i]
		// throws.
		for (int i = 0; i < titles.length; i++) {
			Model m = new Model();
			m.title = titles[i];
			m.desc = descs[i];
			list.add(m);
		}

		ListView lv = (ListView) findViewById(R.id.list);
		// The adapter is fed the titles array itself, not list; rows match list only because both
		// follow the same array order.
		lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Listing.this, DetailScreen.class);
				i.putExtra("pos", position);
				// These extras are read by DetailScreen under the same keys.
				i.putExtra("title", list.get(position).title);
				i.putExtra("desc", list.get(position).desc);
				startActivity(i);
			}
		});
	}
}
