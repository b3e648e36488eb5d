/*
 * Opens an actions bottom sheet for one history download on the HomeFragment behind the adapter's
 * click callback. The sheet's three buttons get listeners bound to that fragment and download. The
 * new dialog replaces the fragment's bottomSheetDialog reference.
 */
package app.velrenor.ui.downloads.actions;

import android.view.View;
import android.widget.TextView;

import app.ui.home.DialogDismissListener;
import app.ui.home.DownloadActionClickListener;
import app.ui.home.HomeActionListener;
import app.ui.home.HomeFragment;
import app.ui.home.DownloadClickListener;
import app.ui.home.RemoveFromHistoryClickListener;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import c.q.b.f.h.d_2;

public final class DownloadActionsClickListener implements View.OnClickListener {
    public final MovieAdapter.HomeViewHolder owner;
    public final Download download;
    public final int position;

    public DownloadActionsClickListener(MovieAdapter.HomeViewHolder homeViewHolder, Download download, int i) {
        this.owner = homeViewHolder;
        this.download = download;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MovieAdapter.HomeViewHolder homeViewHolder = this.owner;
        Download download = this.download;
        MovieAdapter.ItemClickCallback itemClickCallback = homeViewHolder.adapter.listener;
        // With no callback set, the click does nothing; a callback that is not a
        // HomeActionListener throws ClassCastException at the cast.
        if (itemClickCallback != null) {
            HomeFragment homeFragment = ((HomeActionListener) itemClickCallback).fragment;
            BottomSheetBehavior behavior = homeFragment.bottomSheetBehavior;
            // A sheet behavior in state 3 is moved to state 4 before the dialog opens; other
            // states are left alone.
            if (behavior.getState() == 3) {
                behavior.setState(4);
            }
            View inflate = homeFragment.getLayoutInflater().inflate(R.layout.bottom_history_actions, null);
            // Only type "0" relabels typeMedia, and other types keep the layout's text; a null
            // type throws NullPointerException here.
            if (download.type.equals("0")) {
                ((TextView) inflate.findViewById(R.id.typeMedia)).setText(R.string.movie_info);
            }
            inflate.findViewById(R.id.bottom_delete_from_row).setOnClickListener(new RemoveFromHistoryClickListener(homeFragment, download));
            inflate.findViewById(R.id.bottom_trailer).setOnClickListener(new DownloadActionClickListener(homeFragment, download));
            inflate.findViewById(R.id.bottom_info).setOnClickListener(new DownloadClickListener(homeFragment, download));
            d_2 bottomSheetDialog = new d_2(homeFragment.requireActivity(), 0);
            // The field is overwritten before show(), so later calls on
            // homeFragment.bottomSheetDialog reach this newest dialog.
            homeFragment.bottomSheetDialog = bottomSheetDialog;
            bottomSheetDialog.setContentView(inflate);
            homeFragment.bottomSheetDialog.getWindow().addFlags(67108864);
            homeFragment.bottomSheetDialog.show();
            // The dismiss listener is attached after show() and receives the fragment.
            homeFragment.bottomSheetDialog.setOnDismissListener(new DialogDismissListener(homeFragment));
        }
    }
}
