/*
 * Binds a large player layout. A static table gives 81 child view ids slots 4 to 84; the public
 * constructor turns the root into an 85-slot array; and the private one casts every slot into
 * DetailLayoutBinding's fields and keeps slot 0 as rootFrame2. Four observed fields, local ids 0
 * to 3, each set one bit of dirtyFlags through onFieldChange, and bit 0x10 marks the initial pass.
 * executeBindings snapshots and clears the bits, then uses three masks to choose which of slots 0,
 * 2 and 3 to pass to v and which of releaseText, countText and rateText to set through
 * BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.velrenor.ui.player.views.EasyPlexPlayerView;
import com.velrenor.util.GridItemImageView;

import player.controller.PlayerViewModel;
import binding.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class PlayerLayoutBinding extends DetailLayoutBinding {

    /**
     * Slots 1 to 3 have no entry here but are read below as TextViews, and slot 0 is read as the
     * root FrameLayout. Every other slot number must match the index the private constructor
     * casts, or the cast gets the wrong view or throws ClassCastException.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(com.velrenor.R.id.coordinator, 4);
            viewsWithIds.put(com.velrenor.R.id.tubitv_player, 5);
            viewsWithIds.put(com.velrenor.R.id.mediaGenres, 6);
            viewsWithIds.put(com.velrenor.R.id.mGenreStart, 7);
            viewsWithIds.put(com.velrenor.R.id.view_media_is_premuim, 8);
            viewsWithIds.put(com.velrenor.R.id.back_is_premuim, 9);
            viewsWithIds.put(com.velrenor.R.id.close_premuim, 10);
            viewsWithIds.put(com.velrenor.R.id.wifi_warning, 11);
            viewsWithIds.put(com.velrenor.R.id.wifi_bt_close, 12);
            viewsWithIds.put(com.velrenor.R.id.view_media_error, 13);
            viewsWithIds.put(com.velrenor.R.id.media_error_cover, 14);
            viewsWithIds.put(com.velrenor.R.id.close_error_media, 15);
            viewsWithIds.put(com.velrenor.R.id.media_error_reload, 16);
            viewsWithIds.put(com.velrenor.R.id.info_trailer, 17);
            viewsWithIds.put(com.velrenor.R.id.view_media_error_play_embed, 18);
            viewsWithIds.put(com.velrenor.R.id.view_start_watching, 19);
            viewsWithIds.put(com.velrenor.R.id.view_status, 20);
            viewsWithIds.put(com.velrenor.R.id.movie_image, 21);
            viewsWithIds.put(com.velrenor.R.id.movietitle, 22);
            viewsWithIds.put(com.velrenor.R.id.restartApp, 23);
            viewsWithIds.put(com.velrenor.R.id.close_status, 24);
            viewsWithIds.put(com.velrenor.R.id.frame_substitles, 25);
            viewsWithIds.put(com.velrenor.R.id.close_substitle, 26);
            viewsWithIds.put(com.velrenor.R.id.substitle_scroll, 27);
            viewsWithIds.put(com.velrenor.R.id.rv_substitles, 28);
            viewsWithIds.put(com.velrenor.R.id.frame_qualities, 29);
            viewsWithIds.put(com.velrenor.R.id.close_qualities, 30);
            viewsWithIds.put(com.velrenor.R.id.qualities_scroll, 31);
            viewsWithIds.put(com.velrenor.R.id.rv_qualites, 32);
            viewsWithIds.put(com.velrenor.R.id.frame_layout_movies_list, 33);
            viewsWithIds.put(com.velrenor.R.id.close_movies_list, 34);
            viewsWithIds.put(com.velrenor.R.id.movie_list_btn, 35);
            viewsWithIds.put(com.velrenor.R.id.view_text_movie_list_genre_name, 36);
            viewsWithIds.put(com.velrenor.R.id.movies_list_spinner, 37);
            viewsWithIds.put(com.velrenor.R.id.rv_featured, 38);
            viewsWithIds.put(com.velrenor.R.id.noResults, 39);
            viewsWithIds.put(com.velrenor.R.id.view_text_genre_name_selected, 40);
            viewsWithIds.put(com.velrenor.R.id.frame_layout_series_list, 41);
            viewsWithIds.put(com.velrenor.R.id.close_series_list, 42);
            viewsWithIds.put(com.velrenor.R.id.serie_list_btn, 43);
            viewsWithIds.put(com.velrenor.R.id.view_text_serie_list_genre_name, 44);
            viewsWithIds.put(com.velrenor.R.id.series_list_spinner, 45);
            viewsWithIds.put(com.velrenor.R.id.rv_series_featured, 46);
            viewsWithIds.put(com.velrenor.R.id.noResultsSeries, 47);
            viewsWithIds.put(com.velrenor.R.id.view_text_serie_genre_name_selected, 48);
            viewsWithIds.put(com.velrenor.R.id.frame_layout_seasons, 49);
            viewsWithIds.put(com.velrenor.R.id.filter_btn, 50);
            viewsWithIds.put(com.velrenor.R.id.current_selected_seasons, 51);
            viewsWithIds.put(com.velrenor.R.id.scrollView, 52);
            viewsWithIds.put(com.velrenor.R.id.close_episode, 53);
            viewsWithIds.put(com.velrenor.R.id.planets_spinner, 54);
            viewsWithIds.put(com.velrenor.R.id.recycler_view_episodes, 55);
            viewsWithIds.put(com.velrenor.R.id.frameLayoutStreaming, 56);
            viewsWithIds.put(com.velrenor.R.id.closeStreaming, 57);
            viewsWithIds.put(com.velrenor.R.id.genreStreamRelative, 58);
            viewsWithIds.put(com.velrenor.R.id.currentStreamingGenre, 59);
            viewsWithIds.put(com.velrenor.R.id.spinnerMediaStreaming, 60);
            viewsWithIds.put(com.velrenor.R.id.recyclerViewStreaming, 61);
            viewsWithIds.put(com.velrenor.R.id.framlayout_media_ended, 62);
            viewsWithIds.put(com.velrenor.R.id.next_cover_media, 63);
            viewsWithIds.put(com.velrenor.R.id.progress_bar, 64);
            viewsWithIds.put(com.velrenor.R.id.left_info, 65);
            viewsWithIds.put(com.velrenor.R.id.text_view_video_next_name, 66);
            viewsWithIds.put(com.velrenor.R.id.rating_bar, 67);
            viewsWithIds.put(com.velrenor.R.id.view_movie_rating, 68);
            viewsWithIds.put(com.velrenor.R.id.textViewVideoRelease, 69);
            viewsWithIds.put(com.velrenor.R.id.text_view_video_next_release_date, 70);
            viewsWithIds.put(com.velrenor.R.id.text_overview_label, 71);
            viewsWithIds.put(com.velrenor.R.id.close_media_ended, 72);
            viewsWithIds.put(com.velrenor.R.id.nextPlayLayout, 73);
            viewsWithIds.put(com.velrenor.R.id.image_view_movie_next, 74);
            viewsWithIds.put(com.velrenor.R.id.vpaid_webview, 75);
            viewsWithIds.put(com.velrenor.R.id.webview_player, 76);
            viewsWithIds.put(com.velrenor.R.id.cuepoint_indictor, 77);
            viewsWithIds.put(com.velrenor.R.id.frame_layout_ads_remaining, 78);
            viewsWithIds.put(com.velrenor.R.id.bottom_sheet, 79);
            viewsWithIds.put(com.velrenor.R.id.tubi_tv_controller_guideline_left, 80);
            viewsWithIds.put(com.velrenor.R.id.tubi_tv_controller_guideline_right, 81);
            viewsWithIds.put(com.velrenor.R.id.tubi_tv_controller_guideline_bottom, 82);
            viewsWithIds.put(com.velrenor.R.id.tubi_tv_controller_guideline_seek_left, 83);
            viewsWithIds.put(com.velrenor.R.id.tubi_tv_controller_guideline_seek_right, 84);
        }
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 belong to local fields 0 to 3, and 0x10 to the initial pass. The
     * -1 set here is replaced by 0x10 in the constructor, so 0x1f covers every bit in use.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame2;

    public PlayerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 85 is the slot count, 0 through 84, one more than the highest number in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 85, viewsWithIds));
    }

    private PlayerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the four local ids onFieldChange switches on. The cast order
        // follows DetailLayoutBinding's parameter list, not slot order; for example, bindings[79]
        // is cast to FrameLayout and bindings[53] to ImageView. Any reordering on either side
        // means rechecking each type.
        super(bindingComponent, root, 4, (Button) bindings[9], (FrameLayout) bindings[79], (ImageView) bindings[53], (ImageView) bindings[15], (ImageView) bindings[72], (ImageView) bindings[34], (ImageView) bindings[10], (ImageView) bindings[30], (ImageView) bindings[42], (ImageView) bindings[24], (ImageView) bindings[57], (ImageView) bindings[26], (CoordinatorLayout) bindings[4], (TextView) bindings[77], (TextView) bindings[51], (TextView) bindings[59], (RelativeLayout) bindings[50], (FrameLayout) bindings[78], (FrameLayout) bindings[33], (FrameLayout) bindings[49], (FrameLayout) bindings[41], (FrameLayout) bindings[56], (FrameLayout) bindings[29], (FrameLayout) bindings[25], (FrameLayout) bindings[62], (RelativeLayout) bindings[58], (ImageView) bindings[74], (ImageView) bindings[17], (LinearLayout) bindings[65], (TextView) bindings[7], (ImageView) bindings[14], (ImageView) bindings[16], (LinearLayout) bindings[6], (ImageView) bindings[21], (RelativeLayout) bindings[35], (SmartMaterialSpinner) bindings[37], (TextView) bindings[22], (ImageView) bindings[63], (FrameLayout) bindings[73], (LinearLayout) bindings[39], (LinearLayout) bindings[47], (SmartMaterialSpinner) bindings[54], (ProgressBar) bindings[64], (NestedScrollView) bindings[31], (RatingBar) bindings[67], (RecyclerView) bindings[55], (RecyclerView) bindings[61], (Button) bindings[23], (RecyclerView) bindings[38], (RecyclerView) bindings[32], (RecyclerView) bindings[46], (RecyclerView) bindings[28], (NestedScrollView) bindings[52], (RelativeLayout) bindings[43], (SmartMaterialSpinner) bindings[45], (SmartMaterialSpinner) bindings[60], (NestedScrollView) bindings[27], (TextView) bindings[71], (TextView) bindings[66], (TextView) bindings[70], (TextView) bindings[69], (TextView) bindings[2], (Guideline) bindings[82], (Guideline) bindings[80], (Guideline) bindings[81], (Guideline) bindings[83], (Guideline) bindings[84], (EasyPlexPlayerView) bindings[5], (FrameLayout) bindings[13], (Button) bindings[18], (FrameLayout) bindings[8], (TextView) bindings[68], (TextView) bindings[1], (TextView) bindings[3], (Button) bindings[19], (FrameLayout) bindings[20], (TextView) bindings[40], (TextView) bindings[36], (TextView) bindings[48], (TextView) bindings[44], (WebView) bindings[75], (WebView) bindings[76], (GridItemImageView) bindings[12], (CardView) bindings[11]);
        this.rootFrame2 = (FrameLayout) bindings[0];
        this.rootFrame2.setTag(null);
        // releaseText, countText and rateText are the three views executeBindings writes to. As
        // superclass fields they must already be assigned by the super call, or these calls throw
        // NullPointerException.
        this.releaseText.setTag(null);
        this.countText.setTag(null);
        this.rateText.setTag(null);
        // Stores the binding on the root under the dataBinding key, so code holding only the root
        // view can get it back with getTag(R.id.dataBinding).
        root.setTag(com.velrenor.R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 lies in each of the masks 0x13, 0x16 and 0x1a, so the first executeBindings
            // after construction takes all three branches and writes all three texts.
            dirtyFlags = 0x10L;
        }
        // Called only after every field is assigned and the initial bit is set.
        s();
    }

    /**
     * Any set bit counts, including 0x10, so a newly built binding reports pending work until its
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Each observed field owns one dirty bit: field 0 -> 0x1, 1 -> 0x2, 2 -> 0x4, 3 -> 0x8.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids outside 0 to 3 fall through and return false, leaving dirtyFlags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMediaModel((PlayerViewModel) object, fieldId);
            case 2:
                return onChangeViewModelReleaseDatetime((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelReleaseTime((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 marks the field dirty; for any other fieldId this returns false and no
     * bit is set. Bit 0x1 is in mask 0x13, so a change reruns slot 0 and countText.
     */
    private boolean onChangeViewModelCount(ObservableField ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 sits in all three masks 0x13, 0x16 and 0x1a, so a change here reruns every slot and
     * every text, not just one.
     */
    private boolean onChangeViewModelMediaModel(PlayerViewModel ViewModelMediaModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is only in mask 0x16, which drives slot 2 and rateText.
     */
    private boolean onChangeViewModelReleaseDatetime(ObservableField ViewModelReleaseDatetime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is only in mask 0x1a, which drives slot 3 and releaseText.
     */
    private boolean onChangeViewModelReleaseTime(ObservableField ViewModelReleaseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing happen in one synchronized block, on the same lock the change
        // handlers use. A bit set during the pass is therefore either taken now or left for the
        // next pass, never lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No source object is bound, so the registrations and texts are cleared with null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10 | 0x2 | 0x1, so slot 0 is passed to v on the initial pass or when field
            // 1 or field 0 changes. With only field 3 dirty, 0x8 & 0x13 = 0 and this is skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                v(0, null);
            }
            // 0x16 is 0x10 | 0x4 | 0x2: the initial pass, field 2 or field 1.
            if ((dirtyFlags & 0x16L) != 0) {
                v(2, null);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: the initial pass, field 3 or field 1. With only field 3
            // dirty, 0x8 & 0x1a = 0x8, so this runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                v(3, null);
            }
        }
        // Uses the same mask as the slot 3 call, so releaseText is written exactly when slot 3 is.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.releaseText, null);
        }
        // countText shares mask 0x13 with the slot 0 call.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.setText(this.countText, null);
        }
        // rateText shares mask 0x16 with the slot 2 call, so a field 2 change rewrites it.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setText(this.rateText, null);
        }
    }
}
