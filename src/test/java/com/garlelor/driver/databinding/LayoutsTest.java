/*
 * Lists the layout files on disk and maps each name to a generated binding class by naming
 * convention. It inflates each layout in its own fresh activity and appends text for every failure
 * to one string, so a single assert reports all problems together. check is shared by both tests.
 * The counts 60 and 51 pin how many layouts exist and how many have binding classes, so adding
 * either means updating them.
 */
package com.garlelor.driver.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garlelor.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each layout of src/main/res/layout inflates: through the binding class named after it when there
 * is one (with all its views and included bindings set), else through LayoutInflater; and
 * DataBindingUtil.setContentView on each activity layout gives its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static List<String> layouts() {
        // The path is relative to the working directory, which must be the module root. If the
        // directory is missing, list returns null and the sort throws.
        String[] names = new File("src/main/res/layout").list();
        Arrays.sort(names);
        List<String> list = new ArrayList<>();
        for (String name : names) {
            // Strips ".xml" to get the resource field name; a file without that suffix keeps its
            // full name and fails the R lookup.
            list.add(name.replace(".xml", ""));
        }
        return list;
    }

    /** The binding class named after the layout, e.g. activity_home2 -> ActivityHome2Binding, or null. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        // For example, item_order_row becomes ItemOrderRow. An empty part, from a doubled or
        // leading underscore, makes charAt(0) throw.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName("com.garlelor.driver.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            // No class means no binding was generated for the layout, and the caller falls back to
            // plain inflation.
            return null;
        }
    }

    /** A fresh activity for each layout, so a map fragment id is never inflated twice in one. */
    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).create().get();
    }

    private static int id(String layout) throws Exception {
        // Reads the R.layout constant by reflection; an unknown name throws NoSuchFieldException,
        // which fails the test.
        return R.layout.class.getField(layout).getInt(null);
    }

    /** Problems with a binding: the wrong class, or public final fields left null. */
    private static String check(String layout, Class<?> type, ViewDataBinding binding) throws Exception {
        if (!type.isInstance(binding)) {
            // A binding of the wrong class is reported with its simple name, or with null when
            // none came back.
            return layout + ": " + (binding == null ? null : binding.getClass().getSimpleName()) + "; ";
        }
        StringBuilder nulls = new StringBuilder();
        // Walks from the named class up to, but not including, ViewDataBinding, so fields declared
        // on any intermediate generated class are checked too.
        for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Public final instance fields are the view and included-binding references.
                // Static fields are skipped, and any such field still null is reported.
                if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m) && f.get(binding) == null) {
                    nulls.append(layout).append('.').append(f.getName()).append(" null; ");
                }
            }
        }
        return nulls.toString();
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        List<String> layouts = layouts();
        assertEquals(60, layouts.size());
        StringBuilder problems = new StringBuilder();
        int bound = 0;
        for (String layout : layouts) {
            AppCompatActivity activity = activity();
            Class<?> type = bindingClass(layout);
            if (type == null) {
                // Layouts without a binding class go through LayoutInflater; a failure there
                // throws, and a null result is recorded.
                View view = activity.getLayoutInflater().inflate(id(layout), null, false);
                problems.append(view == null ? layout + " not inflated; " : "");
            } else {
                bound++;
                problems.append(check(layout, type,
                        DataBindingUtil.inflate(activity.getLayoutInflater(), id(layout), null, false)));
            }
        }
        assertEquals("", problems.toString());
        // 51 of the 60 layouts must have binding classes, leaving 9 that use plain inflation.
        assertEquals(51, bound);
    }

    @Test
    public void setContentViewGivesEachActivityLayoutItsBinding() throws Exception {
        StringBuilder problems = new StringBuilder();
        for (String layout : layouts()) {
            Class<?> type = bindingClass(layout);
            // Only layouts starting with activity_ that have a binding class are checked, each set
            // on a fresh activity.
            if (layout.startsWith("activity_") && type != null) {
                problems.append(check(layout, type, DataBindingUtil.setContentView(activity(), id(layout))));
            }
        }
        assertEquals("", problems.toString());
    }
}
