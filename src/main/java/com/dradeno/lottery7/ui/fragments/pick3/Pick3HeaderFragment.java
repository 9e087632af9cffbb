/*
 * Adapts the parent pick-box results header. After the parent's listener setup, it adds height and
 * hides all eight extra digit views.
 */
package com.dradeno.lottery7.ui.fragments.pick3;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

public class Pick3HeaderFragment extends ResultsPickBoxFragment {

    @Override
    protected void setUpListeners() {
        // The parent builds listBinding first; calling it later would leave the binding null
        // for the lines below.
        super.setUpListeners();
        // The height comes from the single R.dimen._35dp resource, a larger value than the _20dp
        // and _10dp that the other header subclasses pass.
        setHeight(sumDimensions(R.dimen._35dp));
        listBinding.extraDigitView7.setVisibility(View.GONE);
        listBinding.extraDigitView6.setVisibility(View.GONE);
        listBinding.extraDigitView8.setVisibility(View.GONE);
        listBinding.extraDigitView5.setVisibility(View.GONE);
        listBinding.extraDigitView2.setVisibility(View.GONE);
        listBinding.extraDigitView1.setVisibility(View.GONE);
        listBinding.extraDigitView3.setVisibility(View.GONE);
        listBinding.extraDigitView4.setVisibility(View.GONE);
    }
}
