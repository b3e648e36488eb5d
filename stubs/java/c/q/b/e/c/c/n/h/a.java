// Stand-in for Google Cast's expanded controller screen (shrunk c.q.b.e.c.c.n.h.a = ExpandedControllerActivity):
// a plain activity; with no session there is nothing to control.
package c.q.b.e.c.c.n.h;

import androidx.appcompat.app.AppCompatActivity;

public class a extends AppCompatActivity {
}
