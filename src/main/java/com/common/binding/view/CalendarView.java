package com.common.binding.view;

import android.content.Context;
import android.support.annotation.AnimRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month grid: one cell per day, whole weeks from the week of the 1st to the week of the last day.
 * Days of the neighbouring months fill the first and last week. The cells come from a
 * {@link CalendarAdapterBase}; moving to another month plays the out and in animations.
 */
public class CalendarView extends RecyclerView {

    private static final int DAYS_PER_WEEK = 7;

    /**
     * Any day of the shown month.
     */
    private Calendar month;
    private CalendarAdapterBase adapter;
    private OnCalendarChangeListener changeListener;
    @AnimRes
    private int animIn;
    @AnimRes
    private int animOut;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        month = Calendar.getInstance();
        setLayoutManager(new GridLayoutManager(getContext(), DAYS_PER_WEEK));
        setNestedScrollingEnabled(false);
    }

    public void setAnimIn(@AnimRes int animIn) {
        this.animIn = animIn;
    }

    public void setAnimOut(@AnimRes int animOut) {
        this.animOut = animOut;
    }

    public void setCalendarViewInitialState(CalendarAdapterBase adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        fillMonth();
    }

    public void setOnCalendarViewChangeListener(OnCalendarChangeListener listener) {
        this.changeListener = listener;
        // The listener hears of the month already shown, as of each later one.
        listener.onCalendarChanged();
    }

    /**
     * @return the first day of the shown month
     */
    public Date getDate() {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        return first.getTime();
    }

    /**
     * Moves the shown month by the given number of months (negative goes back).
     */
    public void moveMonth(int months) {
        month.add(Calendar.MONTH, months);
        changeMonth();
    }

    /**
     * Shows the month and year of the given date.
     */
    public void setCustomMonthAndYear(Date date) {
        month.setTime(date);
        changeMonth();
    }

    /**
     * Shows the month of the given date when it is not the shown one; a null date changes nothing.
     */
    public void setCalendar(@Nullable Date date) {
        if (date == null) {
            return;
        }
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        if (target.get(Calendar.YEAR) != month.get(Calendar.YEAR)
                || target.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
            month = target;
            changeMonth();
        }
    }

    private void changeMonth() {
        if (animOut != 0 && adapter != null) {
            Animation out = AnimationUtils.loadAnimation(getContext(), animOut);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showMonth();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startAnimation(out);
        } else {
            showMonth();
        }
        if (changeListener != null) {
            changeListener.onCalendarChanged();
        }
    }

    private void showMonth() {
        fillMonth();
        if (animIn != 0 && adapter != null) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), animIn));
        }
    }

    private void fillMonth() {
        if (adapter == null) {
            return;
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int shownMonth = day.get(Calendar.MONTH);
        // Back to the first day of the week that holds the 1st.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + DAYS_PER_WEEK) % DAYS_PER_WEEK;
        day.add(Calendar.DAY_OF_MONTH, -offset);

        List<CalendarItem> items = new ArrayList<>();
        do {
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                items.add(new CalendarItem(day.getTime(), day.get(Calendar.MONTH) == shownMonth));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (day.get(Calendar.MONTH) == shownMonth);
        adapter.setItems(items);
    }

    /**
     * One day cell.
     */
    public static class CalendarItem {

        private final Date date;
        private final boolean currentMonth;

        public CalendarItem(Date date, boolean currentMonth) {
            this.date = date;
            this.currentMonth = currentMonth;
        }

        public Date getDate() {
            return date;
        }

        /**
         * @return true when the day belongs to the shown month
         */
        public boolean isCurrentMonth() {
            return currentMonth;
        }

        /**
         * @return the day of the month, e.g. "7"
         */
        public String getText() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Adapter of the day cells; subclasses create the cells and bind each one to its day.
     */
    public abstract static class CalendarAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<CalendarItem> items = new ArrayList<>();

        void setItems(List<CalendarItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * @return the day at the position, or null for a position outside the grid
         */
        @Nullable
        public CalendarItem getCalendarItem(int position) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder(holder, position, items.get(position));
        }

        public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, CalendarItem item);
    }

    public interface OnCalendarChangeListener {
        void onCalendarChanged();
    }
}
