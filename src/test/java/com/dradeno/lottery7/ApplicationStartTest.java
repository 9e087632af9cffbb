package com.dradeno.lottery7;

import com.common.app.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationFromTheManifestStarts() {
        assertSame(RuntimeEnvironment.getApplication(), CommonApplication.getInstance());
    }
}
