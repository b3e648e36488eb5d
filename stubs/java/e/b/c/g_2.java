package e.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name e.b.c.g_2): the served
 * activity base.
 */
public class g_2 extends AppCompatActivity {
}
