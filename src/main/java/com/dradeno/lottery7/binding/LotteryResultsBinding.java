/*
 * Abstract binding for a lottery results screen that exposes nineteen views as public final
 * fields: title and subtitle texts, five progress bars, five relative containers, five linear rows
 * and start and end icons. It also declares protected variable fields for prize tables, draws,
 * tickets and a zone that a concrete subclass assigns and reads when binding. This class itself
 * stores nothing but the view references given to its constructor.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;

public abstract class LotteryResultsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final RelativeLayout containerOne;
    @NonNull
    public final ProgressBar progressTwo;
    @NonNull
    public final RelativeLayout containerTwo;
    @NonNull
    public final ProgressBar progressThree;
    @NonNull
    public final RelativeLayout containerThree;
    @NonNull
    public final ProgressBar progressFour;
    @NonNull
    public final RelativeLayout containerFour;
    @NonNull
    public final ProgressBar progressFive;
    @NonNull
    public final RelativeLayout containerFive;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final ImageView iconEnd;
    /**
     * Protected variable fields with no setters or reads in this class. Names and types do not
     * line up, for example duplaSenaZone holds a Mega15Draw while lotteryPageData holds a
     * Mega12Draw, so go by the declared type when wiring a subclass.
     */
    protected PrizeTable featuredGame;
    protected Mega15Draw duplaSenaZone;
    protected PrizeTable lotomaniaGame;
    protected Mega20Ticket megaSenaZone;
    protected PrizeTable megaSenaGame;
    protected Zone zoneSelection;
    protected PrizeTable gameSummary;
    protected Mega12Draw lotteryPageData;
    protected PrizeTable quinaGame;
    protected Mega6Ticket quinaZone;
    protected Mega5Ticket mega5Ticket;

    /**
     * Each argument is stored as passed, in declaration order; a subclass must cast its mapped
     * views in exactly this order, or the wrong view lands in a field, and because the fields are
     * final it cannot be corrected afterward.
     */
    protected LotteryResultsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , ProgressBar progressOne
        , RelativeLayout containerOne
        , ProgressBar progressTwo
        , RelativeLayout containerTwo
        , ProgressBar progressThree
        , RelativeLayout containerThree
        , ProgressBar progressFour
        , RelativeLayout containerFour
        , ProgressBar progressFive
        , RelativeLayout containerFive
        , ImageView iconStart
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , LinearLayout rowThree
        , LinearLayout rowFour
        , LinearLayout rowFive
        , ImageView iconEnd
    ) {
        // localFieldCount sizes the base class's table of observable slots, which subclass
        // registrations index into.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressOne = progressOne;
        this.containerOne = containerOne;
        this.progressTwo = progressTwo;
        this.containerTwo = containerTwo;
        this.progressThree = progressThree;
        this.containerThree = containerThree;
        this.progressFour = progressFour;
        this.containerFour = containerFour;
        this.progressFive = progressFive;
        this.containerFive = containerFive;
        this.iconStart = iconStart;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.iconEnd = iconEnd;
    }

}
