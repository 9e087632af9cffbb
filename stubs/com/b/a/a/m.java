// Stand-in for ShowcaseView's SimpleShowcaseEventListener (obfuscated m, not served under this name): ignores every event.
package com.b.a.a;

import android.view.MotionEvent;

public class m implements g {
    @Override
    public void a(l showcaseView) {
    }

    @Override
    public void b(l showcaseView) {
    }

    @Override
    public void c(l showcaseView) {
    }

    @Override
    public void a(MotionEvent motionEvent) {
    }
}
