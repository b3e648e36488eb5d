/*
 * Shows the expanded Cast controls, adding the expanded_controller menu whose
 * media_route_menu_item is passed with the menu to c.q.b.e.c.c.a.a.
 */
package com.velrenor.ui.player.cast;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Menu;

import com.velrenor.R;

public class ExpandedControlsActivity extends c.q.b.e.c.c.n.h.a {

    @Override
    public void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onCreate(bundle, persistableBundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflated after the superclass has filled the menu, so the item is added to its entries.
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        c.q.b.e.c.c.a.a(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
