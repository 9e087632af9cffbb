/*
 * Narrows the pick results box for a game that needs none of its extra digits. After the base
 * listeners are set up, it shrinks the box to a fixed dimension and hides all twelve extra digit
 * views. Only the base digits of each result stay visible.
 */
package com.dradeno.lottery7.ui.fragments.pick2;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

public class HiddenFieldsDigitsFragment extends ResultsPickBoxFragment {

    @Override
    protected void setUpListeners() {
        // The base setup runs first, so the size and visibility changes below are applied after it
        // and are not overridden by it.
        super.setUpListeners();

        // The box size is taken from the _55dp dimension resource passed through sumDimensions.
        setBoxSize(sumDimensions(R.dimen._55dp));
        // All twelve extra digit views are hidden, in three groups of four.
        listBinding.extraDigitView1.setVisibility(View.GONE);
        listBinding.extraDigitView2.setVisibility(View.GONE);
        listBinding.extraDigitView3.setVisibility(View.GONE);
        listBinding.extraDigitView4.setVisibility(View.GONE);

        listBinding.extraDigitView5.setVisibility(View.GONE);
        listBinding.extraDigitView6.setVisibility(View.GONE);
        listBinding.extraDigitView7.setVisibility(View.GONE);
        listBinding.extraDigitView8.setVisibility(View.GONE);

        listBinding.extraDigitView9.setVisibility(View.GONE);
        listBinding.extraDigitView10.setVisibility(View.GONE);
        listBinding.extraDigitView11.setVisibility(View.GONE);
        listBinding.extraDigitView12.setVisibility(View.GONE);
    }
}
