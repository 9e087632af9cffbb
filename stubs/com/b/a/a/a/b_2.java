// Stand-in for ShowcaseView's ViewTarget (obfuscated b_2, not served under this name): hands on to the served ViewTarget.
package com.b.a.a.a;

import android.view.View;

import com.github.amlcurran.showcaseview.targets.ViewTarget;

public class b_2 extends ViewTarget {
    public b_2(View view) {
        super(view);
    }
}
