/*
 * Opens TrailerPreviewActivity for every item emitted to this RxJava observer. The item is cast to
 * Media and passed as the "movie" extra, the activity is started, the transition is applied and
 * the fragment's fab is hidden. The subscribe, complete and error callbacks do nothing.
 */
package app.ui.home;

import android.content.Intent;

import app.anim.transition.Transitions;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class TrailerPreviewSubscriber implements Observer<Object> {
  public final HomeFragment fragment;

  public TrailerPreviewSubscriber(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onNext(@NotNull Object obj) {
    // Any emitted value other than a Media makes this cast throw a ClassCastException.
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
