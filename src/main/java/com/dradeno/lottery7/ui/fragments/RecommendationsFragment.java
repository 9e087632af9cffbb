/*
 * Shows suggested numbers grouped by suggestion type: an outer list has one row per type, and each
 * row holds a grid of that type's SuggestionBall items. The game comes from the ZONEGAME_ARG
 * argument when it names a valid type in the current zone, and otherwise from the current game.
 * loadRecommendations passes that game, the zone and the EXTRA_IS_PRO flag to SuggestionManager.
 * Tapping a ball records its group and position and opens the base class's number actions dialog.
 * Subclasses can change the grid sizing through setupGameRules, getItemsPerRow and getColumnCount.
 */
package com.dradeno.lottery7.ui.fragments;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.GridRecyclerBinding;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.OnAdapterBindListener;
import com.common.binding.view.RecyclerBinding;
import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.AnalyticsStub;
import com.dradeno.lottery7.bet.SuggestionManager;
import com.dradeno.lottery7.binding.GridItemBaseBinding;
import com.dradeno.lottery7.binding.ProgressListBaseBinding;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.games.Game;

import java.util.List;
import java.util.Map;

public class RecommendationsFragment extends BaseBindingFragment<ProgressListBaseBinding>
        implements OnAdapterBindListener<SuggestionBall.SuggestionType> {

    RecyclerBinding<SuggestionBall.SuggestionType> recyclerBinding;

    /**
     * Latest map from SuggestionManager; onBind looks up each row's type in it.
     */
    protected Map<SuggestionBall.SuggestionType, List<SuggestionBall>> resultsByGroup;
    /**
     * Set on each tap from the grid position and group of the chosen ball.
     */
    protected int selectedIndex;
    protected SuggestionBall.SuggestionType selectedGroup;

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public ScreenName getScreenType() {
        return ScreenName.RECOMMENDATIONS_SINGLE_FRAGMENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommendations_fragment_holder_layout;
    }

    Game zoneConfig;
    boolean isPro;

    @Override
    public Game getConfig() {
        // Each call also turns analytics collection on only when a game came from the arguments.
        AnalyticsStub.setCollectionEnabled(zoneConfig != null);
        return zoneConfig == null ? super.getConfig() : zoneConfig;
    }

    private void readArguments() {
        AnalyticsStub.setCollectionEnabled(getArguments() != null);
        // The index defaults to 0. A value at or beyond the GameType count leaves zoneConfig null,
        // and so does findGame returning null; in both cases getConfig falls back to the current
        // game. For example, 1 selects the second GameType, looked up in the current zone.
        int game = getArguments().getInt("ZONEGAME_ARG", 0);
        isPro = getArguments().getBoolean("EXTRA_IS_PRO", false);
        if (game < Game.GameType.values().length) {
            zoneConfig = getSecondaryConfig().findGame(Game.GameType.values()[game]);
        }
    }

    @Override
    protected void setUpViews() {
        // Arguments are read before setupGameRules, so overrides can already use zoneConfig and
        // isPro.
        readArguments();
        setupGameRules();
        // To show the recommendations
        recyclerBinding = binding.recycler;
        recyclerBinding.setOnAdapterBindListener(this);
    }

    public void loadRecommendations() {
        if (binding != null) {
            // Does nothing before the binding exists; otherwise the progress bar stays visible
            // until the callback runs showRecommendations.
            binding.progressBar.setVisibility(View.VISIBLE);
            SuggestionManager.getInstance().loadSuggestions(isPro, getSecondaryConfig(), getConfig(),
                    new ResultCallback<Map<SuggestionBall.SuggestionType, List<SuggestionBall>>>() {
                        @Override
                        public void onResult(@Nullable Map<SuggestionBall.SuggestionType, List<SuggestionBall>> result) {
                            showRecommendations(result);
                        }
                    });
        }
    }

    /**
     * Shows the recommendations and updates the list items;
     */
    protected void showRecommendations(Map<SuggestionBall.SuggestionType, List<SuggestionBall>> resultsByKey) {
        resultsByGroup = resultsByKey;
        binding.progressBar.setVisibility(View.GONE);
        // A null map keeps the previous rows but hides the list; an empty map sets no rows and
        // also hides the list.
        if (resultsByKey != null) {
            recyclerBinding.setData(resultsByKey.keySet());
        }
        binding.recycler.setVisibility((resultsByKey == null || resultsByKey.size() == 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder, final SuggestionBall.SuggestionType type) {
        // Types with no entry in the map hide their row instead of showing an empty grid.
        if (resultsByGroup != null && resultsByGroup.containsKey(type)) {
            holder.getBinding().getRoot().setVisibility(View.VISIBLE);
            GridItemBaseBinding binding = (GridItemBaseBinding) holder.getBinding();
            // The value of getItemsPerRow() is passed to the row binding's setColor.
            binding.setColor(getItemsPerRow());
            GridRecyclerBinding suggestedItems = binding.recyclerGrid;
            // The column count comes from getColumnCount, which is 4 unless overridden.
            suggestedItems.setLayoutManager(new GridLayoutManager(getContext(), getColumnCount()));
            suggestedItems.setData(resultsByGroup.get(type));
            suggestedItems.setOnAdapterBindListener(new OnAdapterBindListener<SuggestionBall>() {
                @Override
                public void onBind(BindingAdapter.BindingViewHolder holder, SuggestionBall suggestionBall) {
                    int backgroundColor = getResources().
                            getColor(getConfig().getBackgroundColorRes());
                    // Each ball gets the current game's background colour, resolved again on every
                    // bind.
                    holder.getBinding().setVariable(29, backgroundColor);
                }
            });
            suggestedItems.setOnAdapterItemClickListener(new ItemClickListener<SuggestionBall>() {
                @Override
                public void onItemClick(View view, SuggestionBall data, int position) {
                    // type is final so the click listener can record the group; the true
                    // fillNumber flag is passed on to onActionSelected.
                    selectedGroup = type;
                    selectedIndex = position;
                    showNumberActions(view, data, true);
                }
            });
        } else {
            holder.getBinding().getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the suggestions for the game read from the arguments; the base keeps its defaults.
     */
    protected void setupGameRules() {
    }

    protected int getItemsPerRow() {
        return 8;
    }

    protected int getColumnCount() {
        return 4;
    }
}
