package com.dradeno.lottery7.ui.fragments.pick4;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.NumbersLayoutBinding;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

/**
 * Four-digit header: hides the first four number slots and leaves the rest visible.
 */
public class Pick4HeaderFragment extends ResultsPickBoxFragment {

    @Override
    protected void initViews() {
        // Must run first so that numbersBinding exists.
        super.initViews();
        // 20dp sits between the three-digit 35dp and the five-digit 10dp.
        numbersBinding.setHeight(sumDimensions(R.dimen._20dp));
        ((NumbersLayoutBinding)numbersBinding).secondNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).firstNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).thirdNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).fourthNumber.setVisibility(View.GONE);
    }

}
