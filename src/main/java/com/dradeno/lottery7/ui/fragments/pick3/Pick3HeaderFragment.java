package com.dradeno.lottery7.ui.fragments.pick3;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.NumbersLayoutBinding;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

/**
 * Header for the three-digit game: reuses the results box but keeps only the number slots that
 * three digits need.
 */
public class Pick3HeaderFragment extends ResultsPickBoxFragment {

    @Override
    protected void initViews() {
        // The parent builds numbersBinding first; calling it later would leave the binding null
        // for the lines below.
        super.initViews();
        // Height uses the 35dp dimension, larger than the 20dp and 10dp used by the four- and
        // five-digit headers.
        numbersBinding.setHeight(sumDimensions(R.dimen._35dp));
        ((NumbersLayoutBinding)numbersBinding).seventhNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).sixthNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).eighthNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).fifthNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).secondNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).firstNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).thirdNumber.setVisibility(View.GONE);
        ((NumbersLayoutBinding)numbersBinding).fourthNumber.setVisibility(View.GONE);
    }
}
