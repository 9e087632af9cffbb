/*
 * Adds height from R.dimen._10dp after the parent's setup and hides no extra digit views.
 */
package com.dradeno.lottery7.ui.fragments.pick5;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.fragments.results.ResultsPickBoxFragment;

public class Pick5HeaderFragment extends ResultsPickBoxFragment {

    @Override
    protected void setUpListeners() {
        super.setUpListeners();
        setHeight(sumDimensions(R.dimen._10dp));
    }

}
