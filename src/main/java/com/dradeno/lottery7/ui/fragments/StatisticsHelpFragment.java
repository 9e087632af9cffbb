/*
 * Shows a help title and body in a bottom sheet with a close button, and logs a screen view when
 * the views are set up.
 */
package com.dradeno.lottery7.ui.fragments;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.binding.ClosePopupBaseBinding;

/**
 * Fragment for displaying Help for StatisticsFragment
 */
public class StatisticsHelpFragment extends BaseBottomSheetFragment<ClosePopupBaseBinding>
        implements View.OnClickListener
{
    String title;
    String body;

    /**
     * Must be called before setupViews; the values are read only there, so later calls do not
     * change a sheet already shown.
     */
    public void setTexts(String title, String body)
    {
        this.title = title;
        this.body = body;
    }
    @Override
    protected void setupViews()
    {
        binding.setTitle(title);
        binding.setMessage(body);
        binding.closeButton.setOnClickListener(this);

        Analytics.logScreenView(ScreenName.STATISTICS_HELP_FRAGMENT);
    }

    @Override
    public void onClick(View v)
    {
        // The close button collapses the sheet.
        if (v.getId() == binding.closeButton.getId()) {
            collapseSheet();
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.statistics_help_bottom_fragment;
    }
}
