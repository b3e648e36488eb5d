/*
 * Shows the cast device's queue as plain text rows. onCreate only finds the list and the
 * empty-message views. onResume clears the rows and rebuilds them from the current session's media
 * status, one row per queued item, so the list is fresh each time the screen comes back.
 */
package com.velrenor.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.velrenor.R;

import e.b.c.g_2;

/**
 * Lists the items queued on the connected cast device (their content ids); with no device or an empty queue
 * it says the queue is empty.
 */
public class QueueListViewActivity extends g_2 {
    public LinearLayout queueItems;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_list);
        queueItems = findViewById(R.id.queue_items);
        emptyText = findViewById(R.id.queue_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so returning to the screen does not append a second copy of the rows.
        queueItems.removeAllViews();
        c.q.b.e.c.c.c_2 session = c.q.b.e.c.c.b.d(this).c().c();
        MediaStatus status = session != null && session.c() && session.k() != null ? session.k().getMediaStatus() : null;
        // With no status the count is 0, the loop is skipped and only the empty message shows.
        int count = status != null ? status.getQueueItemCount() : 0;
        for (int i = 0; i < count; i++) {
            MediaQueueItem item = status.getQueueItem(i);
            TextView row = new TextView(this);
            row.setText(item.a_4.contentId);
            queueItems.addView(row);
        }
        emptyText.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
