/*
 * Walks R.layout by reflection and keeps the static int fields whose name matches a file in the
 * app's layout folder. Each kept layout is inflated in a themed context. Failures are collected
 * and reported together, so one bad layout does not hide the others.
 */
package com.velrenor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app (the R.layout entries whose file is in src/main/res/layout; the merged
 * library layouts are left out) inflates through LayoutInflater, under the app theme, inside a
 * parent ViewGroup.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Wrapping the application in AppTheme lets the theme attributes the layouts refer to
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A relative path resolves against the working directory, which must be the module root
        // for any layout to be found.
        File layoutDir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class
                    || !new File(layoutDir, field.getName() + ".xml").isFile()) {
                continue;
            }
            try {
                FrameLayout parent = new FrameLayout(context);
                // With attachToRoot false, the parent only supplies LayoutParams for the root's
                // layout_ attributes, and inflate returns the root view itself.
                View view = inflater.inflate(field.getInt(null), parent, false);
                if (view == null) {
                    failures.add(field.getName() + ": inflated to null");
                } else {
                    inflated++;
                }
            } catch (Throwable t) {
                // Walks to the innermost cause and stops at a throwable that is its own cause,
                // since an InflateException wraps the error that made inflation fail.
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + t + (cause != t ? " (cause: " + cause + ")" : ""));
            }
        }
        // Guards against passing with nothing tested when every field was skipped, for example
        // because the layout path did not resolve.
        assertTrue("no app layout found in R.layout", inflated + failures.size() > 0);
        if (!failures.isEmpty()) {
            fail(failures.size() + " layout(s) do not inflate:\n" + String.join("\n", failures));
        }
    }
}
