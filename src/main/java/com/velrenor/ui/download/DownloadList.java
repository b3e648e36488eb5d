/*
 * Builds the downloads screen. It inflates the download layout through data binding and styles the
 * logo and a transparent status bar. It then hosts a single DownloadFragment page in a ViewPager2
 * through DownloadPagerAdapter.
 */
package com.velrenor.ui.download;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import c.a.a.b;
import app.databinding.TabbedLayoutBinding;
import app.velrenor.ui.downloads.actions.DownloadFragment;
import app.core.ui.adapters.DownloadPagerAdapter;
import app.util.ImageLoader;

import com.velrenor.R;

public class DownloadList extends AppCompatActivity{

	public TabbedLayoutBinding binding;
	public e.s.p0 viewModelFactory;

	@Override
	public void onCreate(Bundle savedInstance){
		// Injection runs before super.onCreate so the fields are set before the base activity
		// setup runs.
		b.m(this);
		super.onCreate(savedInstance);

		binding=DataBindingUtil.setContentView(this, R.layout.download_activity);
		ImageLoader.setupLogo(this, binding.imageView);
		ImageLoader.setupStatusBar(this, true, 0);

		Window window = getWindow();
		// Android only applies setStatusBarColor when this flag is set, so the flag is added
		// before the transparent colour.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);

		ViewPager2 pager = binding.viewPager;
		DownloadPagerAdapter adapter= new DownloadPagerAdapter(getSupportFragmentManager(), getLifecycle());
		// The fragment goes into the adapter's list before setAdapter, and notifyDataSetChanged
		// afterwards makes the pager re-read the list, which holds one page.
		adapter.fragments.add(new DownloadFragment());
		pager.setAdapter(adapter);
		pager.setOffscreenPageLimit(2);
		adapter.notifyDataSetChanged();
	}



}
