/*
 * Extends the results base with a card layout into which a subclass list layout is inflated,
 * exposed as listBinding and coloured from the game's config. The recommendations child goes into
 * recommendationsFrameView, a swipe refresh forces refreshContent, and setLoading forwards the
 * flag into the list binding. The pro value text sends signed-in users without isPremium2 through
 * MainActivity's access check while a loading indicator shows, and sends premium users to
 * RecommendationsProActivity with request code 99.
 */
package com.dradeno.lottery7.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.binding.CardBaseBinding;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.RecommendationsProActivity;

/**
 * Base class for the results fragments that show a list inside the results card.
 */
public abstract class ResultsListFragment<V extends ViewDataBinding> extends BaseResultsFragment<CardBaseBinding>
        implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Typed by the subclass; null until setUpListeners inflates it.
     */
    protected V listBinding;
    /**
     * Holds the resolved colour of the game's background colour resource.
     */
    protected int accentColor;

    View.OnClickListener proClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // With no signed-in user the click does nothing.
            UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
            if (user != null) {
                if (!user.isPremium2()) {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        showLoading();
                        ((MainActivity) getActivity()).checkProAccess(new ResultCallback()
                        {
                            @Override
                            public void onResult(@Nullable Object result)
                            {
                                onProAccessChecked((Boolean) result);
                            }

                            protected void onProAccessChecked(@Nullable Boolean hasProAccess)
                            {
                                // Progress is hidden once the check answers, whatever its result.
                                hideProgress();
                            }
                        });
                    }
                } else {
                    getActivity().startActivityForResult(new Intent(getContext(), RecommendationsProActivity.class), 99);
                }
            }
        }
    };

    @Override
    protected void setUpListeners()
    {
        // Inflated straight into resultsFrameView, which becomes its parent.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                getListLayoutId(), binding.resultsFrameView, true);

        accentColor = getResources().getColor(getConfig().getBackgroundColorRes());
        int textColor = getResources().getColor(getConfig().getAccentColorRes());

        // Variables are set by numeric id; the id given false here is the one setLoading later
        // updates with the loading flag.
        listBinding.setVariable(29, Integer.valueOf(accentColor));
        listBinding.setVariable(BR.tintColor, Integer.valueOf(textColor));
        listBinding.setVariable(60, Boolean.valueOf(false));

        binding.setBackgroundColor(accentColor);
        binding.setImageResId(getConfig().getFloatingButtonImageRes());
        binding.scrollContainer.setOnScrollChangeListener(this);

        binding.valueText.setOnClickListener(proClickListener);
    }

    @Override
    protected void showContent()
    {
        // Runs only while the fragment is added, because getChildFragmentManager needs an attached
        // fragment; replace keeps repeated calls from stacking copies of the child.
        if (isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(binding.recommendationsFrameView.getId(), contentFragment)
                    .commit();
            binding.recommendationsFrameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void reloadRecommendations()
    {
        // Guards the time before onCreateView has created the child.
        if (contentFragment != null) {
            contentFragment.loadRecommendations();
        }
    }

    /**
     * Set the fragment to loading state.
     */
    @Override
    protected void setLoading(boolean loading)
    {
        super.setLoading(loading);

        // The list binding exists only after setUpListeners, so earlier calls stop after the base
        // flush.
        if (listBinding == null) {
            return;
        }

        listBinding.setVariable(60, Boolean.valueOf(loading));
    }

    /**
     * Reload the data.
     **/
    protected void reloadData()
    {
        fetchData();
    }

    /**
     * Load the fragment.
     */
    protected abstract void fetchData();

    /** Layout of the list inflated into the results frame */
    protected abstract
    @LayoutRes
    int getListLayoutId();

    protected abstract void bindData();

    @Override
    protected int getLayoutId()
    {
        return R.layout.results_base_fragment_layout;
    }

    @Override
    public void onRefresh()
    {
        // A swipe always forces a refresh.
        refreshContent(true);
    }
}
