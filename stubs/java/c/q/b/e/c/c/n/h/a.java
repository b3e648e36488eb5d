// Stand-in for Google Cast's expanded controller screen (shrunk c.q.b.e.c.c.n.h.a = ExpandedControllerActivity):
// a plain activity whose only view is a toolbar, set as the action bar so that the menu a subclass adds (the
// route button) shows; with no session there is nothing to control.
package c.q.b.e.c.c.n.h;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class a extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        // Unlike Cast's controller screen, no artwork, seek bar or controls appear.
        setContentView(toolbar);
        setSupportActionBar(toolbar);
    }
}
