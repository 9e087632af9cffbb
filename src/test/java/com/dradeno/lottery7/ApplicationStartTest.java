/*
 * Checks under Robolectric that the application built from the manifest is a Lottery7App, and that
 * CommonApplication.getInstance returns that same object.
 */
package com.dradeno.lottery7;

import com.common.app.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationFromTheManifestStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Lottery7App);
        assertSame(RuntimeEnvironment.getApplication(), CommonApplication.getInstance());
    }
}
