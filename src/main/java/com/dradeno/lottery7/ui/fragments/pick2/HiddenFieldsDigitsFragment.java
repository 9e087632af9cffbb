package com.dradeno.lottery7.ui.fragments.pick2;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.NumbersLayoutBinding;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

/**
 * Pick box that keeps only the base digit views and hides all twelve extra digit views.
 */
public class HiddenFieldsDigitsFragment extends ResultsPickBoxFragment {

    @Override
    protected void setUpListeners() {
        // The parent must create the binding first, because the casts and visibility changes below
        // depend on it.
        super.setUpListeners();

        // The box size is set before the extra views are hidden, and it comes from the given
        // dimension through sumDimensions.
        setBoxSize(sumDimensions(R.dimen._55dp));
        ((NumbersLayoutBinding) listBinding).extraDigitView1.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView2.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView3.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView4.setVisibility(View.GONE);

        ((NumbersLayoutBinding) listBinding).extraDigitView5.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView6.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView7.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView8.setVisibility(View.GONE);

        ((NumbersLayoutBinding) listBinding).extraDigitView9.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView10.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView11.setVisibility(View.GONE);
        ((NumbersLayoutBinding) listBinding).extraDigitView12.setVisibility(View.GONE);
    }
}
