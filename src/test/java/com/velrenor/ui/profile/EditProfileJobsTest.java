/*
 * Edits the signed-in account through the profile form reached from settings and checks the result
 * on screen and in the server's stored user. openFromSettings opens settings, taps its
 * edit-profile button and opens the screen that tap started. save fills the three fields and taps
 * the form's submit button. The first test changes all three fields and verifies the stored
 * password as a bcrypt hash. The second shows a bad email stopped on the form and a signed-out
 * update refused by the server.
 */
package com.velrenor.ui.profile;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.settings.SettingsActivity;

import org.bouncycastle.crypto.generators.OpenBSDBCrypt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile from the settings screen: the account's name, email and (bcrypt-hashed) password. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Opens the profile screen from the intent the settings button started, not by building it
     * directly, so the button's intent is under test too.
     */
    private static EditProfileActivity openFromSettings() throws Exception {
        SettingsActivity settings = (SettingsActivity) open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        click(settings.binding.editProfileButton);
        return (EditProfileActivity) open(nextStarted());
    }

    private static void save(EditProfileActivity profile, String name, String email, String password) {
        profile.editTextName.setText(name);
        profile.editTextEmail.setText(email);
        profile.tilPassword.getEditText().setText(password);
        // On this form the submit button carries the id btn_register.
        click(profile.findViewById(R.id.btn_register));
    }

    @Test
    public void editProfileSendsNameEmailAndTheHashedPasswordThenSettingsOpens() throws Exception {
        signIn("viewer@example.com", "demo-pass-1");
        EditProfileActivity profile = openFromSettings();
        // The fields fill in only after the account loads, hence the wait before reading them.
        assertTrue("the form did not show the account",
                waitFor(() -> "Demo Viewer".equals(profile.editTextName.getText().toString())));
        assertEquals("viewer@example.com", profile.editTextEmail.getText().toString());

        save(profile, "Renamed Viewer", "renamed@example.com", "new-pass-5");
        assertTrue("the update did not finish", waitFor(profile::isFinishing));
        // a home screen a test before this one left may still toast its subscription check
        assertTrue(ShadowToast.showedToast("Your profile has been updated successfully ! "));
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The user is looked up by the new email, so finding it shows the email change itself was
        // stored.
        JsonObject user = SERVER.server.storedUser("renamed@example.com");
        assertEquals("Renamed Viewer", user.get("name").getAsString());
        String hash = user.get("password").getAsString();
        // $2a$ is bcrypt's 2a variant and 12 its cost, so the password was hashed rather than kept
        // as typed.
        assertTrue(hash, hash.startsWith("$2a$12$"));
        // checkPassword re-hashes the typed password with the hash's own salt and cost and
        // compares the two.
        assertTrue(OpenBSDBCrypt.checkPassword(hash, "new-pass-5".toCharArray()));
    }

    @Test
    public void aBadEmailIsRefusedAndASignedOutUpdateIsRefused() throws Exception {
        onWifi();
        // as on a fresh install: the app's one token authenticator is not kept from a test's earlier app,
        // whose stored refresh token it would use
        app.api.TokenAuthenticator.instance = null;
        // signed out: the server refuses the update
        EditProfileActivity profile = (EditProfileActivity) open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        save(profile, "Someone", "not-an-email", "pass");
        // The malformed email is caught on the form: the field shows its error and the form stays
        // up.
        assertEquals(profile.getString(R.string.err_email), String.valueOf(profile.tilEmail.getError()));
        assertEquals(View.VISIBLE, profile.formContainer.getVisibility());

        save(profile, "Someone", "someone@example.com", "pass");
        assertTrue("no answer", waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Your profile is not  updated ! ", ShadowToast.getTextOfLatestToast());
        // After the refusal the loader is hidden again.
        assertEquals(View.GONE, profile.loader.getVisibility());
        // Nothing was stored under the email sent while signed out.
        assertNull(SERVER.server.storedUser("someone@example.com"));
    }
}
