/*
 * Opens the anime details screen for each Media pushed through onNext, then hides the fragment's
 * dialog. The error, completion and a callbacks do nothing.
 */
package app.ui.home;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeSelectObserver implements k.d.o.b.h_2 {

	public final HomeFragment fragment;


	public AnimeSelectObserver(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNext(@NotNull Object o) {

		Media media = (Media) o;

		Intent details = new Intent(fragment.requireActivity(), AnimeDetailsActivity.class);
		// The Media travels under the key "movie", the same key the movie and series observers
		// use.
		details.putExtra("movie", media);
		fragment.requireActivity().startActivity(details);
		fragment.dialog.hide();
	}


	@Override
	public void onError(@NotNull Throwable caught) {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void a(@NotNull k.d.o.c.b d) {

	}
}
