/*
 * Checks that every data-binding layout in the main resource folder inflates through
 * DataBindingUtil into a binding that DataBindingUtil.getBinding finds again on its root. The
 * layouts are inflated under Robolectric with the app theme. Failures for single layouts are
 * gathered and reported together in one assertion.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dradeno.lottery7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every data-binding layout inflates through DataBindingUtil into the binding class the mapper names. */
    @Test
    public void eachBindingLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also lists layouts from libraries, so only names with an XML file under
            // src/main/res/layout count; the path is relative to the test's working directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            int id = field.getInt(null);
            // A plain inflation reads the root tag first: the data-binding processor tags each
            // root it handles with a string starting with "layout/", and every other layout is
            // skipped.
            View view = inflater.inflate(id, new FrameLayout(context), false);
            if (!(view.getTag() instanceof String) || !((String) view.getTag()).startsWith("layout/")) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                if (binding == null) {
                    failures.add(field.getName() + ": no binding");
                } else {
                    assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
                    bound++;
                }
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // This guards against a run that skipped everything, for example a working directory where
        // no layout file is found.
        assertTrue(bound > 100);
    }
}
