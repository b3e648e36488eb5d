/*
 * Signs a user in against the ApiServer class rule, opens BaseActivity and renames the account
 * through the home drawer's name dialog. It then checks the toast, that the dialog closed, and the
 * user record the server stored. The header name is awaited first because the profile reaches the
 * fragment through background work that posts back to the main looper.
 */
package app.ui.home;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home drawer's quick rename for a signed-in user: the name tapped, a new one typed and saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRenameJobTest {

    /**
     * One ApiServer serves every test in the class: it starts before the first test and stops
     * after the last, and velrenor.server is set meanwhile.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void theDrawerNameRenamesTheAccount() throws Exception {
        signIn("viewer@example.com", "demo-pass-1");
        BaseActivity home = (BaseActivity) open(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // waitFor idles the main looper until the header text matches, so the profile reply has
        // been delivered before the tap.
        assertTrue("the drawer did not show the account",
                waitFor(() -> "Demo Viewer".equals(feed.headerBinding.nameText.getText().toString())));

        // click idles the looper after the tap, so the dialog is already up when getLatestDialog
        // reads it.
        click(feed.headerBinding.nameText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edit_name);
        assertEquals("Demo Viewer", name.getText().toString());
        name.setText("Quick Name");
        click(dialog.findViewById(R.id.bt_save_name));
        // The save is answered by the server in the background, and the toast marks that its
        // answer has been handled.
        assertTrue("no answer", waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Your profile has been updated successfully !", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Reads the record the server keeps: the name must be the new one while the password is
        // still the one used at sign-in.
        assertEquals("Quick Name", SERVER.server.storedUser("viewer@example.com").get("name").getAsString());
        assertEquals("demo-pass-1", SERVER.server.storedUser("viewer@example.com").get("password").getAsString());
    }
}
