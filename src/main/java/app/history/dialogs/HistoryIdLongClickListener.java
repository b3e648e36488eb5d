/*
 * Long-click handler that shows a history entry's id in a short toast.
 */
package app.history.dialogs;

import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;

/**
 * A long press shows the id of the history entry in a short toast.
 */
public final class HistoryIdLongClickListener implements View.OnLongClickListener {
    /**
     * Holder whose adapter supplies the context the toast is shown in.
     */
    public final HistoryAdapter.HistoryViewHolder owner;

    public final History history;

    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter.HistoryViewHolder viewHolder = this.owner;
        History history = this.history;
        Toast.makeText(viewHolder.adapter.context, TextBuilders.newBuilderFrom("").append(history.getId()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed, so the platform may still run other
        // long-press handling for the view.
        return false;
    }

    public HistoryIdLongClickListener(HistoryAdapter.HistoryViewHolder historyViewHolder, History history) {
        this.owner = historyViewHolder;
        this.history = history;
    }
}
