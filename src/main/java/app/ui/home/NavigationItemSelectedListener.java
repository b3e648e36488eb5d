package app.ui.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps the home fragment for navigation selection handling: a chosen drawer item closes the
 * drawer.
 */
public final class NavigationItemSelectedListener  implements NavigationView.OnNavigationItemSelectedListener{
     public final HomeFragment fragment;

     public NavigationItemSelectedListener(HomeFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public boolean onNavigationItemSelected(@NonNull MenuItem item) {
          fragment.binding.drawerLayout.closeDrawers();
          return true;
     }
}
