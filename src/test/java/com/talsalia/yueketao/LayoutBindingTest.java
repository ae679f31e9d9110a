/*
 * Walks every layout id in R.layout by reflection and turns each snake_case name into a binding
 * class name: for example, a layout named activity_main would map to ActivityMainBinding. A layout
 * whose class does not exist has no binding and is skipped. Every other layout is inflated through
 * DataBindingUtil and must give exactly that class, with every public non-static View field set.
 * The final count fixes the number of bound layouts at 68, so adding or removing a bound layout
 * means changing that number.
 */
package com.talsalia.yueketao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout that has a binding class inflates through DataBindingUtil into that class, with each mapped view found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The app theme is applied before inflating so that theme attributes used in the layouts
        // resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int checked = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName("com.talsalia.yueketao.databinding." + name + "Binding");
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            // A parent is passed so that layout params resolve, and attach is false so the view is
            // not added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            assertEquals(layout.getName(), type, binding.getClass());
            for (Field view : type.getFields()) {
                // Static fields are skipped, and so are fields that are not views, such as
                // variables of the binding.
                if (!Modifier.isStatic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            checked++;
        }
        assertEquals(68, checked);
    }
}
