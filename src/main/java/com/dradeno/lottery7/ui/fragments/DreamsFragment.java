/*
 * Lets the user pick dream entries in a six-column grid and shows the matching balls in a
 * four-column grid below. Selection state lives on the Player objects from DreamRepository, which
 * is cleared at setup; each tap toggles a player unless the repository reports it is full, then
 * the lower grid is rebuilt by concatenating the selected players' numbers and looking them up
 * with findNumbers. Tapping a ball in the lower grid opens number actions anchored to its star
 * when present.
 */
package com.dradeno.lottery7.ui.fragments;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.common.binding.view.GridRecyclerBinding;
import com.common.binding.view.ItemClickListener;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.AdGridBaseBinding;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.data.DreamRepository;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Player;
import com.dradeno.lottery7.cabala.Ball;

import java.util.ArrayList;
import java.util.List;

/**
 * Cabala - Dreams.
 */
public class DreamsFragment extends BaseBindingFragment<AdGridBaseBinding> implements ItemClickListener<Player> {

    GridRecyclerBinding<Player> numbersGrid;
    GridRecyclerBinding<Ball> favoriteGrid;
    /**
     * Set once when the selection limit is first hit and never reset here, so the limit tip
     * appears at most once per fragment instance.
     */
    boolean tipShown = false;

    @Override
    protected void setUpViews() {
        numbersGrid = binding.upperGrid;
        favoriteGrid = binding.lowerGrid;
        // A current game code of 2 picks the two-number hint; any other code picks the
        // three-number hint.
        binding.footerText.setText(ZoneAndGameManager.getInstance().getCurrentGame().getCode() == 2 ? R.string.puede_incluir_2_numeros : R.string.puede_incluir_3_numeros);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        numbersGrid.setLayoutManager(layoutManager);
        GridLayoutManager layoutManagerFav = new GridLayoutManager(getContext(), 4);
        favoriteGrid.setLayoutManager(layoutManagerFav);
        // Clearing before setData makes the grid start with nothing selected, matching the empty
        // lower grid.
        DreamRepository.getInstance().clearSelection();
        numbersGrid.setData(DreamRepository.getInstance().getDreams());
        numbersGrid.setOnAdapterItemClickListener(this);
        favoriteGrid.setOnAdapterItemClickListener(new ItemClickListener<Ball>() {
            @Override
            public void onItemClick(View view, Ball ball, int position) {
                View favStar = view.findViewById(R.id.fav_star);
                // The add option is offered only when the lower grid holds more than one ball; a
                // null adapter counts as none.
                boolean hasAddOption = binding.lowerGrid.getAdapter() != null && binding.lowerGrid.getAdapter().getItemCount() > 1;
                showNumberActions(favStar != null ? favStar : view, ball, hasAddOption);
            }
        });
    }

    @Override
    protected AdView getAdView() {
        binding.adView.a(BillingManager.getAdRequest());
        return binding.adView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is skipped when favoriteGrid is still unset or has no adapter, since nothing
        // has been shown yet.
        if (favoriteGrid != null && favoriteGrid.getAdapter() != null)
            favoriteGrid.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dreams_fragment;
    }

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.suennos);
    }

    @Override
    public ScreenName getScreenType() {
        return ScreenName.CABALA_DREAMS_FRAGMENT;
    }

    @Override
    public void onItemClick(View view, Player player, int position) {
        // A tap toggles when the repository is not full or when it deselects an already selected
        // player; an unselected tap at the limit only shows the tip.
        if (!DreamRepository.getInstance().isFull() || player.isSelected()) {
            player.setSelected(!player.isSelected());
            numbersGrid.notifyItemChanged(position);
        } else if (!tipShown) {
            tipShown = true;
            // The snackbar text follows the repository's required count: 2 gives the two-number
            // hint, anything else the three-number hint.
            showSnackbar(getLocalizedString(DreamRepository.getInstance().getRequiredCount() == 2 ? R.string.puede_incluir_2_numeros : R.string.puede_incluir_3_numeros), true);
        }
        // Runs on every tap, including a refused one, so the lower grid always mirrors the
        // repository's current selection.
        updateSelectedNumbers(DreamRepository.getInstance().getSelectedDreams());
    }

    private void updateSelectedNumbers(List<Player> players) {
        // The header is hidden whenever no player is selected.
        binding.headerText.setVisibility(players.size() > 0 ? View.VISIBLE : View.GONE);
        List <Ball> dreams = new ArrayList <>();
        String numbers = "";
        // Numbers are appended as text in selection order, e.g. 12 then 7 give "127", and the
        // whole string goes to findNumbers in one call.
        for (Player player: players) {
            numbers += player.getNumber();
        }
        // With no selection the lookup is skipped and the lower grid gets an empty list.
        if (numbers.length() > 0) {
            dreams.addAll(DreamRepository.getInstance().findNumbers(numbers));
        }
        favoriteGrid.setData(dreams);
        // Only the first selection scrolls down; posting the scroll defers it until after the new
        // grid data has been laid out, so fullScroll reaches the real bottom.
        if (players.size() == 1) {
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }
}
