// Stand-in for ShowcaseView's OnShowcaseEventListener (obfuscated g, not served under this name): hide, did-hide, show, touch blocked.
package com.b.a.a;

import android.view.MotionEvent;

public interface g {
    /** onShowcaseViewHide. */
    void a(l showcaseView);

    /** onShowcaseViewDidHide. */
    void b(l showcaseView);

    /** onShowcaseViewShow. */
    void c(l showcaseView);

    /** onShowcaseViewTouchBlocked. */
    void a(MotionEvent motionEvent);
}
