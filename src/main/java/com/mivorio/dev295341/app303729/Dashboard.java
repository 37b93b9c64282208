package com.mivorio.dev295341.app303729;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher: a grid of the app's screens; a tapped tile opens its screen.
 */
public class Dashboard extends SherlockActivity implements AdapterView.OnItemClickListener {
	/**
	 * In the order of R.array.activity_titles.
	 */
	static final Class[] SCREENS = { About30274.class };
	private GridAdapter adapter;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		adapter = new GridAdapter(this);
		adapter.updateResources(this);
		final GridView grid = (GridView) findViewById(R.id.dashboard_grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		startActivity(new Intent(this, SCREENS[position]));
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}
}
