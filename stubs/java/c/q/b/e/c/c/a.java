// Stand-in for Google Cast's route button factory (shrunk c.q.b.e.c.c.a = CastButtonFactory): a(context, menu, id)
// hands back the menu's route item as it is; with no device there is nothing to route to.
package c.q.b.e.c.c;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class a {
    private a() {
    }

    /**
     * Unlike Cast's factory, this sets no route selector on the item.
     */
    public static MenuItem a(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        return item;
    }
}
