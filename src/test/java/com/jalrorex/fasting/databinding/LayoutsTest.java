/*
 * Inflates every file under src/main/res/layout in an AppCompat activity. Where a generated
 * binding class exists, it inflates through that class so the bind step also runs. Errors are
 * gathered instead of thrown, so one run reports every broken layout. The closing count keeps the
 * test from passing when the folder is mostly skipped.
 */
package com.jalrorex.fasting.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.fasting.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout inflates in the app's theme, and each checked-in binding finds every view it
 * binds (bind() throws NullPointerException naming the missing id otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private ActivityController<AppCompatActivity> host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // An activity of the app's theme, which also hosts the layouts' <fragment> tags.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LayoutInflater inflater = host.get().getLayoutInflater();
        // One parent serves all the plain inflations: passed with attach false, it only supplies
        // layout params and stays empty.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        String[] files = new java.io.File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            // A layout file with no matching R.layout field throws NoSuchFieldException, which is
            // not caught and ends the test.
            Field field = R.layout.class.getField(name);
            try {
                Class<?> binding = bindingOf(name);
                if (binding == null) {
                    assertNotNull(name, inflater.inflate(field.getInt(null), parent, false));
                } else if (name.equals("view_forecast")) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    assertNotNull(name, inflate.invoke(null, inflater, new FrameLayout(inflater.getContext())));
                    bindings++;
                } else {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    assertNotNull(name, inflate.invoke(null, inflater, parent, false));
                    bindings++;
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate or bind throws, such as the
                // NullPointerException naming a missing id, so the cause is recorded.
                failures.add(name + ": " + e.getCause());
            } catch (RuntimeException e) {
                // Inflation errors from the plain path arrive unwrapped.
                failures.add(name + ": " + e);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // Lower bounds on the layout files seen and the bindings checked, so an empty or partial
        // scan fails.
        assertTrue("bindings checked: " + bindings, files.length >= 157 && bindings >= 146);
    }

    private static Class<?> bindingOf(String layout) {
        // Builds the binding class name from the layout name: activity_main gives
        // ActivityMainBinding, and empty pieces from doubled or edge underscores are skipped.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName("com.jalrorex.fasting.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            // Without such a class, the layout is only inflated.
            return null;
        }
    }
}
