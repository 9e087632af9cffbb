/*
 * Provides the base of a month calendar screen. It wires a calendar view to its own adapter, arrow
 * and title clicks that move the month or open a date picker, and menu actions for entering a
 * number or filtering by date. selectedDate is the shared state: day cells highlight it, day taps
 * and the date dialog change it, and each change ends in refreshCalendar. Subclasses load data in
 * refreshCalendar and decorate cells in bindDay, and CalendarDayClickListener opens the number
 * actions for one ball of a draw.
 */
package com.dradeno.lottery7.ui.fragments;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.common.binding.view.BindingAdapter;
import com.common.util.DateUtils;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.binding.CalendarAdBinding;
import com.dradeno.lottery7.binding.CalendarItemBindingBase;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.Playable;
import com.dradeno.lottery7.cabala.SortableBall;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.dialogs.DatePickerUntilTodayDialog;
import com.dradeno.lottery7.ui.dialogs.NumberInputDialog;
import com.dradeno.lottery7.ui.views.CalendarView;

import java.util.Date;

/**
 * The Base Calendar Fragment
 */
public abstract class CalendarFragment extends BaseBindingFragment<CalendarAdBinding>
        implements View.OnClickListener,
        DatePickerUntilTodayDialog.DateChoiceListener
{

    /**
     * Starts as the moment the fragment is constructed; it becomes null when a tapped cell no
     * longer resolves to an item.
     */
    protected Date selectedDate = new Date();

    /**
     * Uses the month the calendar is showing, not selectedDate, formatted as the full month name,
     * a comma and a four-digit year.
     */
    void updateTitle()
    {
        binding.monthText.setText(
                DateFormat.format("MMMM, yyyy", binding.calendar.getDate()).toString());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        int menuRes;

        // The plain menu is used only when the game has no bonus ball and the current display is
        // not in mega mode; either condition alone selects the mega menu.
        if (!getConfig().hasBonusBall() && !ZoneAndGameManager.getInstance().getCurrentDisplay().isMegaMode()) {
            menuRes = R.menu.calendar_menu;
        } else {
            menuRes = R.menu.calendar_mega_menu;
        }

        inflater.inflate(menuRes, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both actions return true so the item is not passed on to super.
        if (item.getItemId() == R.id.action_enter_number) {
            promptForNumber();
            return true;
        } else if (item.getItemId() == R.id.action_filter_date) {
            DatePickerUntilTodayDialog.showDatePickerUntilToday(getActivity(), selectedDate, this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void promptForNumber()
    {
        NumberInputDialog.showNumberInputDialogWithTitle(
                getActivity(),
                R.string.enter_a_number_to_show_historical,
                new NumberInputDialog.NumberInputListener()
                {
                    @Override
                    public void onNumberEntered(String number)
                    {
                        // The entered text must parse as an int; Integer.parseInt throws on
                        // anything else.
                        openNumerosEnFechas(Integer.parseInt(number));
                    }
                }
        );
    }

    CalendarAdapter calendarState;

    @Override
    protected void setUpListeners()
    {
        // The adapter is created here, after the binding exists, and kept in calendarState.
        calendarState = new CalendarAdapter();
        binding.calendar.setCalendarViewInitialState(calendarState);

        binding.imageLeft.setOnClickListener(this);
        binding.imageRight.setOnClickListener(this);
        // Keeps the month title in step whenever the calendar view reports a change.
        binding.calendar.setOnCalendarViewChangeListener(
                new com.common.binding.view.CalendarView.OnCalendarChangeListener()
        {
            @Override
            public void onCalendarChanged()
            {
                updateTitle();
            }
        });

        binding.monthText.setOnClickListener(this);
    }

    @Override
    protected AdView getAdView()
    {
        // The banner is reconfigured with the current ad state each time it is requested.
        binding.adView.configure(BillingManager.getAdState());

        return binding.adView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The calendar is reloaded on every resume.
        refreshCalendar();
    }

    @Override
    public String getTitle()
    {
        return getLocalizedString(R.string.calendario);
    }

    @Override
    public ScreenName getScreenType()
    {
        return ScreenName.CALENDAR_NUMBERS_FRAGMENT;
    }

    @Override
    public void onClick(View v)
    {
        // Clicks that arrive before the binding exists, or with no view, are ignored.
        if (binding == null || v == null) {
            return;
        }

        if (binding.imageRight.getId() == v.getId()) {
            // moveMonth(1) moves forward one month and moveMonth(-1) moves back one.
            binding.calendar.moveMonth(1);
            updateTitle();
        } else if (binding.imageLeft.getId() == v.getId()) {
            binding.calendar.moveMonth(-1);
        } else if (binding.monthText.getId() == v.getId()) {
            DatePickerUntilTodayDialog.showDatePickerUntilToday(getActivity(), selectedDate, this);
        } else if (MainActivity.getInstance() != null
                && MainActivity.getInstance().binding.fab.getId() == v.getId()) {
            onDateChosen(new Date());
        }
    }

    @Override
    public void onDateChosen(Date date)
    {
        // Moves the calendar to the chosen date's month and year before reloading the data.
        selectedDate = date;
        binding.calendar.setCustomMonthAndYear(date);
        refreshCalendar();
    }

    /**
     * An inner, non-static class, so it reads and writes the fragment's selectedDate and calls
     * refreshCalendar and bindDay directly.
     */
    class CalendarAdapter extends com.common.binding.view.CalendarView.CalendarAdapterBase
    {

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position,
                                     final com.common.binding.view.CalendarView.CalendarItem item)
        {
            // The cast holds because every holder comes from createBindingViewHolder.
            bindItem((BindingAdapter.BindingViewHolder) holder, position, item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return createBindingViewHolder(parent, viewType);
        }

        public void bindItem(final BindingAdapter.BindingViewHolder holder,
                             int position, com.common.binding.view.CalendarView.CalendarItem item)
        {
            final CalendarItemBindingBase itemBinding = (CalendarItemBindingBase) holder.getBinding();
            itemBinding.setCalendarItem(item);
            itemBinding.executePendingBindings();
            // The position is read at click time, not at bind time, so the tap maps to the cell's
            // current item; notifyDataSetChanged then rebinds every cell so the highlight moves.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    com.common.binding.view.CalendarView.CalendarItem clickedItem =
                            getCalendarItem(holder.getAdapterPosition());
                    selectedDate = clickedItem != null ? clickedItem.getDate() : null;
                    notifyDataSetChanged();
                    ((CalendarAdBinding) CalendarFragment.this.binding).calendar.setCalendar(selectedDate);
                    refreshCalendar();
                }
            });

            // The selected day gets the selected background and white text; other days are
            // coloured by whether they belong to the displayed month.
            itemBinding.container.setBackgroundResource(
                    DateUtils.isSameDay(item.getDate(), selectedDate) ?
                            R.drawable.calendar_selected_day_background
                            : R.drawable.calendar_non_selected_day_background
            );

            if (DateUtils.isSameDay(item.getDate(), selectedDate)) {
                int textColor = getResources().getColor(R.color.whiteColor);
                itemBinding.dayText.setTextColor(textColor);
            } else {
                int textColor = item.isCurrentMonth() ? getResources().getColor(R.color.calendar_day_textcolor)
                        : getResources().getColor(R.color.calendar_out_of_date_day_textcolor);
                itemBinding.dayText.setTextColor(textColor);
            }

            // Called after the base styling, so anything the subclass sets on the cell is applied
            // last.
            bindDay(holder, position, item);
        }

        /**
         * Every cell inflates calendar_item_layout whatever the view type.
         */
        public BindingAdapter.BindingViewHolder createBindingViewHolder(ViewGroup parent, int position)
        {
            CalendarItemBindingBase itemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_item_layout, parent, false);
            BindingAdapter.BindingViewHolder holder = new BindingAdapter.BindingViewHolder(itemBinding);
            return holder;
        }
    }

    public abstract void bindDay(BindingAdapter.BindingViewHolder holder,
                                 int position, com.common.binding.view.CalendarView.CalendarItem item);

    @Override
    protected int getLayoutId()
    {
        return R.layout.calendar_fragment;
    }

    protected abstract void refreshCalendar();

    /**
     * Keeps a draw and a slot; a click wraps the draw's number, as a string, with that slot into a
     * SortableBall for showNumberActions.
     */
    public class CalendarDayClickListener implements View.OnClickListener
    {
        Playable draw;
        NumberedDraw.NumberSlot slot;

        public CalendarDayClickListener(Playable draw, NumberedDraw.NumberSlot slot)
        {
            this.draw = draw;
            this.slot = slot;
        }

        @Override
        public void onClick(View v)
        {
            showNumberActions(v,
                    new SortableBall(String.valueOf(draw.getNumber()), slot), false);
        }
    }

    @Override
    public boolean isRefreshable()
    {
        // Always refreshable, unlike the results holder, which checks billing and the user.
        return true;
    }

    @Override
    public int getMenuResId()
    {
        return R.drawable.icon_today_floating;
    }

    @Override
    public View.OnClickListener getFabClickListener()
    {
        // The fragment itself handles the floating button, through the fab branch of onClick.
        return this;
    }
}
