/*
 * Holds the latest draw for each of four draw times (morning, midday, afternoon, evening) and
 * shows them in a numbers layout. refreshContent takes the cached latest records and binds them
 * through fetchData. When the refresh is forced, or when some enabled draw still lacks a result,
 * it also fetches the day's records and rebinds one second later. onTabSelected asks the user's
 * ticket repository for the winners of each shown draw. It marks winning boxes with a trophy and
 * winner-coloured circles, and calls showRocketResults at most once per draw date. The draw
 * buttons switch the current game's draw type and refresh the master view.
 */
package com.dradeno.lottery7.ui.fragments.results;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.binding.NumbersLayoutBinding;
import com.dradeno.lottery7.bet.NumberHistory;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.ui.fragments.ResultsListFragment;

import java.util.List;

public abstract class ResultsPickBoxFragment extends ResultsListFragment<NumbersLayoutBinding> implements View.OnClickListener {

    /**
     * The draw shown for each time slot. Draw(-1) fills any slot that has no record, so the fields
     * are non-null except after a forced refresh that returns early. The methods below call into
     * them directly.
     */
    Draw middayBet = new Draw(-1);
    Draw eveningBet = new Draw(-1);
    Draw morningBet = new Draw(-1);
    Draw afternoonBet = new Draw(-1);

    @Override
    protected void bindData() {
        // Resets all four slots to placeholders, dropping any draws kept from an earlier binding.
        middayBet = new Draw(-1);
        eveningBet = new Draw(-1);
        morningBet = new Draw(-1);
        afternoonBet = new Draw(-1);
    }

    @Override
    public void onTabSelected() {
        // Winner checks run only when this config's game handler is a UserGameNumbersRepository;
        // with any other handler the boxes are left untouched.
        if (ZoneAndGameManager.getInstance().getGameHandler(getSecondaryConfig(), getConfig()) instanceof UserGameNumbersRepository) {
            final UserGameNumbersRepository repo = (UserGameNumbersRepository)ZoneAndGameManager.getInstance().getGameHandler(getSecondaryConfig(), getConfig());

            // Each supported draw time is queried separately with the draw currently held in its
            // field. refreshContent must have filled the fields first for the query to match the
            // results on screen.
            if (getConfig().supportsDrawTime(DrawTime.MIDDAY))
                repo.queryWinnersFor(middayBet, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        // The callback may arrive after the view is gone; with no binding it does
                        // nothing.
                        if (binding == null)
                            return;
                        // Trophy and circles are reset to the no-prize state before the check, so
                        // a box that was marked earlier but has no winners now loses its marks.
                        listBinding.middayTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, listBinding.middayCircle1, listBinding.middayCircle2, listBinding.middayCircle3, listBinding.middayCircle4, listBinding.middayCircle5);
                        if (array.size() > 0) {
                            listBinding.middayTrophy.setImageResource(R.drawable.trofeo_stars);
                            listBinding.middayTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, listBinding.middayCircle1, listBinding.middayCircle2, listBinding.middayCircle3, listBinding.middayCircle4, listBinding.middayCircle5);
                            // The last draw date that triggered the rocket is stored per draw
                            // time, country code and game name. Example: if the stored date equals
                            // middayBet's date, there is no rocket. If the date is new or nothing
                            // is stored, the date is saved and showRocketResults runs, so each
                            // draw date triggers it at most once.
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("2ROCKET_LAUNCHED_MIDDAY_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), null);
                            if (lastDate == null || !lastDate.equals(middayBet.getDate())) {
                                // apply() writes asynchronously, and the date is recorded before
                                // the rocket is shown.
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("2ROCKET_LAUNCHED_MIDDAY_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), middayBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });

            // Same steps as the midday query, for the evening draw and its own preference key.
            if (getConfig().supportsDrawTime(DrawTime.EVENING))
                repo.queryWinnersFor(eveningBet, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        if (binding == null)
                            return;
                        listBinding.eveningTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, listBinding.eveningCircle1, listBinding.eveningCircle2, listBinding.eveningCircle3, listBinding.eveningCircle4, listBinding.eveningCircle5);
                        if (array.size() > 0) {
                            listBinding.eveningTrophy.setImageResource(R.drawable.trofeo_stars);
                            listBinding.eveningTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, listBinding.eveningCircle1, listBinding.eveningCircle2, listBinding.eveningCircle3, listBinding.eveningCircle4, listBinding.eveningCircle5);
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("4ROCKET_LAUNCHED_EVENING_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), null);
                            if (lastDate == null || !lastDate.equals(eveningBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("4ROCKET_LAUNCHED_EVENING_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), eveningBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });

            // Same steps as the midday query, for the morning draw and its own preference key.
            if (getConfig().supportsDrawTime(DrawTime.MORNING))
                repo.queryWinnersFor(morningBet, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        if (binding == null)
                            return;
                        listBinding.morningTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, listBinding.morningCircle1, listBinding.morningCircle2, listBinding.morningCircle3, listBinding.morningCircle4, listBinding.morningCircle5);
                        if (array.size() > 0) {
                            listBinding.morningTrophy.setImageResource(R.drawable.trofeo_stars);
                            listBinding.morningTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, listBinding.morningCircle1, listBinding.morningCircle2, listBinding.morningCircle3, listBinding.morningCircle4, listBinding.morningCircle5);
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("2ROCKET_LAUNCHED_MORNING_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), null);
                            if (lastDate == null || !lastDate.equals(morningBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("2ROCKET_LAUNCHED_MORNING_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), morningBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });

            // Same steps as the midday query, for the afternoon draw and its own preference key.
            if (getConfig().supportsDrawTime(DrawTime.AFTERNOON))
                repo.queryWinnersFor(afternoonBet, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        if (binding == null)
                            return;
                        listBinding.afternoonTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, listBinding.afternoonCircle1, listBinding.afternoonCircle2, listBinding.afternoonCircle3, listBinding.afternoonCircle4, listBinding.afternoonCircle5);
                        if (array.size() > 0) {
                            listBinding.afternoonTrophy.setImageResource(R.drawable.trofeo_stars);
                            listBinding.afternoonTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, listBinding.afternoonCircle1, listBinding.afternoonCircle2, listBinding.afternoonCircle3, listBinding.afternoonCircle4, listBinding.afternoonCircle5);
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("2ROCKET_LAUNCHED_AFTERNOON_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), null);
                            if (lastDate == null || !lastDate.equals(afternoonBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("2ROCKET_LAUNCHED_AFTERNOON_%s_%s", getSecondaryConfig().getCountryCode(), getConfig().getDisplayName()), afternoonBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });
        }
    }

    @Override
    protected void setUpListeners() {
        // Button setup runs after the base class's setup, so listBinding is used only after that
        // call.
        super.setUpListeners();

        setupButtons();
    }

    /**
     * The number circles of the four draw boxes.
     */
    TextView[] getNumberCircles() {
        // Five circles per box, twenty in all, ordered morning, midday, afternoon, evening. A new
        // array is built on each call.
        return new TextView[]{
                listBinding.morningCircle1, listBinding.morningCircle2, listBinding.morningCircle3, listBinding.morningCircle4, listBinding.morningCircle5,
                listBinding.middayCircle1, listBinding.middayCircle2, listBinding.middayCircle3, listBinding.middayCircle4, listBinding.middayCircle5,
                listBinding.afternoonCircle1, listBinding.afternoonCircle2, listBinding.afternoonCircle3, listBinding.afternoonCircle4, listBinding.afternoonCircle5,
                listBinding.eveningCircle1, listBinding.eveningCircle2, listBinding.eveningCircle3, listBinding.eveningCircle4, listBinding.eveningCircle5};
    }

    /**
     * Every number circle is at least this tall: games with fewer digits get taller circles.
     */
    protected void setHeight(int px) {
        for (TextView circle : getNumberCircles()) {
            circle.setMinHeight(px);
        }
    }

    /**
     * Every number circle gets this width and height.
     */
    protected void setBoxSize(int px) {
        for (TextView circle : getNumberCircles()) {
            // The existing params object is changed in place and passed back through
            // setLayoutParams so the new size gets laid out.
            ViewGroup.LayoutParams params = circle.getLayoutParams();
            params.width = px;
            params.height = px;
            circle.setLayoutParams(params);
        }
    }

    protected void setupButtons() {
        // Buttons for draw times the config doesn't support are set to GONE, so they take no space
        // in the layout.
        listBinding.eveningButton.setVisibility(getConfig().supportsDrawTime(DrawTime.EVENING) ? View.VISIBLE : View.GONE);
        listBinding.middayButton.setVisibility(getConfig().supportsDrawTime(DrawTime.MIDDAY) ? View.VISIBLE : View.GONE);
        listBinding.morningButton.setVisibility(getConfig().supportsDrawTime(DrawTime.MORNING) ? View.VISIBLE : View.GONE);
        listBinding.afternoonButton.setVisibility(getConfig().supportsDrawTime(DrawTime.AFTERNOON) ? View.VISIBLE : View.GONE);

        // All four buttons share this fragment as their listener; onClick tells them apart by view
        // id.
        listBinding.morningButton.setOnClickListener(this);
        listBinding.middayButton.setOnClickListener(this);
        listBinding.afternoonButton.setOnClickListener(this);
        listBinding.eveningButton.setOnClickListener(this);

        // The block for the config's primary draw time is hidden. A MORNING primary time has no
        // case here, so this switch hides no block in that case.
        switch (getConfig().getPrimaryDrawTime()) {
            case MIDDAY:
                listBinding.middayBlock.setVisibility(View.GONE);
                break;
            case EVENING:
                listBinding.eveningBlock.setVisibility(View.GONE);
                break;
            case AFTERNOON:
                listBinding.afternoonBlock.setVisibility(View.GONE);
                break;
        }

        // Both extra-data boxes are hidden on this screen.
        binding.extraDataBottomBox.setVisibility(View.GONE);
        binding.extraDataTopBox.setVisibility(View.GONE);

        // With both E and A enabled, the afternoon row is captioned with the afternoon's name.
        if (getConfig().supportsDrawTime(DrawTime.EVENING) && getConfig().supportsDrawTime(DrawTime.AFTERNOON))
            listBinding.nightText.setText(getLocalizedString(R.string.evening));
    }

    @Override
    protected void fetchData() {
        // Pushes the four slots into their layout variables. Any exception is only logged, and
        // variables set before the failing one keep their new values.
        try {
            listBinding.setVariable(BR.middayCard, middayBet);
            listBinding.setVariable(BR.eveningCard, eveningBet);
            listBinding.setVariable(BR.morningCard, morningBet);
            listBinding.setVariable(BR.afternoonCard, afternoonBet);
        }
        catch (Exception ex) {
            LogUtils.printException(ex);
        }
    }

    /**
     * True only when every enabled draw time already has a result; it stops at the first draw
     * without one. With no draw times configured it returns true.
     */
    boolean allDrawsHaveResults() {
        boolean ret = true;

        // Example: with draw times MIDDAY then EVENING, where midday has a result and evening
        // doesn't, ret becomes true, then false, and the loop stops and returns false. A draw time
        // that matches none of the cases leaves ret as it was.
        for (DrawTime dt : getConfig().getDrawTimes()) {
            switch (dt) {

                case MIDDAY:
                    ret = middayBet.hasResult();
                    break;
                case EVENING:
                    ret = eveningBet.hasResult();
                    break;
                case AFTERNOON:
                    ret = afternoonBet.hasResult();
                    break;
                case MORNING:
                    ret = morningBet.hasResult();
                    break;
            }

            if (!ret)
                break;
        }

        return ret;
    }

    @Override
    protected void refreshContent(boolean forced) {
        if (forced) {
            // These nulls are immediately overwritten below, unless binding is null. In that
            // case the fields stay null until the next refresh.
            middayBet = null;
            eveningBet = null;
            morningBet = null;
            afternoonBet = null;
        }

        if (binding == null)
            return;

        // Cached records are bound first so something shows at once; fetchDailyRecords below may
        // replace them later.
        NumberHistory info = ZoneAndGameManager.getInstance().getGameInfo(getSecondaryConfig(), getConfig());

        // The D record fills morningBet, and any missing record becomes a Draw(-1) placeholder.
        Draw m = info.getLatestRecordM(), e = info.getLatestRecordE(), d =info.getLatestRecordD(), a = info.getLatestRecordA();
        middayBet = m == null ? new Draw(-1) : m;
        eveningBet = e == null ? new Draw(-1) : e;
        morningBet = d == null ? new Draw(-1) : d;
        afternoonBet = a == null ? new Draw(-1) : a;
        fetchData();

        // A fetch happens only when forced or when some enabled draw still lacks a result;
        // otherwise the cached data stands.
        if (forced || !allDrawsHaveResults()) {
            hideNoDataView();
            setLoading(true);

            // fetchDailyRecords reports through onComplete, which may receive null.
            info.fetchDailyRecords(new SettingsHolder<Draw[]>() {
                @Override
                protected void onComplete(@Nullable Draw[] other) {
                    handleDraws(other);
                }

                protected void handleDraws(@Nullable final Draw[] draws) {
                    // Slot updates wait one second through AsyncRunner.runAfter, and the loading
                    // state stays on until then.
                    AsyncRunner.runAfter(1000, new Runnable() {
                        @Override
                        public void run() {
                            // A null result leaves the slots unchanged but still clears loading
                            // and rebinds. Draws are matched by time, so a later draw with the
                            // same time replaces an earlier one.
                            if (draws != null)
                                for (Draw bet : draws) {
                                    switch (bet.getTime()) {
                                        case MIDDAY:
                                            middayBet = bet;
                                            break;
                                        case EVENING:
                                            eveningBet = bet;
                                            break;
                                        case AFTERNOON:
                                            afternoonBet = bet;
                                            break;
                                        case MORNING:
                                            morningBet = bet;
                                            break;
                                    }
                                }

                            setLoading(false);
                            fetchData();
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Views other than the four buttons leave time null, and the click is ignored.
        DrawTime time = null;
        
        if (v.getId() == listBinding.eveningButton.getId())
            time = DrawTime.EVENING;
        else if (v.getId() == listBinding.middayButton.getId())
            time = DrawTime.MIDDAY;
        else if (v.getId() == listBinding.morningButton.getId())
            time = DrawTime.MORNING;
        else if (v.getId() == listBinding.afternoonButton.getId())
            time = DrawTime.AFTERNOON;

        if (time != null) {
            // The chosen time becomes the current game's draw type, and refreshMaster then
            // refreshes with it.
            ZoneAndGameManager.getInstance().getCurrentGameInfo().setDrawType(time);
            refreshMaster();
        }
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_pick_box_layout;
    }
}
