/*
 * RxJava observer that opens a trailer preview for each emitted item. Every value is cast to
 * Media, put in an intent under the "movie" key and launched as TrailerPreviewActivity. A
 * transition is then applied and the fragment's fab is hidden. Subscribe, complete and error
 * events are ignored.
 */
package app.ui.home;

import android.content.Intent;

import app.anim.transition.Transitions;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class TrailerPreviewObserver implements Observer<Object> {
  public final HomeFragment fragment;

  public TrailerPreviewObserver(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onNext(@NotNull Object obj) {
    // An emitted value that is not a Media fails this cast with a ClassCastException.
    Media media = (Media) obj;
    Intent intent = new Intent(fragment.requireActivity(), TrailerPreviewActivity.class);
    intent.putExtra("movie", media);
    fragment.requireActivity().startActivity(intent);
    Transitions.applyTransition(fragment.requireActivity());
    fragment.fab.hide();
  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(@NotNull Throwable th) {
  }
}
