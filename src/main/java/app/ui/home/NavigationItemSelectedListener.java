package app.ui.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.velrenor.R;

/**
 * Keeps the home fragment for navigation selection handling: a chosen drawer item closes the
 * drawer; "Suggest a title" opens the suggestion dialog.
 */
public final class NavigationItemSelectedListener  implements NavigationView.OnNavigationItemSelectedListener{
     public final HomeFragment fragment;

     public NavigationItemSelectedListener(HomeFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public boolean onNavigationItemSelected(@NonNull MenuItem item) {
          fragment.binding.drawerLayout.closeDrawers();
          if (item.getItemId() == R.id.nav_suggest) {
               fragment.showSuggestDialog();
          }
          return true;
     }
}
