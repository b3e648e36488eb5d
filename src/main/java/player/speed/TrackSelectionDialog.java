/*
 * Dialog fragment that shows one tab page per track renderer in a ViewPager, with cancel and OK
 * buttons. rendererSlots holds the page fragments and rendererTypes holds their track types in
 * matching order. The pager adapter reads both to build the pages and the tab titles.
 * isSupportedRenderer decides which renderers qualify: only audio, video and text renderers that
 * have at least one track group.
 */
package player.speed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.material.tabs.TabLayout;

import e.p.c.a0;

import java.util.ArrayList;

/** A dialog to select tracks. */
public final class TrackSelectionDialog extends DialogFragment implements Injectable {

  /**
   * Page fragments keyed by renderer; the adapter reads them in key order through valueAt and
   * casts each one to Fragment.
   */
  public final SparseArray<?> rendererSlots = new SparseArray<>();
  /**
   * Track type of each page, indexed by page position; it must list the same pages as
   * rendererSlots, in the same order, and hold only video, audio or text.
   */
  public final ArrayList<Integer> rendererTypes = new ArrayList<>();

  /**
   * Returns whether the renderer at the given index has tracks of a supported type.
   *
   * @param mappedTrackInfo The {@link MappingTrackSelector.MappedTrackInfo} of the tracks in the
   *     media.
   * @param rendererIndex The index of the renderer.
   * @return Whether the renderer has tracks of a supported type.
   */
  public static boolean isSupportedRenderer(
      MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
    // An empty renderer is rejected before its type is checked, so even an audio renderer with no
    // track groups returns false.
    if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
      return false;
    }
    int trackType = mappedTrackInfo.getRendererType(rendererIndex);
    // Every type other than audio, video and text, listed or not, falls through to false; these
    // are the three types getPageTitle can name.
    switch (trackType) {
      case C.TRACK_TYPE_AUDIO:
      case C.TRACK_TYPE_VIDEO:
      case C.TRACK_TYPE_TEXT:
        return true;
      case C.TRACK_TYPE_CAMERA_MOTION:
      case C.TRACK_TYPE_UNKNOWN:
      case C.TRACK_TYPE_DEFAULT:
      case C.TRACK_TYPE_METADATA:
      case C.TRACK_TYPE_NONE:
      default:
        return false;
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // The theme overlay is passed at construction, and the title is set to null so no title text
    // is shown.
    AppCompatDialog dialog =
        new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
    dialog.setTitle((CharSequence) null);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle savedInstanceState) {
    View view = layoutInflater.inflate(R.layout.track_selection_dialog, viewGroup, false);
    TabLayout tabLayout = view.findViewById(R.id.track_selection_dialog_tab_layout);
    ViewPager viewPager = view.findViewById(R.id.track_selection_dialog_view_pager);
    Button cancelButton = view.findViewById(R.id.track_selection_dialog_cancel_button);
    Button okButton = view.findViewById(R.id.track_selection_dialog_ok_button);

    // The pages are fragments nested in this dialog fragment, so the adapter gets the child
    // fragment manager.
    viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // The tab strip shows only when there are two or more renderer pages; a single page is
    // displayed without tabs.
    tabLayout.setVisibility(rendererSlots.size() > 1 ? View.VISIBLE : View.GONE);
    cancelButton.setOnClickListener(
        new DismissClickListener(this));
    okButton.setOnClickListener(
    (new ThrowingClickListener(this)));

    return view;
  }


  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  /**
   * Non-static inner adapter that reads the enclosing dialog's rendererSlots and rendererTypes on
   * every call, so both must be filled before the pager asks for pages.
   */
  public final class TrackPagerAdapter extends a0 {

    public TrackPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return rendererSlots.size();
    }

    // Each slot holds the page fragment of one renderer.
    @Override
    public Fragment getItem(int position) {
      return (Fragment) rendererSlots.valueAt(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      Resources resources = getResources();
      // A position past the end of rendererTypes throws IndexOutOfBoundsException, and an
      // unsupported type throws IllegalArgumentException, so the list must stay aligned with
      // rendererSlots.
      switch (rendererTypes.get(position)) {
        case C.TRACK_TYPE_VIDEO:
          return resources.getString(R.string.exo_track_selection_title_video);
        case C.TRACK_TYPE_AUDIO:
          return resources.getString(R.string.exo_track_selection_title_audio);
        case C.TRACK_TYPE_TEXT:
          return resources.getString(R.string.exo_track_selection_title_text);
        default:
          throw new IllegalArgumentException();
      }
    }
  }

}
