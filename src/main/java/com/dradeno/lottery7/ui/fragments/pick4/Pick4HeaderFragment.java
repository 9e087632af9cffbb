/*
 * Adapts the parent pick-box results header. After the parent's setup, it adds height from
 * R.dimen._20dp and hides extraDigitView1 to extraDigitView4, leaving views 5 to 8 as the parent
 * set them.
 */
package com.dradeno.lottery7.ui.fragments.pick4;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

public class Pick4HeaderFragment extends ResultsPickBoxFragment {

    @Override
    protected void setUpListeners() {
        // Must run first so that listBinding exists.
        super.setUpListeners();
        setHeight(sumDimensions(R.dimen._20dp));
        listBinding.extraDigitView2.setVisibility(View.GONE);
        listBinding.extraDigitView1.setVisibility(View.GONE);
        listBinding.extraDigitView3.setVisibility(View.GONE);
        listBinding.extraDigitView4.setVisibility(View.GONE);
    }

}
