/*
 * Runs a form for entering a lottery number, the game types it plays, one or more draw times and a
 * draw date, optionally repeated daily up to an end date. handleIntent fills the form from extras,
 * or clears it when given null. The grid callbacks keep selectedTypes in step with the type
 * checkboxes, and two date pickers set the ticket's draw date and the range end date. submit
 * validates the input, then saveNumbersForDates builds one ticket per day and, for non-admin
 * users, checks off the UI thread whether a chosen draw already happened. finishSaving then either
 * reports that or stores every ticket once per checked time and resets the form.
 */
package com.dradeno.lottery7.ui.activities.pickActivities;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.GridRecyclerBinding;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.OnAdapterBindListener;
import com.common.concurrent.AsyncRunner;
import com.common.util.DateUtils;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.binding.AdToolbarBinding;
import com.dradeno.lottery7.binding.CheckBoxBindingBase;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.ui.dialogs.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four filter checkboxes stand for draw times: 1 is afternoon, 2 is midday, 3 is morning and 4
 * is evening. Every method that reads them uses this mapping.
 */
public class AddOrEditUserGameNumberActivity
        extends com.dradeno.lottery7.ui.activities.AddOrEditUserGameNumberActivity<AdToolbarBinding>
        implements View.OnClickListener, View.OnTouchListener, OnAdapterBindListener<BetCombinations.GameType>,
        ItemClickListener<BetCombinations.GameType>, DatePickerDialog.DatePickedListener {
    /**
     * Ticket being built. handleIntent replaces it, and later steps read and change its number,
     * date and picks.
     */
    LotteryTicket gameNumber;
    /**
     * Game types the user toggled. Only entries whose value is true count as selected, and a
     * missing key means unchecked.
     */
    Map<BetCombinations.GameType, Boolean> selectedTypes;
    GridRecyclerBinding<BetCombinations.GameType> gameTypeGrid;
    /**
     * Last day of the repeat range. When it is null, only the draw date itself is saved.
     */
    Date endDate;

    /**
     * The map is created here, before any view setup, so that resetForm and the grid binding never
     * see null.
     */
    public AddOrEditUserGameNumberActivity() {
        selectedTypes = new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_user_game_number;
    }

    @Override
    protected void handleIntent(@Nullable Intent intent) {
        // When the intent is null, all extras are skipped and the form ends up empty, with a fresh
        // ticket numbered 0.
        boolean showFullNumber = false, isGameNumber = intent != null && intent.hasExtra("EXTRA_NUMBER");
        int number = -1;
        binding.amountInput.setText("");
        // Clears types, times and selection before the extras are applied, so no earlier choice
        // survives. This relies on setUpViews having already assigned gameTypeGrid.
        resetForm();
        if(isGameNumber) {
            number = intent.getIntExtra("EXTRA_NUMBER", -1);
            showFullNumber = intent.getBooleanExtra("EXTRA_SHOW_FULL_NUMBER", false);
        }

        if(intent != null && intent.hasExtra("EXTRA_GAME_TYPE")) {
            // The extra is an ordinal into GameType.values(), so a value of 0 selects the first
            // declared type.
            setGameTypeSelected(true, BetCombinations.GameType.values()[intent.getIntExtra("EXTRA_GAME_TYPE", 0)]);
        }

        if(intent != null && intent.hasExtra("EXTRA_TIME")) {
            // At most one box ends up checked: the one whose DrawTime ordinal equals the extra.
            // The -1 default matches none.
            binding.filterCheckBox2.setChecked(intent.getIntExtra("EXTRA_TIME", -1) == DrawTime.MIDDAY.ordinal());
            binding.filterCheckBox4.setChecked(intent.getIntExtra("EXTRA_TIME", -1) == DrawTime.EVENING.ordinal());
            binding.filterCheckBox3.setChecked(intent.getIntExtra("EXTRA_TIME", -1) == DrawTime.MORNING.ordinal());
            binding.filterCheckBox1.setChecked(intent.getIntExtra("EXTRA_TIME", -1) == DrawTime.AFTERNOON.ordinal());
        }

        // Times the current game doesn't offer are hidden and also unchecked, so a time preset
        // from the extra can't leak into submit or saveDrawTimes.
        if(!getCurrentGame().supportsDrawTime(DrawTime.EVENING)) {
            binding.filterCheckBox4.setVisibility(View.GONE);
            binding.filterCheckBox4.setChecked(false);
        }
        else {
            binding.filterCheckBox4.setVisibility(View.VISIBLE);
        }

        if(!getCurrentGame().supportsDrawTime(DrawTime.MIDDAY)) {
            binding.filterCheckBox2.setVisibility(View.GONE);
            binding.filterCheckBox2.setChecked(false);
        }
        else {
            binding.filterCheckBox2.setVisibility(View.VISIBLE);
        }

        if(!getCurrentGame().supportsDrawTime(DrawTime.MORNING)) {
            binding.filterCheckBox3.setVisibility(View.GONE);
            binding.filterCheckBox3.setChecked(false);
        }
        else {
            binding.filterCheckBox3.setVisibility(View.VISIBLE);
        }

        if(!getCurrentGame().supportsDrawTime(DrawTime.AFTERNOON)) {
            binding.filterCheckBox1.setVisibility(View.GONE);
            binding.filterCheckBox1.setChecked(false);
        }
        else {
            binding.filterCheckBox1.setVisibility(View.VISIBLE);
        }

        // Only a number passed in the intent is shown in the input. Otherwise the field stays
        // blank, as set at the top.
        if(number != -1) {
            gameNumber = new LotteryTicket(number);
            binding.amountInput.setText(gameNumber.formatNumber(showFullNumber ?
                    getCurrentGame().getCode() : 2));
        }
        else
            gameNumber = new LotteryTicket(0);
        // The draw date is today and the end date is cleared, so a new entry starts as a
        // single-day ticket.
        gameNumber.setDrawDate(new Date());
        setDateText(null);
        binding.setLotteryGame(gameNumber);
    }

    void resetForm() {
        selectedTypes.clear();
        gameTypeGrid.refresh();
        binding.filterCheckBox2.setChecked(false);
        binding.filterCheckBox4.setChecked(false);
        binding.filterCheckBox3.setChecked(false);
        binding.filterCheckBox1.setChecked(false);
        binding.setLotteryGame(null);
    }

    /**
     * Each given type gets the same value. Calling it with no types changes nothing.
     */
    void setGameTypeSelected(boolean selected, BetCombinations.GameType... types) {
        for(BetCombinations.GameType type : types) {
            selectedTypes.put(type, selected);
        }
    }

    @Override
    protected void setUpViews() {
        // The input takes at most getCode() characters. submit also rejects shorter input, so
        // exactly that many digits are required.
        binding.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getCurrentGame().getCode())});
        binding.noteInput.setOnTouchListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // gameTypeGrid must be set here before handleIntent runs, because resetForm refreshes it.
        gameTypeGrid = binding.gridBinding;
        gameTypeGrid.setLayoutManager(new GridLayoutManager(this, 3));
        gameTypeGrid.setData(getCurrentGame().getBalls());
        gameTypeGrid.setOnAdapterBindListener(this);
        gameTypeGrid.setOnAdapterItemClickListener(this);

        // The base setup is called last, after the grid and listeners exist.
        super.setUpViews();
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    protected AdView getAdView() {
        return binding.adView;
    }

    @Override
    public void onClick(View v) {
        // The title text works as the submit button.
        if(v.getId() == binding.titleText.getId()) {
            attemptSubmit();
        } else if(v.getId() == binding.searchInput.getId()) {
            // Tapping the end-date field opens a picker starting from the ticket's draw date, or
            // from today if none is parsed.
            Date drawDate = gameNumber.getParsedDate() == null ? new Date() : gameNumber.getParsedDate();
            Calendar helper = Calendar.getInstance();
            helper.setTime(drawDate);
            UserProfile currentUser = AuthSessionManager.getInstance().getCurrentUser();
            Date minDate = drawDate;
            // Admins get no lower limit, and their week window counts from today rather than from
            // the draw date.
            if(currentUser != null && currentUser.isAdmin()) {
                minDate = null;
                helper.setTime(new Date());
            }
            // The later bound is 7 days on. For example, a non-admin with draw date the 10th can
            // choose an end date from the 10th to the 17th.
            helper.add(Calendar.DATE, 7);
            DatePickerDialog.showDatePickerDialog(this, false, false, getString(R.string.seleccione_una_fecha),
                    minDate, helper.getTime(), minDate, new DatePickerDialog.DatePickedListener() {
                        @Override
                        public void onDatePicked(Date date) {
                            setDateText(date);
                        }
                    });
        }
    }

    @Override
    protected void submit() {
        // Earlier errors are cleared first, so only the check that fails this time shows a
        // message.
        binding.amountInput.setError(null);
        binding.noteInput.setError(null);

        String amount = binding.amountInput.getText().toString();
        // The length is checked before Integer.parseInt runs below.
        if(amount.length() < getCurrentGame().getCode()) {
            binding.amountInput.setError(getString(R.string.error_field_required));
            binding.amountInput.requestFocus();
            return;
        }

        if(gameNumber.getParsedDate() == null) {
            binding.noteInput.setError(getString(R.string.error_field_required));
            binding.noteInput.requestFocus();
            return;
        }

        List<BetCombinations.GameType> gameTypes = new ArrayList<>();
        // Only types explicitly set to true are collected. Types toggled off stay in the map as
        // false and are skipped.
        for (BetCombinations.GameType type : selectedTypes.keySet()) {
            Boolean selected = selectedTypes.get(type);
            if(selected != null && selected)
                gameTypes.add(type);
        }
        if(gameTypes.size() == 0) {
            showErrorMessage(getString(R.string.debe_seleccionar_al_menos_un_juego), true);
            return;
        }

        // The check passes if any time is checked, including one hidden by handleIntent. Hidden
        // ones were unchecked there, though.
        if(!binding.filterCheckBox2.isChecked() && !binding.filterCheckBox4.isChecked() &&
                !binding.filterCheckBox3.isChecked() && !binding.filterCheckBox1.isChecked()) {
            showErrorMessage(getString(R.string.debe_seleccionar_al_menos_un_tiempo), true);
            return;
        }

        // The ticket is changed only after every check has passed, so a rejected submit leaves it
        // as it was.
        gameNumber.setNumber(Integer.parseInt(amount));
        gameNumber.setPicks(gameTypes);
        saveNumbersForDates();
    }

    /**
     * Builds the list of tickets, one for each day from the draw date through endDate, then checks
     * them in the background before saving.
     */
    void saveNumbersForDates() {
        final List<LotteryTicket> tickets = new ArrayList<>();
        tickets.add(gameNumber);
        Date toDate = gameNumber.getParsedDate();
        // Adds one day at a time while the date is before endDate. With draw date the 10th and end
        // date the 12th, copies are made for the 11th and 12th, three tickets in all. An end date
        // on or before the draw date adds nothing.
        while(endDate != null && DateUtils.compareDates(toDate, endDate) < 0) {
            Calendar c = Calendar.getInstance();
            c.setTime(toDate);
            c.add(Calendar.DAY_OF_MONTH, 1);
            toDate = c.getTime();
            // Each copy is built from the edited ticket, so it carries the same number and picks
            // and differs only in date.
            LotteryTicket copyAutolist = new LotteryTicket(gameNumber).setDrawDate(toDate);
            tickets.add(copyAutolist);
        }

        showLoading();
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                String finishPhrase = "";
                UserProfile currentUser = AuthSessionManager.getInstance().getCurrentUser();
                // Only non-admin users are stopped from adding numbers for draws that already have
                // results.
                if(currentUser == null || !currentUser.isAdmin()) {
                    for(LotteryTicket lotNum : tickets) {
                        List<Draw> draws = ZoneAndGameManager.getInstance().getCurrentGameInfo().findRecordsOnDate(lotNum.getParsedDate());
                        // Dates with no recorded draws can't conflict and are skipped.
                        if(draws == null || draws.size() <= 0) continue;
                        for(Draw draw : draws) { // Check if this gameNumber is for a draw that is already done
                            if(draw.getTime().equals(DrawTime.MIDDAY) && binding.filterCheckBox2.isChecked())
                                finishPhrase = getResources().getQuantityString(R.plurals.ya_salio_mediodia, tickets.size());
                            if(draw.getTime().equals(DrawTime.EVENING) && binding.filterCheckBox4.isChecked())
                                finishPhrase = getResources().getQuantityString(R.plurals.ya_salio_noche, tickets.size());
                            if(draw.getTime().equals(DrawTime.MORNING) && binding.filterCheckBox3.isChecked())
                                finishPhrase = getResources().getQuantityString(R.plurals.ya_salio_mannana, tickets.size());
                            if(draw.getTime().equals(DrawTime.AFTERNOON) && binding.filterCheckBox1.isChecked())
                                finishPhrase = getResources().getQuantityString(R.plurals.ya_salio_afternoon, tickets.size());
                        }
                        // The search stops at the first ticket with a conflict. That ticket's last
                        // matching draw decides the message, and its plural form follows the total
                        // ticket count.
                        if(!finishPhrase.equals("")) break;
                    }
                }
                final String finalFinishPhrase = finishPhrase;
                // The result goes back to the UI thread because finishSaving touches views and
                // shows dialogs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishSaving(tickets, finalFinishPhrase);
                    }
                });
            }
        });
    }

    /**
     * An empty phrase means no conflict was found. Any other phrase aborts the whole batch, so
     * none of the tickets are saved.
     */
    void finishSaving(final List<LotteryTicket> tickets, String finishPhrase) {
        if(!finishPhrase.equals("")) {
            hideLoading();
            showErrorMessage(finishPhrase, true);
        } else {
            // The one-second delay keeps the loading indicator on screen before the save and the
            // reset.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    removeEditedBet();
                    for(LotteryTicket ticket : tickets)
                        saveDrawTimes(ticket);
                    showInfoMessage(getResources().getQuantityText(R.plurals.el_numero_fue_annadido_inserte_otro, tickets.size()).toString(), true);
                    // Passing null clears the form for the next entry without reading any extras.
                    handleIntent(null);
                }
            }, 1000);
        }
    }

    void saveDrawTimes(LotteryTicket lotNum) { // Depending on what times were checked, save the gameNumber for each one of those times
        if(binding.filterCheckBox2.isChecked()) { // Midday
            // Each checked time sets the ticket's time and saves it once, so one ticket with two
            // times checked is saved twice.
            lotNum.setTime(DrawTime.MIDDAY);
            ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(lotNum);
        }
        if(binding.filterCheckBox4.isChecked()) { // Evening
            lotNum.setTime(DrawTime.EVENING);
            ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(lotNum);
        }
        if(binding.filterCheckBox3.isChecked()) { // Morning
            lotNum.setTime(DrawTime.MORNING);
            ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(lotNum);
        }
        if(binding.filterCheckBox1.isChecked()) { // Afternoon
            lotNum.setTime(DrawTime.AFTERNOON);
            ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(lotNum);
        }
    }

    @Override
    public void onDatePicked(Date date) {
        // The picked date becomes the ticket's draw date in the format from
        // DateUtils.createDateFormat, which getParsedDate presumably reads back.
        gameNumber.setDate(DateUtils.createDateFormat().format(date));
        // If the new draw date falls after the chosen end date, the end date is moved up to it.
        // The range then stays valid and covers a single day.
        if(endDate != null && DateUtils.compareDates(date, endDate) > 0) {
            setDateText(date);
        }
    }

    /**
     * This updates the endDate field as well as the displayed text. Null clears both.
     */
    void setDateText(Date endDate) {
        this.endDate = endDate;
        if(endDate == null)
            binding.searchInput.setText("");
        else
            binding.searchInput.setText(DateFormat.format("dd/MM/yyyy", endDate).toString());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The picker opens only on the finger-up event of a touch on the draw-date field. Other
        // events and views fall through to the default handling.
        if (v.getId() == binding.noteInput.getId() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            Date today = new Date();
            Date drawDate = gameNumber.getParsedDate() == null ? new Date() : gameNumber.getParsedDate();
            UserProfile currentUser = AuthSessionManager.getInstance().getCurrentUser();
            // Non-admins can't pick a date before today (the picker's lower limit). Admins have no
            // limit.
            Date minDate = today;
            if(currentUser != null && currentUser.isAdmin()) {
                minDate = null;
            }
            DatePickerDialog.showDatePickerDialog(this, false, false, getString(R.string.seleccione_una_fecha),
                    drawDate, null, minDate, this);

            // Returning true consumes the touch, so the field's own handling doesn't run for it.
            return true;
        }

        return false;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder, BetCombinations.GameType object) {
        CheckBoxBindingBase binding = (CheckBoxBindingBase)holder.getBinding();
        Boolean selected = selectedTypes.get(object);
        // Types with no entry in the map show as unchecked.
        binding.checkBox.setChecked(selected == null ? false : selected);
    }

    @Override
    public void onItemClick(View v, BetCombinations.GameType type, int position) {
        Boolean selected = selectedTypes.get(type);
        // A missing entry toggles to true, and an existing one flips. The refresh then rebinds so
        // the checkboxes match.
        selectedTypes.put(type, selected == null || !selected);
        gameTypeGrid.refresh();
    }
}
