/*
 * Checks under Robolectric that every public constant in R.drawable and R.raw maps to a resource
 * of the same name that loads: drawables must be non-null and raw streams must yield a byte.
 */
package com.lanmerel.iqscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private void assertNamed(String type, Field field) throws Exception {
        // getInt(null) reads the static id value, and the expected name joins package, type and
        // field name, so an id that points at a differently named resource fails before any load
        // is tried.
        assertEquals("com.lanmerel.iqscanner:" + type + "/" + field.getName(), resources.getResourceName(field.getInt(null)));
    }

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNamed("drawable", field);
            assertNotNull(resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void everyRawIdOpensItsResource() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            assertNamed("raw", field);
            try (InputStream in = resources.openRawResource(field.getInt(null))) {
                // read returns -1 only at end of stream, so an empty raw file fails here.
                assertNotEquals(-1, in.read());
            }
        }
    }
}
