/*
 * Holds the home fragment as a MovieAdapter item-click callback. It declares no methods of its
 * own.
 */
package app.ui.home;

import app.velrenor.ui.downloads.actions.MovieAdapter;

public final class HomeActionListener implements MovieAdapter.ItemClickCallback {

	public final HomeFragment fragment;

	public HomeActionListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

}
