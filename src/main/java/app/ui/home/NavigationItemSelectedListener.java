package app.ui.home;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps the home fragment for navigation selection handling.
 */
public final class NavigationItemSelectedListener  implements NavigationView.OnNavigationItemSelectedListener{
     public final HomeFragment fragment;

     public NavigationItemSelectedListener(HomeFragment fragment) {
          this.fragment = fragment;
     }
}
