/*
 * Checks that Robolectric starts EasyPlexApp and that its static fields point at the running
 * instance. It then injects two EditProfileActivity instances and checks that both get the same
 * graph objects.
 */
package com.velrenor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.ui.manager.SettingsManager;
import app.core.viewmodel.ViewModelFactory;

import com.velrenor.ui.profile.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's Application starts, sets its statics and injects an activity through its graph,
 * by the same call the activity makes first in onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInjectionTest {

    @Test
    public void applicationInjectsActivity() {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application class the manifest names, so this fails if the
        // manifest names another.
        assertTrue(application instanceof EasyPlexApp);
        assertSame(application, EasyPlexApp.instance);
        assertNotNull(EasyPlexApp.appContext);
        assertNotNull(EasyPlexApp.context);

        // get() without setup() creates the activity without running onCreate, so only the call
        // below can fill its fields.
        EditProfileActivity first = Robolectric.buildActivity(EditProfileActivity.class).get();
        c.a.a.b.m(first);
        assertTrue(first.viewModelFactory instanceof ViewModelFactory);
        assertTrue(first.userSession instanceof SettingsManager);

        // The factory and the settings store are scoped to the graph: a second screen gets the same.
        EditProfileActivity second = Robolectric.buildActivity(EditProfileActivity.class).get();
        c.a.a.b.m(second);
        // assertSame checks identity, not equality: handing out a new factory for each injection
        // would fail here.
        assertSame(first.viewModelFactory, second.viewModelFactory);
        assertSame(first.userSession, second.userSession);
    }
}
