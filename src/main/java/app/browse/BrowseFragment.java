/*
 * Hosts the browse screen, a toolbar with a logo above a ViewPager2 of list pages with tabs. The
 * pages are rebuilt on each view creation: two are always present, and the anime and streaming
 * pages appear only when the matching setting equals 1. TabLayoutMediator names the tabs by
 * position through TabTitleConfigurator, and the home button returns to BaseActivity.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.MainTabsBindingBase;
import app.core.ui.adapters.DownloadPagerAdapter;
import app.prefs.AppSettings2;
import app.util.ImageLoader;

import javax.inject.Inject;

public class BrowseFragment extends Fragment implements Injectable {
    public MainTabsBindingBase binding;
    @Inject
    public AppSettings2 preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);

        ImageLoader.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        ImageLoader.loadLogo(getActivity(), binding.logoImage);

        ViewPager2 viewPager = binding.viewPager;

        // The pages are child fragments owned by this fragment's child manager.
        DownloadPagerAdapter adapter = new DownloadPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.fragments.add(new WatchHistoryFragment());
        adapter.fragments.add(new FavouriteMoviesFragment2());
        // Example: anime 1 and streaming 0 gives three pages, WatchHistoryFragment,
        // FavouriteMoviesFragment2 and FavouriteMoviesFragment, at positions 0 to 2.
        if (preferences.getSettings().getAnime() == 1)
            adapter.fragments.add(new FavouriteMoviesFragment());
        if (preferences.getSettings().getStreaming() == 1)
            adapter.fragments.add(new StreamingDetailFragment());

        viewPager.setAdapter(adapter);

        // With a limit of 3 and at most four pages, every page stays created while any one of them
        // is shown.
        viewPager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabTitleConfigurator(this)).attach();
        binding.tabLayout.addOnTabSelectedListener(new BrowseTabListener(this));
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        binding.viewPager.setAdapter(null);
        // The binding is nulled last because the two calls above still use it.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing removes every item from the menu, including items added by the activity.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(getActivity(), BaseActivity.class);
                // CLEAR_TOP closes the activities above an existing BaseActivity instead of
                // stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
