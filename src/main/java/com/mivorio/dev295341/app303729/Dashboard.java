/*
 * Sets up a GridView whose GridAdapter gets the activity's resources before it is attached; a tap
 * starts the activity at the tapped position in SCREENS, and the adapter is released as the
 * activity is destroyed.
 */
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
	static final Class[] SCREENS = { Website176614.class, Website176616.class, Website176617.class, Website176618.class,
			Website176619.class, Website176620.class, Website176621.class, Website176622.class,
			Website176623.class, Website176624.class, Website176625.class, Website176853.class,
			Rss45644.class, Rss45645.class, Rss45646.class, Rss45650.class, Rss45651.class, Rss45652.class,
			Rss45653.class, Rss45711.class, Rss45712.class, Rss45715.class, Rss45798.class, Rss45800.class,
			About30274.class };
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
		// The position indexes SCREENS directly, so tiles must follow its order; with 25 entries,
		// a position of 25 or more would throw ArrayIndexOutOfBoundsException.
		startActivity(new Intent(this, SCREENS[position]));
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy, while the activity is still whole.
		adapter.release();
		super.onDestroy();
	}
}
