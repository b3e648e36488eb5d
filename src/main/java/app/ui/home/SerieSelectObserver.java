/*
 * Starts SerieDetailsActivity with the emitted Media under the "movie" key, then hides the
 * fragment's dialog. The error, completion and a callbacks do nothing.
 */
package app.ui.home;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieSelectObserver implements k.d.o.b.h_2 {

	public final HomeFragment fragment;


	public SerieSelectObserver(HomeFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onNext(@NotNull Object o) {
		//when serie selected pass the clicked serie to SerieDetailsActivity
		Media media = (Media) o;

		Intent details = new Intent(fragment.requireActivity(), SerieDetailsActivity.class);
		details.putExtra("movie", media);
		fragment.requireActivity().startActivity(details);
		// The dialog is hidden, not dismissed, after the details activity starts.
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
