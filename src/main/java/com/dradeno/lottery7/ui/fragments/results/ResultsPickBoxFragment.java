package com.dradeno.lottery7.ui.fragments.results;

import android.support.annotation.Nullable;
import android.view.View;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.binding.CardBaseBinding;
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

/**
 * Results card for games with up to four daily draws (D, M, A, E). Each draw shows its latest
 * numbers, a winner trophy and a one-time rocket display.
 */
public abstract class ResultsPickBoxFragment extends ResultsListFragment<NumbersLayoutBinding> implements View.OnClickListener {

    /**
     * The four draws start as placeholder Draw(-1) objects, so binding and winner queries have a
     * non-null value before real records load.
     */
    Draw middayBet = new Draw(-1);
    Draw eveningBet = new Draw(-1);
    Draw morningBet = new Draw(-1);
    Draw afternoonBet = new Draw(-1);

    @Override
    protected void bindData() {
        // Resets every draw to a placeholder on each bind, so values from an earlier game or zone
        // do not carry over.
        middayBet = new Draw(-1);
        eveningBet = new Draw(-1);
        morningBet = new Draw(-1);
        afternoonBet = new Draw(-1);
    }

    @Override
    public void onTabSelected() {
        // Winner highlighting only applies when the game handler can look up the user's tickets.
        // Other handlers leave the circles as they are.
        if (ZoneAndGameManager.getInstance().getGameHandler(getSecondaryConfig(), getConfig()) instanceof UserGameNumbersRepository) {
            final UserGameNumbersRepository repo = (UserGameNumbersRepository)ZoneAndGameManager.getInstance().getGameHandler(getSecondaryConfig(), getConfig());

            if (getConfig().isEnabled(DrawTime.M))
                repo.queryWinnersFor(middayBet, new ResultCallback() {
                    @Override
                    protected void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        // The callback can arrive after the view is destroyed. A null binding
                        // means there is nothing left to update.
                        if (binding == null)
                            return;
                        // Reset to the no-win state first, so a draw that has stopped winning does
                        // not keep a stale trophy.
                        binding.middayTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, binding.middayCircle1, binding.middayCircle2, binding.middayCircle3, binding.middayCircle4, binding.middayCircle5);
                        if (array.size() > 0) {
                            binding.middayTrophy.setImageResource(R.drawable.trofeo_stars);
                            binding.middayTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, binding.middayCircle1, binding.middayCircle2, binding.middayCircle3, binding.middayCircle4, binding.middayCircle5);
                            // The rocket is shown once per draw date. The last date shown is
                            // stored per zone and game, and a new date triggers it again.
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("2ROCKET_LAUNCHED_MIDDAY_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), null);
                            if (lastDate == null || !lastDate.equals(middayBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("2ROCKET_LAUNCHED_MIDDAY_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), middayBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });

            if (getConfig().isEnabled(DrawTime.E))
                repo.queryWinnersFor(eveningBet, new ResultCallback() {
                    @Override
                    protected void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        if (binding == null)
                            return;
                        binding.eveningTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, binding.eveningCircle1, binding.eveningCircle2, binding.eveningCircle3, binding.eveningCircle4, binding.eveningCircle5);
                        if (array.size() > 0) {
                            binding.eveningTrophy.setImageResource(R.drawable.trofeo_stars);
                            binding.eveningTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, binding.eveningCircle1, binding.eveningCircle2, binding.eveningCircle3, binding.eveningCircle4, binding.eveningCircle5);
                            // This key uses the prefix "4ROCKET" where the other draw times use
                            // "2ROCKET". Changing either prefix makes previously stored dates
                            // unreachable, so the rocket would show again.
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("4ROCKET_LAUNCHED_EVENING_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), null);
                            if (lastDate == null || !lastDate.equals(eveningBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("4ROCKET_LAUNCHED_EVENING_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), eveningBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });

            if (getConfig().isEnabled(DrawTime.D))
                repo.queryWinnersFor(morningBet, new ResultCallback() {
                    @Override
                    protected void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        if (binding == null)
                            return;
                        binding.morningTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, binding.morningCircle1, binding.morningCircle2, binding.morningCircle3, binding.morningCircle4, binding.morningCircle5);
                        if (array.size() > 0) {
                            binding.morningTrophy.setImageResource(R.drawable.trofeo_stars);
                            binding.morningTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, binding.morningCircle1, binding.morningCircle2, binding.morningCircle3, binding.morningCircle4, binding.morningCircle5);
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("2ROCKET_LAUNCHED_MORNING_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), null);
                            if (lastDate == null || !lastDate.equals(morningBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("2ROCKET_LAUNCHED_MORNING_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), morningBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });

            if (getConfig().isEnabled(DrawTime.A))
                repo.queryWinnersFor(afternoonBet, new ResultCallback() {
                    @Override
                    protected void onResult(Object data) {
                        handleWinners((List<TicketResult>) data);
                    }

                    protected void handleWinners(List<TicketResult> array) {
                        if (binding == null)
                            return;
                        binding.afternoonTrophy.setVisibility(View.GONE);
                        setCircleBackground(PrizeStatus.NONE, binding.afternoonCircle1, binding.afternoonCircle2, binding.afternoonCircle3, binding.afternoonCircle4, binding.afternoonCircle5);
                        if (array.size() > 0) {
                            binding.afternoonTrophy.setImageResource(R.drawable.trofeo_stars);
                            binding.afternoonTrophy.setVisibility(View.VISIBLE);
                            setCircleBackground(PrizeStatus.WINNER, binding.afternoonCircle1, binding.afternoonCircle2, binding.afternoonCircle3, binding.afternoonCircle4, binding.afternoonCircle5);
                            String lastDate = Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").getString(String.format("2ROCKET_LAUNCHED_AFTERNOON_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), null);
                            if (lastDate == null || !lastDate.equals(afternoonBet.getDate())) {
                                Lottery7App.getInstance().getPreferences("2PREF_ROCKET_LAUNCHED").edit().putString(String.format("2ROCKET_LAUNCHED_AFTERNOON_%s_%s", getSecondaryConfig().getZoneKey(), getConfig().getGameKey()), afternoonBet.getDate()).apply();
                                showRocketResults(array, null);
                            }
                        }
                    }
                });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        setupButtons();
    }

    /**
     * Buttons appear only for enabled draw times. All four buttons share this fragment as their
     * click listener.
     */
    protected void setupButtons() {
        binding.eveningButton.setVisibility(getConfig().isEnabled(DrawTime.E) ? View.VISIBLE : View.GONE);
        binding.middayButton.setVisibility(getConfig().isEnabled(DrawTime.M) ? View.VISIBLE : View.GONE);
        binding.morningButton.setVisibility(getConfig().isEnabled(DrawTime.D) ? View.VISIBLE : View.GONE);
        binding.afternoonButton.setVisibility(getConfig().isEnabled(DrawTime.A) ? View.VISIBLE : View.GONE);

        binding.morningButton.setOnClickListener(this);
        binding.middayButton.setOnClickListener(this);
        binding.afternoonButton.setOnClickListener(this);
        binding.eveningButton.setOnClickListener(this);

        // The block for the primary draw time is hidden, presumably because that draw is shown
        // elsewhere on the card. D has no case here, so its block always stays visible.
        switch (getConfig().getPrimaryDrawTime()) {
            case M:
                binding.middayBlock.setVisibility(View.GONE);
                break;
            case E:
                binding.eveningBlock.setVisibility(View.GONE);
                break;
            case A:
                binding.afternoonBlock.setVisibility(View.GONE);
                break;
        }

        ((CardBaseBinding) cardBinding).extraDataBottomBox.setVisibility(View.GONE);
        ((CardBaseBinding) cardBinding).extraDataTopBox.setVisibility(View.GONE);

        // With both E and A enabled, the evening row is relabelled as night.
        if (getConfig().isEnabled(DrawTime.E) && getConfig().isEnabled(DrawTime.A))
            binding.nightText.setText(getLocalizedString(R.string.noche));
    }

    /**
     * Pushes the current draw objects into the layout. It is called again whenever a draw
     * reference is replaced.
     */
    @Override
    protected void fetchData() {
        // generated binding variable ids for the four draws
        try {
            binding.setVariable(8, middayBet);
            binding.setVariable(65, eveningBet);
            binding.setVariable(37, morningBet);
            binding.setVariable(61, afternoonBet);
        }
        catch (Exception ex) {
            LogUtils.printException(ex);
        }
    }

    /**
     * Despite the name, this returns true only when every enabled draw time already has a result.
     * It stops at the first draw without one. With no draw times configured it returns true.
     */
    boolean hasNoActiveBets() {
        boolean ret = true;

        for (DrawTime dt : getConfig().getDrawTimes()) {
            switch (dt) {

                case M:
                    ret = middayBet.hasResult();
                    break;
                case E:
                    ret = eveningBet.hasResult();
                    break;
                case A:
                    ret = afternoonBet.hasResult();
                    break;
                case D:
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
            // These nulls are immediately overwritten below, unless cardBinding is null. In that
            // case the fields stay null until the next refresh.
            middayBet = null;
            eveningBet = null;
            morningBet = null;
            afternoonBet = null;
        }

        if (cardBinding == null)
            return;

        NumberHistory info = ZoneAndGameManager.getInstance().getGameInfo(getSecondaryConfig(), getConfig());

        Draw m = info.getLatestRecordM(), e = info.getLatestRecordE(), d =info.getLatestRecordD(), a = info.getLatestRecordA();
        // Missing latest records are replaced by placeholders, so binding and hasResult calls
        // never see null.
        middayBet = m == null ? new Draw(-1) : m;
        eveningBet = e == null ? new Draw(-1) : e;
        morningBet = d == null ? new Draw(-1) : d;
        afternoonBet = a == null ? new Draw(-1) : a;
        fetchData();

        if (forced || !hasNoActiveBets()) {
            hideNoDataView();
            setLoading(true);

            info.fetchDailyRecords(new SettingsHolder<Draw[]>() {
                @Override
                protected void onComplete(@Nullable Object other) {
                    handleDraws((Draw[])other);
                }

                protected void handleDraws(@Nullable final Draw[] draws) {
                    // Draw updates are applied after a one-second delay and only then is loading
                    // turned off. A null array just ends the loading state.
                    AsyncRunner.runAfter(1000, new Runnable() {
                        @Override
                        public void run() {
                            if (draws != null)
                                for (Draw bet : draws) {
                                    // Each fetched draw replaces the field for its own draw time.
                                    // When several draws share a time, the last one in the array
                                    // wins.
                                    switch (bet.getTime()) {
                                        case M:
                                            middayBet = bet;
                                            break;
                                        case E:
                                            eveningBet = bet;
                                            break;
                                        case A:
                                            afternoonBet = bet;
                                            break;
                                        case D:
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
        DrawTime time = null;
        
        if (v.getId() == binding.eveningButton.getId())
            time = DrawTime.E;
        else if (v.getId() == binding.middayButton.getId())
            time = DrawTime.M;
        else if (v.getId() == binding.morningButton.getId())
            time = DrawTime.D;
        else if (v.getId() == binding.afternoonButton.getId())
            time = DrawTime.A;

        // Clicks from views other than the four buttons are ignored. A button click selects that
        // draw time and refreshes the master view.
        if (time != null) {
            ZoneAndGameManager.getInstance().getCurrentGameInfo().selectDrawTime(time);
            refreshMaster();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.results_pick_box_layout;
    }
}
