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
    protected void initViews() {
        // The parent must create the binding first, because the casts and visibility changes below
        // depend on it.
        super.initViews();

        // The box size is set before the extra views are hidden, and it comes from the given
        // dimension through sumDimensions.
        binding.setBoxSize(sumDimensions(R.dimen._55dp));
        ((NumbersLayoutBinding) binding).extraDigitView1.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView2.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView3.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView4.setVisibility(View.GONE);

        ((NumbersLayoutBinding) binding).extraDigitView5.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView6.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView7.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView8.setVisibility(View.GONE);

        ((NumbersLayoutBinding) binding).extraDigitView9.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView10.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView11.setVisibility(View.GONE);
        ((NumbersLayoutBinding) binding).extraDigitView12.setVisibility(View.GONE);
    }
}
