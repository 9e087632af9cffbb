/*
 * Shows the draws recorded on the day picked in a calendar, and flags each calendar day on which
 * the user holds winning tickets. setUpListeners inflates a results row into the header.
 * refreshCalendar then hides the row's four draw boxes, loads the date's records asynchronously
 * and, in the callback, fills and reveals one box per supported draw time. Each revealed box opens
 * number actions for its draw when tapped. bindDay runs for each calendar cell and shows or hides
 * a winner marker based on an asynchronous query of the user's winning tickets for that cell's
 * date.
 */
package com.dradeno.lottery7.ui.fragments.results;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.CalendarView;
import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.CalendarItemBindingBase;
import com.dradeno.lottery7.binding.ResultsPanelBaseBinding;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;

import java.util.List;

public class CalendarPickerFragment extends CalendarFragment {

    /**
     * Binding of the inflated results row; it stays null until setUpListeners has run.
     */
    ResultsPanelBaseBinding calendarBinding;

    @Override
    protected void setUpListeners() {
        super.setUpListeners();

        // The results row is inflated straight into the header, so refreshCalendar does nothing until
        // this has run.
        calendarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.calendar_picker_results_row_layout, binding.header, true);
    }

    @Override
    protected void refreshCalendar() {
        if (calendarBinding == null)
            return;

        // All four boxes are hidden first, so boxes from a previously selected date don't stay
        // visible when the new date has fewer draws.
        calendarBinding.afternoonBox.setVisibility(View.GONE);
        calendarBinding.dayBox.setVisibility(View.GONE);
        calendarBinding.nightBox.setVisibility(View.GONE);
        calendarBinding.morningBox.setVisibility(View.GONE);

        ZoneAndGameManager.getInstance().getCurrentGameInfo().loadRecordsOnDate(selectedDate, new ResultCallback() {
            protected void handleResults(@Nullable List<Draw> draws) {

                // A null list and an empty list are both treated as having no results.
                final boolean isResult = draws != null && draws.size() > 0;
                if (isResult && selectedDate != null)
                LogUtils.logError("numbers by date: " + DateFormat.format("dd, MMMM, yyyy", selectedDate).toString(), ""+draws.size());
                // The title is set to the results label before branching, and it is replaced only
                // in the no-results branch.
                binding.dateText.setText(R.string.resultados);
                if (isResult) {

                    // Boxes pair with draw times as coded: MIDDAY fills the afternoon box, EVENING
                    // the day box, MORNING the night box and AFTERNOON the morning box. A draw
                    // whose time the config doesn't support keeps its box hidden. A second draw
                    // with the same time overwrites the first one's text and click handler.
                    for (final Draw bet : draws) {
                        if (bet.getTime().equals(DrawTime.MIDDAY) && getConfig().supportsDrawTime(DrawTime.MIDDAY)) {
                            calendarBinding.afternoonText.setText(bet.getDisplay());
                            calendarBinding.afternoonBox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each listener captures the final loop variable, so it keeps
                                    // the draw it was created for.
                                    showNumberActions(v, bet, true);
                                }
                            });
                            calendarBinding.afternoonBox.setVisibility(View.VISIBLE);
                        }
                        else if (bet.getTime().equals(DrawTime.EVENING) && getConfig().supportsDrawTime(DrawTime.EVENING)) {
                            calendarBinding.dayText.setText(bet.getDisplay());
                            calendarBinding.dayBox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNumberActions(v, bet, true);
                                }
                            });
                            calendarBinding.dayBox.setVisibility(View.VISIBLE);
                        }
                        else if (bet.getTime().equals(DrawTime.MORNING) && getConfig().supportsDrawTime(DrawTime.MORNING)) {
                            calendarBinding.nightText.setText(bet.getDisplay());
                            calendarBinding.nightBox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNumberActions(v, bet, true);
                                }
                            });
                            calendarBinding.nightBox.setVisibility(View.VISIBLE);
                        } else if (bet.getTime().equals(DrawTime.AFTERNOON) && getConfig().supportsDrawTime(DrawTime.AFTERNOON)) {
                            calendarBinding.morningText.setText(bet.getDisplay());
                            calendarBinding.morningBox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNumberActions(v, bet, true);
                                }
                            });
                            calendarBinding.morningBox.setVisibility(View.VISIBLE);
                        }
                    }

                    binding.header.setVisibility(View.VISIBLE);
                }
                else {
                    binding.dateText.setText(getLocalizedString(R.string.no_hay_numeros_ganadores_para_ese_dia));
                    // With no draws, the header holding the results row is hidden and only the
                    // message text is left.
                    binding.header.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResult(@Nullable Object other) {
                // The callback delivers an untyped result, which is cast to a draw list without a
                // check.
                handleResults((List<Draw>)other);
            }
        });
    }

    @Override
    public void bindDay(final BindingAdapter.BindingViewHolder holder, int position, CalendarView.CalendarItem item) {
        // The cast assumes the current game handler implements UserGameNumbersRepository; any
        // other handler makes this throw ClassCastException.
        UserGameNumbersRepository repo = (UserGameNumbersRepository)ZoneAndGameManager.getInstance().getCurrentGameHandler();

        repo.queryWinnersOn(item.getDate(), new ResultCallback() {
            protected void handleResults(@Nullable List<TicketResult> results) {
                // INVISIBLE rather than GONE keeps the marker's space, so a cell's layout is the
                // same whether or not that day has winners.
                boolean isWinner = results != null && results.size() > 0;
                ((CalendarItemBindingBase)holder.getBinding()).winnerIndicator.setVisibility(isWinner ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onResult(@Nullable Object other) {
                handleResults((List<TicketResult>)other);
            }
        });
    }
}
