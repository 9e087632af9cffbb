/*
 * Base screen for entering or editing a bet's numbers in a grid of selectable balls, plus a draw
 * date. handleIntent asks the subclass to load the draft, sets its date, builds the ball list and
 * marks any numbers passed in the intent. Taps in the grid toggle balls until getFirstBallCount()
 * balls are chosen. submit checks the date and the count, copies the selection into the draft, and
 * resetAfterSave saves it after a one-second loading pause. It then calls handleIntent(null) to
 * start a blank entry, while subclasses supply the counts, the validation and the draft.
 */
package com.dradeno.lottery7.ui.activities.megaActivities;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.OnAdapterBindListener;
import com.common.util.DateUtils;
import com.common.util.ListUtils;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.binding.LabelBaseBinding;
import com.dradeno.lottery7.binding.ToolbarScreenBinding;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.game.type.StandardGame;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.selection.BallSelection;
import com.dradeno.lottery7.ui.activities.AddOrEditUserGameNumberActivity;
import com.dradeno.lottery7.ui.dialogs.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AddOrEditUserGameMegaNumberActivity<T extends NumberedDraw> extends AddOrEditUserGameNumberActivity<ToolbarScreenBinding>
        implements View.OnClickListener, View.OnTouchListener, DatePickerDialog.DatePickedListener {

    /**
     * Must be set by loadGameData(), because handleIntent dereferences it right after that call.
     */
    protected Bet<T> draft;

    /**
     * Grid contents, replaced by buildNumberList on every handleIntent; the selection state lives
     * in its BallSelection items.
     */
    List<BallSelection> numbers;

    @DrawableRes
    protected int ballBackground = 0;

    /**
     * Keeps the automatic scroll below the grid to at most once per setUpViews.
     */
    boolean scrolled = false;

    /**
     * The same listener is reused for every grid cell, so ballBackground must be set before the
     * grid first binds; setUpViews assigns it before super.setUpViews().
     */
    OnAdapterBindListener<BallSelection> bindListener = new OnAdapterBindListener<BallSelection>() {

        @Override
        public void onBind(BindingAdapter.BindingViewHolder holder, final BallSelection selection) {
            LabelBaseBinding labelBinding = (LabelBaseBinding) holder.getBinding();
            labelBinding.labelText.setBackgroundResource(ballBackground);
            labelBinding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once the grid is full, taps on unselected balls are ignored and only
                    // deselection works; with a first-ball count of 5 and 5 selected, tapping a
                    // sixth does nothing.
                    if (!isFull() || selection.isSelected()) {
                        selection.setSelected(!selection.isSelected());
                        AddOrEditUserGameMegaNumberActivity.this.binding.gridRecycler.notifyItemChanged(holder.getAdapterPosition());
                    }
                    // The scroll happens once per setup; scrolled is only reset in setUpViews, not
                    // after a save.
                    if (isFull() && !scrolled) {
                        scrolled = true;
                        // Scrolls the form down by the grid's height.
                        AddOrEditUserGameMegaNumberActivity.this.binding.scrollView.smoothScrollTo(0, AddOrEditUserGameMegaNumberActivity.this.binding.gridRecycler.getHeight());
                    }
                }
            });
        }
    };

    /**
     * Called first in every handleIntent, including the reset that follows a save.
     */
    protected abstract void loadGameData();

    /**
     * Subclass check that submit runs after the count check; when it returns false, submit shows
     * nothing itself, so any message is the subclass's to show.
     */
    protected abstract boolean isValidSelection();

    /**
     * Minimum number of selected balls submit accepts, and the cap markNumbers uses when not full.
     */
    protected abstract int getRequiredCount();

    /**
     * Cap for grid taps and isFull; it is also shown in the empty-state text.
     */
    protected abstract int getFirstBallCount();

    /**
     * Quantity passed to the plural success message after a save.
     */
    protected int getRepeatCount() {
        return 1;
    }

    @Override
    protected Game createGameModel() {
        return getGameModel();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen scrolls back to the top of the form.
        this.binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Casts whatever the parent's createGameModel returns; createGameModel here delegates back to
     * this method, so both yield the same BaseGame.
     */
    protected BaseGame getGameModel() {
        return (BaseGame) super.createGameModel();
    }

    @Override
    protected void handleIntent(Intent intent) {
        loadGameData();

        // Defaults to now; a StandardGame moves it to the next draw date when the prize table has
        // one that is not already past.
        Date date = new Date();
        BaseGame game = getGameModel();
        if (game instanceof StandardGame) {
            PrizeTable info = game.loadGameData();
            if (info != null && info.getNextDate() != null && !DateUtils.isPast(info.getNextDate())) {
                date = info.getNextDate();
            }
        }
        draft.setDate(date);

        this.binding.setViewModel(draft);

        // A preselected number arrives with an optional slot index; a missing or out-of-range
        // index leaves nt null, and buildNumberList still preselects the number in that case.
        if (intent != null && intent.hasExtra("EXTRA_NUMBER")) {
            int number = intent.getIntExtra("EXTRA_NUMBER", -1);
            int ballType = intent.getIntExtra("EXTRA_BALL_TYPE", -1);
            NumberedDraw.NumberSlot nt = null;
            if (ballType >= 0 && ballType < NumberedDraw.NumberSlot.values().length) {
                nt = NumberedDraw.NumberSlot.values()[ballType];
            }
            buildNumberList(number, nt);
        } else {
            clearSelection();
        }
        // Applied after the list is built, so these marks add to any number preselected above.
        if (intent != null && intent.hasExtra("EXTRA_NUMBER_LIST")) {
            markNumbers(intent.getIntArrayExtra("EXTRA_NUMBER_LIST"), intent.getBooleanExtra("EXTRA_NUMBER_LIST_FULL", false));
        }
        // Rebinding the grid with the new list discards the previous selection.
        this.binding.gridRecycler.setData(this.numbers);
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        return this.binding.toolbar;
    }

    @Override
    protected AdView getAdView() {
        return this.binding.adView;
    }

    /**
     * Pairs the i-th selected ball with the i-th region type of the draft; selections past the
     * number of region types are dropped, so 6 selected with 5 region types stores only the first
     * 5.
     */
    protected void setNumbers(List<BallSelection> selectedNumbers) {
        for (int i = 0; i < selectedNumbers.size(); i++) {
            if (i < this.draft.getRegionTypes().length) {
                this.draft.getDraw().setMember(this.draft.getRegionTypes()[i], ((BallSelection) selectedNumbers.get(i)).getBall());
            }
        }
    }

    @Override
    protected void submit() {
        // Clears an earlier date error before validating again.
        this.binding.searchInput.setError(null);
        if (this.draft.getDate() == null) {
            this.binding.searchInput.setError(getString(R.string.error_field_required));
            this.binding.searchInput.requestFocus();
            return;
        }
        List<BallSelection> selectedNumbers = getSelectedNumbers();
        // A short selection shows the required count in the message and leaves the form as it is.
        if (selectedNumbers.size() < getRequiredCount()) {
            showErrorMessage(String.format(getString(R.string.debe_seleccionar_x_bolas), new Object[]{Integer.valueOf(getRequiredCount())}), true);
        } else if (isValidSelection()) {
            setNumbers(selectedNumbers);
            resetAfterSave();
        }
    }

    void resetAfterSave() {
        // The loading indicator covers a fixed 1000 ms delay; the Handler posts to the looper of
        // the thread that calls this method, here the one running submit.
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AddOrEditUserGameMegaNumberActivity.this.hideLoading();
                // The edited bet is removed before the draft is saved, and handleIntent(null) then
                // rebuilds an empty form with a fresh date.
                removeEditedBet();
                saveNumbers();
                showSuccessMessage(getResources().getQuantityText(R.plurals.el_numero_fue_annadido_inserte_otro, getRepeatCount()).toString(), true);
                AddOrEditUserGameMegaNumberActivity.this.handleIntent(null);
            }
        }, 1000);
    }

    protected void saveNumbers() {
        ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(this.draft);
    }


    @Override
    protected void setUpViews() {
        // Six balls per row.
        GridLayoutManager mgr = new GridLayoutManager(this, 6);
        this.binding.gridRecycler.setLayoutManager(mgr);
        this.binding.gridRecycler.setOnAdapterBindListener(this.bindListener);
        this.ballBackground = R.drawable.mega_number_circle_gray_green_selector;
        this.binding.searchInput.setOnTouchListener(this);
        this.binding.titleText.setOnClickListener(this);
        this.binding.emptyText.setText(String.format(getString(R.string.select_x_first_balls), new Object[]{Integer.valueOf(getFirstBallCount())}));
        this.scrolled = false;
        super.setUpViews();
    }

    void clearSelection() {
        buildNumberList(-1, null);
    }

    /**
     * Builds one unselected cell per number from getExtraBallCount() up to getNumberRange()
     * inclusive, so 1 and 45 give 45 cells. The cell equal to selectedNumber is preselected unless
     * the slot is BALL; clearSelection passes -1, which matches no cell when the range starts at
     * zero or above.
     */
    protected void buildNumberList(int selectedNumber, NumberedDraw.NumberSlot ballType) {
        this.numbers = new ArrayList();
        int last = getGameModel().getNumberRange();
        for (int i = getGameModel().getExtraBallCount(); i <= last; i++) {
            this.numbers.add(new BallSelection(new Ball(String.valueOf(i)).setRank(2)));
            if (selectedNumber == i && (ballType == null || !ballType.equals(NumberedDraw.NumberSlot.BALL))) {
                ((BallSelection) this.numbers.get(this.numbers.size() - 1)).setSelected(true);
            }
        }
    }

    protected void markNumbers(int[] numbers, boolean full) {
        // A null or empty array leaves the grid untouched.
        if (!(numbers == null || numbers.length <= 0)) {
            int selectionSize = 0;
            // For each requested number, the first matching cell is selected and counted, while
            // numbers absent from the grid add nothing. Marking stops once the count reaches
            // getFirstBallCount() when full, else getRequiredCount(); a repeated number counts
            // each time it matches.
            for (int num : numbers) {
                for (int j = 0; j < this.numbers.size(); j++) {
                    if (((BallSelection) this.numbers.get(j)).getBall().getNumber() == num) {
                        ((BallSelection) this.numbers.get(j)).setSelected(true);
                        selectionSize++;
                        break;
                    }
                }
                if (selectionSize >= (full ? getFirstBallCount() : getRequiredCount())) {
                    return;
                }
            }
        }
    }

    /**
     * Recomputed from the grid on each call, so isFull and submit see the current taps.
     */
    List<BallSelection> getSelectedNumbers() {
        return ListUtils.filter(this.numbers, new ListUtils.Predicate<BallSelection>() {
            @Override
            public boolean test(@Nullable BallSelection item) {
                return item != null && item.isSelected();
            }
        });
    }

    boolean isFull() {
        return getSelectedNumbers().size() >= getFirstBallCount();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Opens the picker only on ACTION_UP over the date field; other events fall through to
        // normal touch handling.
        if (view.getId() != this.binding.searchInput.getId() || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        // The picker's lower limit is today for non-admins and when no user is signed in; admins
        // get no limit.
        Date now = new Date();
        // The picker opens on the draft's date, or on today when none is set.
        Date date = this.draft.getDate() == null ? new Date() : this.draft.getDate();
        UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
        // Only privileged users may pick a date before today
        DatePickerDialog.showDatePickerDialog(this, false, false, getString(R.string.seleccione_una_fecha), date, null, (user == null || !user.isAdmin()) ? now : null, this);
        // Returning true consumes the touch, so the field does not handle it further.
        return true;
    }

    @Override
    public void onDatePicked(Date date) {
        // Stored through the draft's string setter, using DateUtils' date format.
        this.draft.setDateString(DateUtils.createDateFormat().format(date));
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == this.binding.titleText.getId()) {
            // Tapping the title starts submission through the inherited attemptSubmit.
            attemptSubmit();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_user_game_mega_number;
    }
}
