/*
 * Binds one lottery results layout to its data. Five ticket or draw objects supply numbered Ball
 * entries that become text, five prize tables supply jackpot and next-game text, and a zone
 * selection supplies a formatted title and an icon. Setters store a value, set a dirty bit and
 * request a rebind. The five ticket or draw objects, and every Ball read from them, are registered
 * as observables, so their change callbacks reach onFieldChange and set the matching bit.
 * executeBindings takes and clears both dirty words under the object lock, recomputes only the
 * flagged texts and then writes only the views those texts belong to.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;

/**
 * Extends LotteryResultsBinding, which declares the variable fields assigned here
 * (lotteryPageData, gameSummary and the others) and the views handed to its constructor, such as
 * titleText, subtitleText and iconEnd. This subclass keeps the dirty-bit bookkeeping, the
 * observable slot numbering and all view writes.
 */
public class GameZonesBinding extends LotteryResultsBinding  {

    /**
     * No other layout is included in this one, so mapBindings has no nested bindings to create for
     * it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. These
     * take slots 76 to 91, after slots 0 to 75 used by the other views, which gives the total of
     * 92 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each card takes three consecutive slots, for example 77, 78 and 79 for one card. The
        // private constructor casts these to RelativeLayout, LinearLayout and ProgressBar by the
        // same numbers, so renumbering an entry here needs the matching cast changed there.
        sViewsWithIds.put(R.id.close_button, 76);
        sViewsWithIds.put(R.id.card_megasena_view, 77);
        sViewsWithIds.put(R.id.megasena_box, 78);
        sViewsWithIds.put(R.id.card_megasena_progress, 79);
        sViewsWithIds.put(R.id.card_lotomania_view, 80);
        sViewsWithIds.put(R.id.lotomania_box, 81);
        sViewsWithIds.put(R.id.card_lotomania_progress, 82);
        sViewsWithIds.put(R.id.card_quina_view, 83);
        sViewsWithIds.put(R.id.quina_box, 84);
        sViewsWithIds.put(R.id.card_quina_progress, 85);
        sViewsWithIds.put(R.id.card_lotofacil_view, 86);
        sViewsWithIds.put(R.id.lotofacil_box, 87);
        sViewsWithIds.put(R.id.card_lotofacil_progress, 88);
        sViewsWithIds.put(R.id.card_duplasena_view, 89);
        sViewsWithIds.put(R.id.duplasena_box, 90);
        sViewsWithIds.put(R.id.card_duplasena_progress, 91);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Title of the zone picker. It gets the pick_a_zone_games string formatted with the selected
     * zone's name whenever the zoneSelection bit or the full-rebind bit is set.
     */
    @NonNull
    private final AppCompatTextView titleText2;
    /**
     * Shows gameSummary's jackpot text, and valueText11 below shows its next-game text. Both are
     * written when gameSummary's bit 0x8000000000000000 is set or on a full rebind.
     */
    @NonNull
    private final AppCompatTextView valueText10;
    @NonNull
    private final AppCompatTextView valueText11;
    @NonNull
    private final AppCompatTextView valueText12;
    /**
     * valueText13 to valueText32 show megaSenaZone's balls 1 to 20 in order. For example,
     * valueText13 holds ball 1, valueText22 holds ball 10 and valueText32 holds ball 20.
     */
    @NonNull
    private final AppCompatTextView valueText13;
    @NonNull
    private final AppCompatTextView valueText14;
    @NonNull
    private final AppCompatTextView valueText15;
    @NonNull
    private final AppCompatTextView valueText16;
    @NonNull
    private final AppCompatTextView valueText17;
    @NonNull
    private final AppCompatTextView valueText18;
    @NonNull
    private final AppCompatTextView valueText19;
    @NonNull
    private final AppCompatTextView valueText20;
    @NonNull
    private final AppCompatTextView valueText21;
    @NonNull
    private final AppCompatTextView valueText22;
    @NonNull
    private final AppCompatTextView valueText23;
    @NonNull
    private final AppCompatTextView valueText24;
    @NonNull
    private final AppCompatTextView valueText25;
    @NonNull
    private final AppCompatTextView valueText26;
    @NonNull
    private final AppCompatTextView valueText27;
    @NonNull
    private final AppCompatTextView valueText28;
    @NonNull
    private final AppCompatTextView valueText29;
    @NonNull
    private final AppCompatTextView labelText3;
    @NonNull
    private final AppCompatTextView valueText30;
    @NonNull
    private final AppCompatTextView valueText31;
    @NonNull
    private final AppCompatTextView valueText32;
    /**
     * labelText33 takes featuredGame's jackpot text and labelText34 takes its next-game text. Both
     * are written under featuredGameFlags.
     */
    @NonNull
    private final AppCompatTextView labelText33;
    @NonNull
    private final AppCompatTextView labelText34;
    @NonNull
    private final AppCompatTextView labelText35;
    /**
     * valueText36 to valueText40 show mega5Ticket's balls 1 to 5, one per view in order.
     */
    @NonNull
    private final AppCompatTextView valueText36;
    @NonNull
    private final AppCompatTextView valueText37;
    @NonNull
    private final AppCompatTextView valueText38;
    @NonNull
    private final AppCompatTextView valueText39;
    /**
     * labelText4 to labelText9 show quinaZone's balls 1 to 6. labelText4 holds ball 1 and
     * labelText9 holds ball 6.
     */
    @NonNull
    private final AppCompatTextView labelText4;
    @NonNull
    private final AppCompatTextView valueText40;
    /**
     * Shows quinaGame's jackpot text. The same flag writes quinaGame's next-game text into the
     * superclass subtitleText.
     */
    @NonNull
    private final AppCompatTextView valueText41;
    @NonNull
    private final AppCompatTextView labelText43;
    /**
     * valueText45 to valueText58 show duplaSenaZone's balls 2 to 15 in order. Ball 1 of that draw
     * goes to the superclass titleText instead.
     */
    @NonNull
    private final AppCompatTextView valueText45;
    @NonNull
    private final AppCompatTextView valueText46;
    @NonNull
    private final AppCompatTextView valueText47;
    @NonNull
    private final AppCompatTextView valueText48;
    @NonNull
    private final AppCompatTextView valueText49;
    @NonNull
    private final AppCompatTextView labelText5;
    @NonNull
    private final AppCompatTextView valueText50;
    @NonNull
    private final AppCompatTextView valueText51;
    @NonNull
    private final AppCompatTextView valueText52;
    @NonNull
    private final AppCompatTextView valueText53;
    @NonNull
    private final AppCompatTextView valueText54;
    @NonNull
    private final AppCompatTextView valueText55;
    @NonNull
    private final AppCompatTextView valueText56;
    @NonNull
    private final AppCompatTextView valueText57;
    @NonNull
    private final AppCompatTextView valueText58;
    /**
     * labelText59 and valueText60 show lotomaniaGame's jackpot text and next-game text.
     */
    @NonNull
    private final AppCompatTextView labelText59;
    @NonNull
    private final AppCompatTextView labelText6;
    @NonNull
    private final AppCompatTextView valueText60;
    @NonNull
    private final AppCompatTextView valueText61;
    /**
     * valueText62 to valueText73 show lotteryPageData's balls 1 to 12 in order. For example,
     * valueText65 holds ball 4.
     */
    @NonNull
    private final AppCompatTextView valueText62;
    @NonNull
    private final AppCompatTextView valueText63;
    @NonNull
    private final AppCompatTextView valueText64;
    @NonNull
    private final AppCompatTextView valueText65;
    @NonNull
    private final AppCompatTextView valueText66;
    @NonNull
    private final AppCompatTextView valueText67;
    @NonNull
    private final AppCompatTextView valueText68;
    @NonNull
    private final AppCompatTextView valueText69;
    @NonNull
    private final AppCompatTextView labelText7;
    @NonNull
    private final AppCompatTextView valueText70;
    @NonNull
    private final AppCompatTextView valueText71;
    @NonNull
    private final AppCompatTextView valueText72;
    @NonNull
    private final AppCompatTextView valueText73;
    /**
     * labelText74 and labelText75 show megaSenaGame's jackpot text and next-game text.
     */
    @NonNull
    private final AppCompatTextView labelText74;
    @NonNull
    private final AppCompatTextView labelText75;
    @NonNull
    private final AppCompatTextView labelText8;
    @NonNull
    private final AppCompatTextView labelText9;
    // dirty flags, split over two longs
    private long dirtyFlags = -1;
    /**
     * dirtyFlags uses bit N for observable slot N (0 to 62) and bit 63 for gameSummary.
     * dirtyFlagsExtra uses 0x1, 0x2, 0x4, 0x8 and 0x10 for featuredGame, zoneSelection,
     * megaSenaGame, lotomaniaGame and quinaGame, and 0x20 to mean rebind everything. Both words
     * start with every bit set, but the constructor's invalidateAll overwrites them before the
     * first rebind is requested.
     */
    private long dirtyFlagsExtra = -1;

    /**
     * Every onChange handler below follows one rule: observable slot N sets bit 1L << N of
     * dirtyFlags. Here slot 1, mega5Ticket's ball 3, sets 0x2, and executeBindings pairs it with
     * the ticket's bit as mask 0x80000000002 to refresh valueText38. Only fieldId 0, which data
     * binding uses for a change to the whole object, marks the bit and returns true so a rebind
     * follows. Single-property notifications return false.
     */
    private  boolean onChangeMega5TicketNumber3(Ball object, int fieldId) {
        if (fieldId == 0) {
            // The lock makes the read-modify-write of the flag word atomic against
            // executeBindings, which reads and clears the same word under this lock. A bit set
            // here is therefore either seen by the running pass or kept for the next one, never
            // lost.
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is quinaZone's ball 4 and sets 0x4. Tested with quinaZone's bit as mask 0x40000004,
     * it refreshes only labelText7.
     */
    private  boolean onChangeQuinaZoneNumber4(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is duplaSenaZone's ball 3 and sets 0x8. Mask 0x8000000000008 adds the draw's bit 51,
     * and the result goes to valueText46.
     */
    private  boolean onChangeDuplaSenaZoneNumber3(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is duplaSenaZone's ball 10 and sets 0x10, which is checked by mask 0x8000000000010
     * and written to valueText53.
     */
    private  boolean onChangeDuplaSenaZoneNumber10(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is megaSenaZone's ball 17 and sets 0x20 in dirtyFlags. This bit is unrelated to the
     * full-rebind bit 0x20 in dirtyFlagsExtra. Mask 0x20020 refreshes valueText29.
     */
    private  boolean onChangeMegaSenaZoneNumber17(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is lotteryPageData's ball 4 and sets 0x40. With the draw's bit 0x1 this forms mask
     * 0x41, and only valueText65 is rewritten.
     */
    private  boolean onChangeLotteryPageDataNumber4(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is megaSenaZone's ball 6 and sets 0x80, tested as mask 0x20080 for valueText18.
     */
    private  boolean onChangeMegaSenaZoneNumber6(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is mega5Ticket's ball 2 and sets 0x100. Mask 0x80000000100 drives valueText37.
     */
    private  boolean onChangeMega5TicketNumber2(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is duplaSenaZone's ball 2 and sets 0x200. Mask 0x8000000000200 drives valueText45.
     */
    private  boolean onChangeDuplaSenaZoneNumber2(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is quinaZone's ball 5 and sets 0x400. Mask 0x40000400 refreshes labelText8.
     */
    private  boolean onChangeQuinaZoneNumber5(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is megaSenaZone's ball 20 and sets 0x800. Mask 0x20800 refreshes valueText32.
     */
    private  boolean onChangeMegaSenaZoneNumber20(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is duplaSenaZone's ball 11 and sets 0x1000. Mask 0x8000000001000 refreshes
     * valueText54.
     */
    private  boolean onChangeDuplaSenaZoneNumber11(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is megaSenaZone's ball 16 and sets 0x2000. Mask 0x22000 refreshes valueText28.
     */
    private  boolean onChangeMegaSenaZoneNumber16(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is lotteryPageData's ball 5 and sets 0x4000. Mask 0x4001 refreshes valueText66.
     */
    private  boolean onChangeLotteryPageDataNumber5(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is megaSenaZone's ball 5 and sets 0x8000. Mask 0x28000 refreshes valueText17.
     */
    private  boolean onChangeMegaSenaZoneNumber5(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is mega5Ticket's ball 1 and sets 0x10000. Mask 0x80000010000 refreshes valueText36.
     */
    private  boolean onChangeMega5TicketNumber1(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is megaSenaZone itself, and bit 0x20000 is part of all twenty of its ball masks. One
     * whole-object change on the ticket therefore re-reads, re-registers and rewrites every Mega
     * sena ball, for example 0x20020 for ball 17 and 0x20800 for ball 20.
     */
    private  boolean onChangeMegaSenaZone(Mega20Ticket object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is quinaZone's ball 2 and sets 0x40000. Mask 0x40040000 refreshes labelText5.
     */
    private  boolean onChangeQuinaZoneNumber2(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is duplaSenaZone's ball 5 and sets 0x80000. Mask 0x8000000080000 refreshes
     * valueText48.
     */
    private  boolean onChangeDuplaSenaZoneNumber5(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 is duplaSenaZone's ball 12 and sets 0x100000. Mask 0x8000000100000 refreshes
     * valueText55.
     */
    private  boolean onChangeDuplaSenaZoneNumber12(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 is megaSenaZone's ball 15 and sets 0x200000. Mask 0x220000 refreshes valueText27.
     */
    private  boolean onChangeMegaSenaZoneNumber15(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is lotteryPageData's ball 6 and sets 0x400000. Mask 0x400001 refreshes valueText67.
     */
    private  boolean onChangeLotteryPageDataNumber6(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 is megaSenaZone's ball 8 and sets 0x800000. Mask 0x820000 refreshes valueText20.
     */
    private  boolean onChangeMegaSenaZoneNumber8(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 is quinaZone's ball 3 and sets 0x1000000. Mask 0x41000000 refreshes labelText6.
     */
    private  boolean onChangeQuinaZoneNumber3(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 is duplaSenaZone's ball 4 and sets 0x2000000. Mask 0x8000002000000 refreshes
     * valueText47.
     */
    private  boolean onChangeDuplaSenaZoneNumber4(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 is lotteryPageData's ball 7 and sets 0x4000000. Mask 0x4000001 refreshes
     * valueText68.
     */
    private  boolean onChangeLotteryPageDataNumber7(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 is duplaSenaZone's ball 13 and sets 0x8000000. Mask 0x8000008000000 refreshes
     * valueText56.
     */
    private  boolean onChangeDuplaSenaZoneNumber13(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 is megaSenaZone's ball 14 and sets 0x10000000. Mask 0x10020000 refreshes
     * valueText26.
     */
    private  boolean onChangeMegaSenaZoneNumber14(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 is megaSenaZone's ball 7 and sets 0x20000000. Mask 0x20020000 refreshes valueText19.
     */
    private  boolean onChangeMegaSenaZoneNumber7(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30 is quinaZone itself. Bit 0x40000000 appears in all six Quina ball masks, so a
     * whole-object change rewrites labelText4 to labelText9 together.
     */
    private  boolean onChangeQuinaZone(Mega6Ticket object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31 is duplaSenaZone's ball 7 and sets 0x80000000, the first bit above the low 32. Mask
     * 0x8000080000000 refreshes valueText50.
     */
    private  boolean onChangeDuplaSenaZoneNumber7(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 is lotteryPageData's ball 8 and sets 0x100000000. Mask 0x100000001 refreshes
     * valueText69.
     */
    private  boolean onChangeLotteryPageDataNumber8(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 is duplaSenaZone's ball 14 and sets 0x200000000. Mask 0x8000200000000 refreshes
     * valueText57.
     */
    private  boolean onChangeDuplaSenaZoneNumber14(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34 is megaSenaZone's ball 2 and sets 0x400000000. Mask 0x400020000 refreshes
     * valueText14.
     */
    private  boolean onChangeMegaSenaZoneNumber2(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 35 is megaSenaZone's ball 13 and sets 0x800000000. Mask 0x800020000 refreshes
     * valueText25.
     */
    private  boolean onChangeMegaSenaZoneNumber13(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 36 is lotteryPageData's ball 10 and sets 0x1000000000. Mask 0x1000000001 refreshes
     * valueText71.
     */
    private  boolean onChangeLotteryPageDataNumber10(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 37 is quinaZone's ball 1 and sets 0x2000000000. Mask 0x2040000000 refreshes labelText4.
     */
    private  boolean onChangeQuinaZoneNumber1(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 38 is duplaSenaZone's ball 6 and sets 0x4000000000. Mask 0x8004000000000 refreshes
     * valueText49.
     */
    private  boolean onChangeDuplaSenaZoneNumber6(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 39 is lotteryPageData's ball 9 and sets 0x8000000000. Mask 0x8000000001 refreshes
     * valueText70.
     */
    private  boolean onChangeLotteryPageDataNumber9(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 40 is duplaSenaZone's ball 15 and sets 0x10000000000. Mask 0x8010000000000 refreshes
     * valueText58.
     */
    private  boolean onChangeDuplaSenaZoneNumber15(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 41 is megaSenaZone's ball 1 and sets 0x20000000000. Mask 0x20000020000 refreshes
     * valueText13.
     */
    private  boolean onChangeMegaSenaZoneNumber1(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 42 is megaSenaZone's ball 12 and sets 0x40000000000. Mask 0x40000020000 refreshes
     * valueText24.
     */
    private  boolean onChangeMegaSenaZoneNumber12(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 43 is mega5Ticket itself. Its bit 0x80000000000 sits in each of the five ball masks,
     * for example 0x80000010000 for ball 1, so a whole-ticket change rewrites valueText36 to
     * valueText40.
     */
    private  boolean onChangeMega5Ticket(Mega5Ticket object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 44 is megaSenaZone's ball 9 and sets 0x100000000000. Mask 0x100000020000 refreshes
     * valueText21.
     */
    private  boolean onChangeMegaSenaZoneNumber9(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 45 is lotteryPageData's ball 1 and sets 0x200000000000. Mask 0x200000000001 refreshes
     * valueText62.
     */
    private  boolean onChangeLotteryPageDataNumber1(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 46 is lotteryPageData's ball 11 and sets 0x400000000000. Mask 0x400000000001 refreshes
     * valueText72.
     */
    private  boolean onChangeLotteryPageDataNumber11(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 47 is duplaSenaZone's ball 1 and sets 0x800000000000. Mask 0x8800000000000 refreshes
     * the superclass titleText rather than a local view.
     */
    private  boolean onChangeDuplaSenaZoneNumber1(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 48 is mega5Ticket's ball 5 and sets 0x1000000000000. Mask 0x1080000000000 refreshes
     * valueText40.
     */
    private  boolean onChangeMega5TicketNumber5(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 49 is quinaZone's ball 6 and sets 0x2000000000000. Mask 0x2000040000000 refreshes
     * labelText9.
     */
    private  boolean onChangeQuinaZoneNumber6(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 50 is duplaSenaZone's ball 9 and sets 0x4000000000000. Because this bit sits next to
     * the draw's bit 51, the pair shows as the single hex digit c in mask 0xc000000000000, which
     * drives valueText52.
     */
    private  boolean onChangeDuplaSenaZoneNumber9(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 51 is duplaSenaZone itself. Bit 0x8000000000000 is in all fifteen Dupla sena ball
     * masks, so replacing or wholly changing the draw rewrites titleText and valueText45 to
     * valueText58.
     */
    private  boolean onChangeDuplaSenaZone(Mega15Draw object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 52 is megaSenaZone's ball 11 and sets 0x10000000000000. Mask 0x10000000020000 refreshes
     * valueText23.
     */
    private  boolean onChangeMegaSenaZoneNumber11(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 53 is lotteryPageData's ball 2 and sets 0x20000000000000. Mask 0x20000000000001
     * refreshes valueText63.
     */
    private  boolean onChangeLotteryPageDataNumber2(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 54 is megaSenaZone's ball 4 and sets 0x40000000000000. Mask 0x40000000020000 refreshes
     * valueText16.
     */
    private  boolean onChangeMegaSenaZoneNumber4(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 55 is megaSenaZone's ball 19 and sets 0x80000000000000. Mask 0x80000000020000 refreshes
     * valueText31.
     */
    private  boolean onChangeMegaSenaZoneNumber19(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 56 is lotteryPageData's ball 12 and sets 0x100000000000000. Mask 0x100000000000001
     * refreshes valueText73.
     */
    private  boolean onChangeLotteryPageDataNumber12(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 57 is mega5Ticket's ball 4 and sets 0x200000000000000. Mask 0x200080000000000 refreshes
     * valueText39.
     */
    private  boolean onChangeMega5TicketNumber4(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 58 is duplaSenaZone's ball 8 and sets 0x400000000000000. Mask 0x408000000000000
     * refreshes valueText51.
     */
    private  boolean onChangeDuplaSenaZoneNumber8(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 59 is megaSenaZone's ball 18 and sets 0x800000000000000. Mask 0x800000000020000
     * refreshes valueText30.
     */
    private  boolean onChangeMegaSenaZoneNumber18(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 60 is megaSenaZone's ball 3 and sets 0x1000000000000000. Mask 0x1000000000020000
     * refreshes valueText15.
     */
    private  boolean onChangeMegaSenaZoneNumber3(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 61 is lotteryPageData's ball 3 and sets 0x2000000000000000. Mask 0x2000000000000001
     * refreshes valueText64.
     */
    private  boolean onChangeLotteryPageDataNumber3(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 62 is megaSenaZone's ball 10 and the highest observable slot, setting
     * 0x4000000000000000. That leaves only the sign bit of dirtyFlags, which setGameSummary uses.
     * Mask 0x4000000000020000 refreshes valueText22.
     */
    private  boolean onChangeMegaSenaZoneNumber10(Ball object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated root and fills a 92-slot array, placing id-only views by
     * sViewsWithIds. The private constructor then takes views out of that array by slot number.
     */
    public GameZonesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 63 to the superclass as the number of observable slots, matching local field ids 0 to
     * 62 in onFieldChange. Slots 44, 42 and 2, along with the close button, cards, boxes and
     * progress bars in slots 76 to 91, go only to the superclass and have no local field here.
     */
    private GameZonesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 63
            , (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[42], (ProgressBar) bindings[91]
            , (RelativeLayout) bindings[89], (ProgressBar) bindings[88], (RelativeLayout) bindings[86]
            , (ProgressBar) bindings[82], (RelativeLayout) bindings[80], (ProgressBar) bindings[79]
            , (RelativeLayout) bindings[77], (ProgressBar) bindings[85], (RelativeLayout) bindings[83]
            , (ImageView) bindings[76], (LinearLayout) bindings[90], (LinearLayout) bindings[87]
            , (LinearLayout) bindings[81], (LinearLayout) bindings[78], (LinearLayout) bindings[84]
            , (ImageView) bindings[2]);
        // Clears the tag mapBindings located this view by, once the view has been captured. The
        // same step is repeated for each view assigned below.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Slot 0 holds the root LinearLayout of the layout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[1];
        this.titleText2.setTag(null);
        this.valueText10 = (AppCompatTextView) bindings[10];
        this.valueText10.setTag(null);
        this.valueText11 = (AppCompatTextView) bindings[11];
        this.valueText11.setTag(null);
        this.valueText12 = (AppCompatTextView) bindings[12];
        this.valueText12.setTag(null);
        this.valueText13 = (AppCompatTextView) bindings[13];
        this.valueText13.setTag(null);
        this.valueText14 = (AppCompatTextView) bindings[14];
        this.valueText14.setTag(null);
        this.valueText15 = (AppCompatTextView) bindings[15];
        this.valueText15.setTag(null);
        this.valueText16 = (AppCompatTextView) bindings[16];
        this.valueText16.setTag(null);
        this.valueText17 = (AppCompatTextView) bindings[17];
        this.valueText17.setTag(null);
        this.valueText18 = (AppCompatTextView) bindings[18];
        this.valueText18.setTag(null);
        this.valueText19 = (AppCompatTextView) bindings[19];
        this.valueText19.setTag(null);
        this.valueText20 = (AppCompatTextView) bindings[20];
        this.valueText20.setTag(null);
        this.valueText21 = (AppCompatTextView) bindings[21];
        this.valueText21.setTag(null);
        this.valueText22 = (AppCompatTextView) bindings[22];
        this.valueText22.setTag(null);
        this.valueText23 = (AppCompatTextView) bindings[23];
        this.valueText23.setTag(null);
        this.valueText24 = (AppCompatTextView) bindings[24];
        this.valueText24.setTag(null);
        this.valueText25 = (AppCompatTextView) bindings[25];
        this.valueText25.setTag(null);
        this.valueText26 = (AppCompatTextView) bindings[26];
        this.valueText26.setTag(null);
        this.valueText27 = (AppCompatTextView) bindings[27];
        this.valueText27.setTag(null);
        this.valueText28 = (AppCompatTextView) bindings[28];
        this.valueText28.setTag(null);
        this.valueText29 = (AppCompatTextView) bindings[29];
        this.valueText29.setTag(null);
        this.labelText3 = (AppCompatTextView) bindings[3];
        this.labelText3.setTag(null);
        this.valueText30 = (AppCompatTextView) bindings[30];
        this.valueText30.setTag(null);
        this.valueText31 = (AppCompatTextView) bindings[31];
        this.valueText31.setTag(null);
        this.valueText32 = (AppCompatTextView) bindings[32];
        this.valueText32.setTag(null);
        this.labelText33 = (AppCompatTextView) bindings[33];
        this.labelText33.setTag(null);
        this.labelText34 = (AppCompatTextView) bindings[34];
        this.labelText34.setTag(null);
        this.labelText35 = (AppCompatTextView) bindings[35];
        this.labelText35.setTag(null);
        this.valueText36 = (AppCompatTextView) bindings[36];
        this.valueText36.setTag(null);
        this.valueText37 = (AppCompatTextView) bindings[37];
        this.valueText37.setTag(null);
        this.valueText38 = (AppCompatTextView) bindings[38];
        this.valueText38.setTag(null);
        this.valueText39 = (AppCompatTextView) bindings[39];
        this.valueText39.setTag(null);
        this.labelText4 = (AppCompatTextView) bindings[4];
        this.labelText4.setTag(null);
        this.valueText40 = (AppCompatTextView) bindings[40];
        this.valueText40.setTag(null);
        this.valueText41 = (AppCompatTextView) bindings[41];
        this.valueText41.setTag(null);
        this.labelText43 = (AppCompatTextView) bindings[43];
        this.labelText43.setTag(null);
        this.valueText45 = (AppCompatTextView) bindings[45];
        this.valueText45.setTag(null);
        this.valueText46 = (AppCompatTextView) bindings[46];
        this.valueText46.setTag(null);
        this.valueText47 = (AppCompatTextView) bindings[47];
        this.valueText47.setTag(null);
        this.valueText48 = (AppCompatTextView) bindings[48];
        this.valueText48.setTag(null);
        this.valueText49 = (AppCompatTextView) bindings[49];
        this.valueText49.setTag(null);
        this.labelText5 = (AppCompatTextView) bindings[5];
        this.labelText5.setTag(null);
        this.valueText50 = (AppCompatTextView) bindings[50];
        this.valueText50.setTag(null);
        this.valueText51 = (AppCompatTextView) bindings[51];
        this.valueText51.setTag(null);
        this.valueText52 = (AppCompatTextView) bindings[52];
        this.valueText52.setTag(null);
        this.valueText53 = (AppCompatTextView) bindings[53];
        this.valueText53.setTag(null);
        this.valueText54 = (AppCompatTextView) bindings[54];
        this.valueText54.setTag(null);
        this.valueText55 = (AppCompatTextView) bindings[55];
        this.valueText55.setTag(null);
        this.valueText56 = (AppCompatTextView) bindings[56];
        this.valueText56.setTag(null);
        this.valueText57 = (AppCompatTextView) bindings[57];
        this.valueText57.setTag(null);
        this.valueText58 = (AppCompatTextView) bindings[58];
        this.valueText58.setTag(null);
        this.labelText59 = (AppCompatTextView) bindings[59];
        this.labelText59.setTag(null);
        this.labelText6 = (AppCompatTextView) bindings[6];
        this.labelText6.setTag(null);
        this.valueText60 = (AppCompatTextView) bindings[60];
        this.valueText60.setTag(null);
        this.valueText61 = (AppCompatTextView) bindings[61];
        this.valueText61.setTag(null);
        this.valueText62 = (AppCompatTextView) bindings[62];
        this.valueText62.setTag(null);
        this.valueText63 = (AppCompatTextView) bindings[63];
        this.valueText63.setTag(null);
        this.valueText64 = (AppCompatTextView) bindings[64];
        this.valueText64.setTag(null);
        this.valueText65 = (AppCompatTextView) bindings[65];
        this.valueText65.setTag(null);
        this.valueText66 = (AppCompatTextView) bindings[66];
        this.valueText66.setTag(null);
        this.valueText67 = (AppCompatTextView) bindings[67];
        this.valueText67.setTag(null);
        this.valueText68 = (AppCompatTextView) bindings[68];
        this.valueText68.setTag(null);
        this.valueText69 = (AppCompatTextView) bindings[69];
        this.valueText69.setTag(null);
        this.labelText7 = (AppCompatTextView) bindings[7];
        this.labelText7.setTag(null);
        this.valueText70 = (AppCompatTextView) bindings[70];
        this.valueText70.setTag(null);
        this.valueText71 = (AppCompatTextView) bindings[71];
        this.valueText71.setTag(null);
        this.valueText72 = (AppCompatTextView) bindings[72];
        this.valueText72.setTag(null);
        this.valueText73 = (AppCompatTextView) bindings[73];
        this.valueText73.setTag(null);
        this.labelText74 = (AppCompatTextView) bindings[74];
        this.labelText74.setTag(null);
        this.labelText75 = (AppCompatTextView) bindings[75];
        this.labelText75.setTag(null);
        this.labelText8 = (AppCompatTextView) bindings[8];
        this.labelText8.setTag(null);
        this.labelText9 = (AppCompatTextView) bindings[9];
        this.labelText9.setTag(null);
        this.iconEnd.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last, so the
        // first rebind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves dirtyFlags at zero and sets only extra bit 0x20. Every compute and write guard in
     * executeBindings also accepts that bit, so this one flag forces all texts, the zone title and
     * icon, and the fonts. For example, right after this call quinaGameFlags is 0x20 & 0x30 =
     * 0x20, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x0L;
                dirtyFlagsExtra = 0x20L;
        }
        requestRebind();
    }

    /**
     * A nonzero value in either word means a setter, a change callback or invalidateAll has marked
     * work that executeBindings has not yet taken. Both words are read under the same lock that
     * executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each branch casts the value for a known variable id and forwards it to the typed setter. A
     * non-null value of the wrong class throws ClassCastException at the cast. An unknown id
     * returns false and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (48 == variableId) {
                setLotteryPageData((Mega12Draw) variable);
            }
            else if (23 == variableId) {
                setGameSummary((PrizeTable) variable);
            }
            else if (43 == variableId) {
                setMegaSenaZone((Mega20Ticket) variable);
            }
            else if (20 == variableId) {
                setFeaturedGame((PrizeTable) variable);
            }
            else if (47 == variableId) {
                setQuinaZone((Mega6Ticket) variable);
            }
            else if (59 == variableId) {
                setMega5Ticket((Mega5Ticket) variable);
            }
            else if (18 == variableId) {
                setZoneSelection((Zone) variable);
            }
            else if (17 == variableId) {
                setDuplaSenaZone((Mega15Draw) variable);
            }
            else if (13 == variableId) {
                setMegaSenaGame((PrizeTable) variable);
            }
            else if (49 == variableId) {
                setLotomaniaGame((PrizeTable) variable);
            }
            else if (25 == variableId) {
                setQuinaGame((PrizeTable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Re-registers slot 0 on the new draw before storing it; a null value releases the old
     * registration. Bit 0x1 then appears in all twelve lotteryPageData ball masks, such as 0x41
     * and 0x4001, so the next pass re-reads every ball and moves each ball's registration to the
     * new draw's Ball.
     */
    public void setLotteryPageData(@Nullable Mega12Draw LotteryPageData) {
        updateRegistration(0, LotteryPageData);
        this.lotteryPageData = LotteryPageData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter, so listeners on this binding
        // see the change under the variable's own id.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * gameSummary is never passed to updateRegistration, so only a call to this setter, or a full
     * rebind, refreshes valueText10 and valueText11. It takes the top bit of dirtyFlags,
     * 0x8000000000000000, because bits 0 to 62 belong to observable slots.
     */
    public void setGameSummary(@Nullable PrizeTable GameSummary) {
        this.gameSummary = GameSummary;
        synchronized(this) {
            dirtyFlags |= 0x8000000000000000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Observes the ticket on slot 17 and sets bit 0x20000. That bit is in all twenty Mega sena
     * masks in executeBindings, so valueText13 to valueText32 are all recomputed.
     */
    public void setMegaSenaZone(@Nullable Mega20Ticket MegaSenaZone) {
        updateRegistration(17, MegaSenaZone);
        this.megaSenaZone = MegaSenaZone;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Not observed. Extra bit 0x1 falls inside featuredGameFlags' mask 0x21, so the next pass
     * rewrites labelText33 and labelText34.
     */
    public void setFeaturedGame(@Nullable PrizeTable FeaturedGame) {
        this.featuredGame = FeaturedGame;
        synchronized(this) {
            dirtyFlagsExtra |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Observes the ticket on slot 30 and sets bit 0x40000000. That bit is part of each Quina mask,
     * for example 0x40000004 for ball 4.
     */
    public void setQuinaZone(@Nullable Mega6Ticket QuinaZone) {
        updateRegistration(30, QuinaZone);
        this.quinaZone = QuinaZone;
        synchronized(this) {
            dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Observes the ticket on slot 43 and sets bit 0x80000000000. That bit is in each of the five
     * ball masks behind valueText36 to valueText40.
     */
    public void setMega5Ticket(@Nullable Mega5Ticket Mega5Ticket) {
        updateRegistration(43, Mega5Ticket);
        this.mega5Ticket = Mega5Ticket;
        synchronized(this) {
            dirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Not observed. Extra bit 0x2 falls inside zoneSelectionFlags' mask 0x22, which rebuilds
     * titleText2 and resets the iconEnd image.
     */
    public void setZoneSelection(@Nullable Zone ZoneSelection) {
        this.zoneSelection = ZoneSelection;
        synchronized(this) {
            dirtyFlagsExtra |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Observes the draw on slot 51 and sets bit 0x8000000000000. For example, ball 9's mask
     * 0xc000000000000 is this bit plus slot 50's bit.
     */
    public void setDuplaSenaZone(@Nullable Mega15Draw DuplaSenaZone) {
        updateRegistration(51, DuplaSenaZone);
        this.duplaSenaZone = DuplaSenaZone;
        synchronized(this) {
            dirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Not observed. Extra bit 0x4 is picked up by megaSenaGameFlags' mask 0x24, which rewrites
     * labelText74 and labelText75.
     */
    public void setMegaSenaGame(@Nullable PrizeTable MegaSenaGame) {
        this.megaSenaGame = MegaSenaGame;
        synchronized(this) {
            dirtyFlagsExtra |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Not observed. Extra bit 0x8 is picked up by lotomaniaGameFlags' mask 0x28, which rewrites
     * labelText59 and valueText60.
     */
    public void setLotomaniaGame(@Nullable PrizeTable LotomaniaGame) {
        this.lotomaniaGame = LotomaniaGame;
        synchronized(this) {
            dirtyFlagsExtra |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Not observed. Extra bit 0x10 is picked up by quinaGameFlags' mask 0x30, which rewrites
     * subtitleText and valueText41.
     */
    public void setQuinaGame(@Nullable PrizeTable QuinaGame) {
        this.quinaGame = QuinaGame;
        synchronized(this) {
            dirtyFlagsExtra |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The framework calls this with the slot whose observable reported a change, and a true result
     * leads to a rebind. Each slot here must agree with the bit its handler sets and with the
     * updateRegistration call for that slot in executeBindings. An object of another class throws
     * ClassCastException at the cast, and slots above 62 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLotteryPageData((Mega12Draw) object, fieldId);
            case 1 :
                return onChangeMega5TicketNumber3((Ball) object, fieldId);
            case 2 :
                return onChangeQuinaZoneNumber4((Ball) object, fieldId);
            case 3 :
                return onChangeDuplaSenaZoneNumber3((Ball) object, fieldId);
            case 4 :
                return onChangeDuplaSenaZoneNumber10((Ball) object, fieldId);
            case 5 :
                return onChangeMegaSenaZoneNumber17((Ball) object, fieldId);
            case 6 :
                return onChangeLotteryPageDataNumber4((Ball) object, fieldId);
            case 7 :
                return onChangeMegaSenaZoneNumber6((Ball) object, fieldId);
            case 8 :
                return onChangeMega5TicketNumber2((Ball) object, fieldId);
            case 9 :
                return onChangeDuplaSenaZoneNumber2((Ball) object, fieldId);
            case 10 :
                return onChangeQuinaZoneNumber5((Ball) object, fieldId);
            case 11 :
                return onChangeMegaSenaZoneNumber20((Ball) object, fieldId);
            case 12 :
                return onChangeDuplaSenaZoneNumber11((Ball) object, fieldId);
            case 13 :
                return onChangeMegaSenaZoneNumber16((Ball) object, fieldId);
            case 14 :
                return onChangeLotteryPageDataNumber5((Ball) object, fieldId);
            case 15 :
                return onChangeMegaSenaZoneNumber5((Ball) object, fieldId);
            case 16 :
                return onChangeMega5TicketNumber1((Ball) object, fieldId);
            case 17 :
                return onChangeMegaSenaZone((Mega20Ticket) object, fieldId);
            case 18 :
                return onChangeQuinaZoneNumber2((Ball) object, fieldId);
            case 19 :
                return onChangeDuplaSenaZoneNumber5((Ball) object, fieldId);
            case 20 :
                return onChangeDuplaSenaZoneNumber12((Ball) object, fieldId);
            case 21 :
                return onChangeMegaSenaZoneNumber15((Ball) object, fieldId);
            case 22 :
                return onChangeLotteryPageDataNumber6((Ball) object, fieldId);
            case 23 :
                return onChangeMegaSenaZoneNumber8((Ball) object, fieldId);
            case 24 :
                return onChangeQuinaZoneNumber3((Ball) object, fieldId);
            case 25 :
                return onChangeDuplaSenaZoneNumber4((Ball) object, fieldId);
            case 26 :
                return onChangeLotteryPageDataNumber7((Ball) object, fieldId);
            case 27 :
                return onChangeDuplaSenaZoneNumber13((Ball) object, fieldId);
            case 28 :
                return onChangeMegaSenaZoneNumber14((Ball) object, fieldId);
            case 29 :
                return onChangeMegaSenaZoneNumber7((Ball) object, fieldId);
            case 30 :
                return onChangeQuinaZone((Mega6Ticket) object, fieldId);
            case 31 :
                return onChangeDuplaSenaZoneNumber7((Ball) object, fieldId);
            case 32 :
                return onChangeLotteryPageDataNumber8((Ball) object, fieldId);
            case 33 :
                return onChangeDuplaSenaZoneNumber14((Ball) object, fieldId);
            case 34 :
                return onChangeMegaSenaZoneNumber2((Ball) object, fieldId);
            case 35 :
                return onChangeMegaSenaZoneNumber13((Ball) object, fieldId);
            case 36 :
                return onChangeLotteryPageDataNumber10((Ball) object, fieldId);
            case 37 :
                return onChangeQuinaZoneNumber1((Ball) object, fieldId);
            case 38 :
                return onChangeDuplaSenaZoneNumber6((Ball) object, fieldId);
            case 39 :
                return onChangeLotteryPageDataNumber9((Ball) object, fieldId);
            case 40 :
                return onChangeDuplaSenaZoneNumber15((Ball) object, fieldId);
            case 41 :
                return onChangeMegaSenaZoneNumber1((Ball) object, fieldId);
            case 42 :
                return onChangeMegaSenaZoneNumber12((Ball) object, fieldId);
            case 43 :
                return onChangeMega5Ticket((Mega5Ticket) object, fieldId);
            case 44 :
                return onChangeMegaSenaZoneNumber9((Ball) object, fieldId);
            case 45 :
                return onChangeLotteryPageDataNumber1((Ball) object, fieldId);
            case 46 :
                return onChangeLotteryPageDataNumber11((Ball) object, fieldId);
            case 47 :
                return onChangeDuplaSenaZoneNumber1((Ball) object, fieldId);
            case 48 :
                return onChangeMega5TicketNumber5((Ball) object, fieldId);
            case 49 :
                return onChangeQuinaZoneNumber6((Ball) object, fieldId);
            case 50 :
                return onChangeDuplaSenaZoneNumber9((Ball) object, fieldId);
            case 51 :
                return onChangeDuplaSenaZone((Mega15Draw) object, fieldId);
            case 52 :
                return onChangeMegaSenaZoneNumber11((Ball) object, fieldId);
            case 53 :
                return onChangeLotteryPageDataNumber2((Ball) object, fieldId);
            case 54 :
                return onChangeMegaSenaZoneNumber4((Ball) object, fieldId);
            case 55 :
                return onChangeMegaSenaZoneNumber19((Ball) object, fieldId);
            case 56 :
                return onChangeLotteryPageDataNumber12((Ball) object, fieldId);
            case 57 :
                return onChangeMega5TicketNumber4((Ball) object, fieldId);
            case 58 :
                return onChangeDuplaSenaZoneNumber8((Ball) object, fieldId);
            case 59 :
                return onChangeMegaSenaZoneNumber18((Ball) object, fieldId);
            case 60 :
                return onChangeMegaSenaZoneNumber3((Ball) object, fieldId);
            case 61 :
                return onChangeLotteryPageDataNumber3((Ball) object, fieldId);
            case 62 :
                return onChangeMegaSenaZoneNumber10((Ball) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is lotteryPageData itself, and bit 0x1 is ORed into each of its twelve ball masks. A
     * whole-object change on the draw therefore refreshes valueText62 to valueText73.
     */
    private  boolean onChangeLotteryPageData(Mega12Draw object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * First computes texts group by group, each group behind a mask that is the union of its
     * parent bit and its ball bits, then per ball. Then it writes views behind guards that repeat
     * the per-ball masks, so a view is written only in a pass where its text was computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Copying and clearing under the lock means a setter or callback running during the rest
        // of this pass sets fresh bits and requests another rebind instead of having its bit
        // wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0;
        }
        // Variables are read once into locals, so the whole pass works from one set of objects
        // even if a setter replaces a field meanwhile.
        Mega12Draw lotteryPageData = this.lotteryPageData;
        PrizeTable gameSummary = this.gameSummary;
        Mega20Ticket megaSenaZone = this.megaSenaZone;
        PrizeTable featuredGame = this.featuredGame;
        Mega6Ticket quinaZone = this.quinaZone;
        Mega5Ticket mega5Ticket = this.mega5Ticket;
        Zone zoneSelection = this.zoneSelection;
        Mega15Draw duplaSenaZone = this.duplaSenaZone;
        PrizeTable megaSenaGame = this.megaSenaGame;
        PrizeTable lotomaniaGame = this.lotomaniaGame;
        PrizeTable quinaGame = this.quinaGame;

        // Texts default to null and stay null when the draw or the ball is null; that null is then
        // passed to the view's setText.
        String lotteryPageDataNumber1Text = null;
        String lotteryPageDataNumber2Text = null;
        String lotteryPageDataNumber3Text = null;
        String lotteryPageDataNumber4Text = null;
        String lotteryPageDataNumber5Text = null;
        String lotteryPageDataNumber6Text = null;
        String lotteryPageDataNumber7Text = null;
        String lotteryPageDataNumber8Text = null;
        String lotteryPageDataNumber9Text = null;
        String lotteryPageDataNumber10Text = null;
        String lotteryPageDataNumber11Text = null;
        String lotteryPageDataNumber12Text = null;
        // The mask is bit 0x1 for the draw plus the bits of slots 6, 14, 22, 26, 32, 36, 39, 45,
        // 46, 53, 56 and 61 for its twelve balls. If none of these is set and no full rebind is
        // pending, every getter call in the group is skipped.
        if ((dirtyFlags & 0x2120609104404041L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            // 0x40 is slot 6 (ball 4) and 0x1 is the draw. Either a new draw or a whole-object
            // change on its fourth ball recomputes this text, while changes to other balls skip
            // it.
            if ((dirtyFlags & 0x41L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber4 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber4 = lotteryPageData.getNumber4();
                }
                // Registration runs even when the ball is null, so slot 6 drops any listener left
                // on the previous draw's Ball and follows the current one. Without this step,
                // changes to the new Ball would never reach onFieldChange.
                updateRegistration(6, lotteryPageDataNumber4);
                if (lotteryPageDataNumber4 != null) {
                    lotteryPageDataNumber4Text = lotteryPageDataNumber4.getDisplay();
                }
            }
            if ((dirtyFlags & 0x4001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber5 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber5 = lotteryPageData.getNumber5();
                }
                updateRegistration(14, lotteryPageDataNumber5);
                if (lotteryPageDataNumber5 != null) {
                    lotteryPageDataNumber5Text = lotteryPageDataNumber5.getDisplay();
                }
            }
            if ((dirtyFlags & 0x400001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber6 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber6 = lotteryPageData.getNumber6();
                }
                updateRegistration(22, lotteryPageDataNumber6);
                if (lotteryPageDataNumber6 != null) {
                    lotteryPageDataNumber6Text = lotteryPageDataNumber6.getDisplay();
                }
            }
            if ((dirtyFlags & 0x4000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber7 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber7 = lotteryPageData.getNum7();
                }
                updateRegistration(26, lotteryPageDataNumber7);
                if (lotteryPageDataNumber7 != null) {
                    lotteryPageDataNumber7Text = lotteryPageDataNumber7.getDisplay();
                }
            }
            if ((dirtyFlags & 0x100000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber8 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber8 = lotteryPageData.getNum8();
                }
                updateRegistration(32, lotteryPageDataNumber8);
                if (lotteryPageDataNumber8 != null) {
                    lotteryPageDataNumber8Text = lotteryPageDataNumber8.getDisplay();
                }
            }
            if ((dirtyFlags & 0x1000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber10 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber10 = lotteryPageData.getNum10();
                }
                updateRegistration(36, lotteryPageDataNumber10);
                if (lotteryPageDataNumber10 != null) {
                    lotteryPageDataNumber10Text = lotteryPageDataNumber10.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber9 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber9 = lotteryPageData.getNum9();
                }
                updateRegistration(39, lotteryPageDataNumber9);
                if (lotteryPageDataNumber9 != null) {
                    lotteryPageDataNumber9Text = lotteryPageDataNumber9.getDisplay();
                }
            }
            if ((dirtyFlags & 0x200000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber1 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber1 = lotteryPageData.getNumber1();
                }
                updateRegistration(45, lotteryPageDataNumber1);
                if (lotteryPageDataNumber1 != null) {
                    lotteryPageDataNumber1Text = lotteryPageDataNumber1.getDisplay();
                }
            }
            if ((dirtyFlags & 0x400000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber11 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber11 = lotteryPageData.getNum11();
                }
                updateRegistration(46, lotteryPageDataNumber11);
                if (lotteryPageDataNumber11 != null) {
                    lotteryPageDataNumber11Text = lotteryPageDataNumber11.getDisplay();
                }
            }
            if ((dirtyFlags & 0x20000000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber2 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber2 = lotteryPageData.getNumber2();
                }
                updateRegistration(53, lotteryPageDataNumber2);
                if (lotteryPageDataNumber2 != null) {
                    lotteryPageDataNumber2Text = lotteryPageDataNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x100000000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber12 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber12 = lotteryPageData.getNum12();
                }
                updateRegistration(56, lotteryPageDataNumber12);
                if (lotteryPageDataNumber12 != null) {
                    lotteryPageDataNumber12Text = lotteryPageDataNumber12.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2000000000000001L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball lotteryPageDataNumber3 = null;
                if (lotteryPageData != null) {
                    lotteryPageDataNumber3 = lotteryPageData.getNumber3();
                }
                updateRegistration(61, lotteryPageDataNumber3);
                if (lotteryPageDataNumber3 != null) {
                    lotteryPageDataNumber3Text = lotteryPageDataNumber3.getDisplay();
                }
            }
        }

        // gameSummary's only bit is the sign bit of dirtyFlags. A full rebind leaves dirtyFlags at
        // zero, so that case has to be tested separately, through extra bit 0x20 here and through
        // fontFlags at the write.
        long gameSummaryFlags = dirtyFlags & 0x8000000000000000L;
        String gameSummaryTitle = null;
        String gameSummarySubtitle = null;
        // With gameSummary null, both texts stay null, and null is still written into valueText10
        // and valueText11.
        if ((gameSummaryFlags != 0 || (dirtyFlagsExtra & 0x20L) != 0) && gameSummary != null) {
            gameSummarySubtitle = gameSummary.getNextGameText();
            gameSummaryTitle = gameSummary.getJackpotText();
        }

        String megaSenaZoneNumber1Text = null;
        String megaSenaZoneNumber2Text = null;
        String megaSenaZoneNumber3Text = null;
        String megaSenaZoneNumber4Text = null;
        String megaSenaZoneNumber5Text = null;
        String megaSenaZoneNumber6Text = null;
        String megaSenaZoneNumber7Text = null;
        String megaSenaZoneNumber8Text = null;
        String megaSenaZoneNumber9Text = null;
        String megaSenaZoneNumber10Text = null;
        String megaSenaZoneNumber11Text = null;
        String megaSenaZoneNumber12Text = null;
        String megaSenaZoneNumber13Text = null;
        String megaSenaZoneNumber14Text = null;
        String megaSenaZoneNumber15Text = null;
        String megaSenaZoneNumber16Text = null;
        String megaSenaZoneNumber17Text = null;
        String megaSenaZoneNumber18Text = null;
        String megaSenaZoneNumber19Text = null;
        String megaSenaZoneNumber20Text = null;
        // The mask joins parent bit 0x20000 with the twenty ball slots 5, 7, 11, 13, 15, 21, 23,
        // 28, 29, 34, 35, 41, 42, 44, 52, 54, 55, 59, 60 and 62.
        if ((dirtyFlags & 0x58d0160c30a2a8a0L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            // 0x20020 pairs ball 17's slot 5 with the ticket's bit 0x20000. Every block below adds
            // 0x20000 to its own ball's bit in the same way.
            if ((dirtyFlags & 0x20020L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber17 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber17 = megaSenaZone.getNumber17();
                }
                updateRegistration(5, megaSenaZoneNumber17);
                if (megaSenaZoneNumber17 != null) {
                    megaSenaZoneNumber17Text = megaSenaZoneNumber17.getDisplay();
                }
            }
            if ((dirtyFlags & 0x20080L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber6 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber6 = megaSenaZone.getNumber6();
                }
                updateRegistration(7, megaSenaZoneNumber6);
                if (megaSenaZoneNumber6 != null) {
                    megaSenaZoneNumber6Text = megaSenaZoneNumber6.getDisplay();
                }
            }
            if ((dirtyFlags & 0x20800L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber20 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber20 = megaSenaZone.getNumber20();
                }
                updateRegistration(11, megaSenaZoneNumber20);
                if (megaSenaZoneNumber20 != null) {
                    megaSenaZoneNumber20Text = megaSenaZoneNumber20.getDisplay();
                }
            }
            if ((dirtyFlags & 0x22000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber16 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber16 = megaSenaZone.getNumber16();
                }
                updateRegistration(13, megaSenaZoneNumber16);
                if (megaSenaZoneNumber16 != null) {
                    megaSenaZoneNumber16Text = megaSenaZoneNumber16.getDisplay();
                }
            }
            if ((dirtyFlags & 0x28000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber5 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber5 = megaSenaZone.getNumber5();
                }
                updateRegistration(15, megaSenaZoneNumber5);
                if (megaSenaZoneNumber5 != null) {
                    megaSenaZoneNumber5Text = megaSenaZoneNumber5.getDisplay();
                }
            }
            if ((dirtyFlags & 0x220000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber15 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber15 = megaSenaZone.getNum15();
                }
                updateRegistration(21, megaSenaZoneNumber15);
                if (megaSenaZoneNumber15 != null) {
                    megaSenaZoneNumber15Text = megaSenaZoneNumber15.getDisplay();
                }
            }
            if ((dirtyFlags & 0x820000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber8 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber8 = megaSenaZone.getNum8();
                }
                updateRegistration(23, megaSenaZoneNumber8);
                if (megaSenaZoneNumber8 != null) {
                    megaSenaZoneNumber8Text = megaSenaZoneNumber8.getDisplay();
                }
            }
            if ((dirtyFlags & 0x10020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber14 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber14 = megaSenaZone.getNum14();
                }
                updateRegistration(28, megaSenaZoneNumber14);
                if (megaSenaZoneNumber14 != null) {
                    megaSenaZoneNumber14Text = megaSenaZoneNumber14.getDisplay();
                }
            }
            if ((dirtyFlags & 0x20020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber7 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber7 = megaSenaZone.getNum7();
                }
                updateRegistration(29, megaSenaZoneNumber7);
                if (megaSenaZoneNumber7 != null) {
                    megaSenaZoneNumber7Text = megaSenaZoneNumber7.getDisplay();
                }
            }
            if ((dirtyFlags & 0x400020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber2 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber2 = megaSenaZone.getNumber2();
                }
                updateRegistration(34, megaSenaZoneNumber2);
                if (megaSenaZoneNumber2 != null) {
                    megaSenaZoneNumber2Text = megaSenaZoneNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x800020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber13 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber13 = megaSenaZone.getNum13();
                }
                updateRegistration(35, megaSenaZoneNumber13);
                if (megaSenaZoneNumber13 != null) {
                    megaSenaZoneNumber13Text = megaSenaZoneNumber13.getDisplay();
                }
            }
            if ((dirtyFlags & 0x20000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber1 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber1 = megaSenaZone.getNumber1();
                }
                updateRegistration(41, megaSenaZoneNumber1);
                if (megaSenaZoneNumber1 != null) {
                    megaSenaZoneNumber1Text = megaSenaZoneNumber1.getDisplay();
                }
            }
            if ((dirtyFlags & 0x40000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber12 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber12 = megaSenaZone.getNum12();
                }
                updateRegistration(42, megaSenaZoneNumber12);
                if (megaSenaZoneNumber12 != null) {
                    megaSenaZoneNumber12Text = megaSenaZoneNumber12.getDisplay();
                }
            }
            if ((dirtyFlags & 0x100000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber9 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber9 = megaSenaZone.getNum9();
                }
                updateRegistration(44, megaSenaZoneNumber9);
                if (megaSenaZoneNumber9 != null) {
                    megaSenaZoneNumber9Text = megaSenaZoneNumber9.getDisplay();
                }
            }
            if ((dirtyFlags & 0x10000000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber11 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber11 = megaSenaZone.getNum11();
                }
                updateRegistration(52, megaSenaZoneNumber11);
                if (megaSenaZoneNumber11 != null) {
                    megaSenaZoneNumber11Text = megaSenaZoneNumber11.getDisplay();
                }
            }
            if ((dirtyFlags & 0x40000000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber4 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber4 = megaSenaZone.getNumber4();
                }
                updateRegistration(54, megaSenaZoneNumber4);
                if (megaSenaZoneNumber4 != null) {
                    megaSenaZoneNumber4Text = megaSenaZoneNumber4.getDisplay();
                }
            }
            if ((dirtyFlags & 0x80000000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber19 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber19 = megaSenaZone.getNumber19();
                }
                updateRegistration(55, megaSenaZoneNumber19);
                if (megaSenaZoneNumber19 != null) {
                    megaSenaZoneNumber19Text = megaSenaZoneNumber19.getDisplay();
                }
            }
            if ((dirtyFlags & 0x800000000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber18 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber18 = megaSenaZone.getNumber18();
                }
                updateRegistration(59, megaSenaZoneNumber18);
                if (megaSenaZoneNumber18 != null) {
                    megaSenaZoneNumber18Text = megaSenaZoneNumber18.getDisplay();
                }
            }
            if ((dirtyFlags & 0x1000000000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber3 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber3 = megaSenaZone.getNumber3();
                }
                updateRegistration(60, megaSenaZoneNumber3);
                if (megaSenaZoneNumber3 != null) {
                    megaSenaZoneNumber3Text = megaSenaZoneNumber3.getDisplay();
                }
            }
            if ((dirtyFlags & 0x4000000000020000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball megaSenaZoneNumber10 = null;
                if (megaSenaZone != null) {
                    megaSenaZoneNumber10 = megaSenaZone.getNum10();
                }
                updateRegistration(62, megaSenaZoneNumber10);
                if (megaSenaZoneNumber10 != null) {
                    megaSenaZoneNumber10Text = megaSenaZoneNumber10.getDisplay();
                }
            }
        }

        // 0x21 combines featuredGame's own bit 0x1 with the full-rebind bit 0x20. The result is
        // nonzero in both cases and also serves as the write guard for labelText33 and
        // labelText34.
        long featuredGameFlags = dirtyFlagsExtra & 0x21L;
        String featuredGameTitle = null;
        String featuredGameSubtitle = null;
        // With featuredGame null but the flag set, both texts stay null and null is passed to both
        // labels.
        if (featuredGameFlags != 0 && featuredGame != null) {
            featuredGameTitle = featuredGame.getJackpotText();
            featuredGameSubtitle = featuredGame.getNextGameText();
        }

        String quinaZoneNumber1Text = null;
        String quinaZoneNumber2Text = null;
        String quinaZoneNumber3Text = null;
        String quinaZoneNumber4Text = null;
        String quinaZoneNumber5Text = null;
        String quinaZoneNumber6Text = null;
        // The mask is parent bit 0x40000000 plus the balls' slots 2, 10, 18, 24, 37 and 49.
        if ((dirtyFlags & 0x2002041040404L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            // Mask 0x40000004 is ball 4's slot 2 plus the ticket's slot 30; the same mask guards
            // the write to labelText7.
            if ((dirtyFlags & 0x40000004L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball quinaZoneNumber4 = null;
                if (quinaZone != null) {
                    quinaZoneNumber4 = quinaZone.getNumber4();
                }
                updateRegistration(2, quinaZoneNumber4);
                if (quinaZoneNumber4 != null) {
                    quinaZoneNumber4Text = quinaZoneNumber4.getDisplay();
                }
            }
            if ((dirtyFlags & 0x40000400L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball quinaZoneNumber5 = null;
                if (quinaZone != null) {
                    quinaZoneNumber5 = quinaZone.getNumber5();
                }
                updateRegistration(10, quinaZoneNumber5);
                if (quinaZoneNumber5 != null) {
                    quinaZoneNumber5Text = quinaZoneNumber5.getDisplay();
                }
            }
            if ((dirtyFlags & 0x40040000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball quinaZoneNumber2 = null;
                if (quinaZone != null) {
                    quinaZoneNumber2 = quinaZone.getNumber2();
                }
                updateRegistration(18, quinaZoneNumber2);
                if (quinaZoneNumber2 != null) {
                    quinaZoneNumber2Text = quinaZoneNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x41000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball quinaZoneNumber3 = null;
                if (quinaZone != null) {
                    quinaZoneNumber3 = quinaZone.getNumber3();
                }
                updateRegistration(24, quinaZoneNumber3);
                if (quinaZoneNumber3 != null) {
                    quinaZoneNumber3Text = quinaZoneNumber3.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2040000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball quinaZoneNumber1 = null;
                if (quinaZone != null) {
                    quinaZoneNumber1 = quinaZone.getNumber1();
                }
                updateRegistration(37, quinaZoneNumber1);
                if (quinaZoneNumber1 != null) {
                    quinaZoneNumber1Text = quinaZoneNumber1.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2000040000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball quinaZoneNumber6 = null;
                if (quinaZone != null) {
                    quinaZoneNumber6 = quinaZone.getNumber6();
                }
                updateRegistration(49, quinaZoneNumber6);
                if (quinaZoneNumber6 != null) {
                    quinaZoneNumber6Text = quinaZoneNumber6.getDisplay();
                }
            }
        }

        String mega5TicketNumber1Text = null;
        String mega5TicketNumber2Text = null;
        String mega5TicketNumber3Text = null;
        String mega5TicketNumber4Text = null;
        String mega5TicketNumber5Text = null;
        // The mask is parent bit 0x80000000000 plus ball slots 1, 8, 16, 48 and 57.
        if ((dirtyFlags & 0x201080000010102L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            // Mask 0x80000000002 is ball 3's slot 1 plus the ticket's slot 43; it guards
            // valueText38 as well.
            if ((dirtyFlags & 0x80000000002L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball mega5TicketNumber3 = null;
                if (mega5Ticket != null) {
                    mega5TicketNumber3 = mega5Ticket.getNumber3();
                }
                updateRegistration(1, mega5TicketNumber3);
                if (mega5TicketNumber3 != null) {
                    mega5TicketNumber3Text = mega5TicketNumber3.getDisplay();
                }
            }
            if ((dirtyFlags & 0x80000000100L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball mega5TicketNumber2 = null;
                if (mega5Ticket != null) {
                    mega5TicketNumber2 = mega5Ticket.getNumber2();
                }
                updateRegistration(8, mega5TicketNumber2);
                if (mega5TicketNumber2 != null) {
                    mega5TicketNumber2Text = mega5TicketNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x80000010000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball mega5TicketNumber1 = null;
                if (mega5Ticket != null) {
                    mega5TicketNumber1 = mega5Ticket.getNumber1();
                }
                updateRegistration(16, mega5TicketNumber1);
                if (mega5TicketNumber1 != null) {
                    mega5TicketNumber1Text = mega5TicketNumber1.getDisplay();
                }
            }
            if ((dirtyFlags & 0x1080000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball mega5TicketNumber5 = null;
                if (mega5Ticket != null) {
                    mega5TicketNumber5 = mega5Ticket.getNumber5();
                }
                updateRegistration(48, mega5TicketNumber5);
                if (mega5TicketNumber5 != null) {
                    mega5TicketNumber5Text = mega5TicketNumber5.getDisplay();
                }
            }
            if ((dirtyFlags & 0x200080000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball mega5TicketNumber4 = null;
                if (mega5Ticket != null) {
                    mega5TicketNumber4 = mega5Ticket.getNumber4();
                }
                updateRegistration(57, mega5TicketNumber4);
                if (mega5TicketNumber4 != null) {
                    mega5TicketNumber4Text = mega5TicketNumber4.getDisplay();
                }
            }
        }

        // 0x22 is zoneSelection's own bit 0x2 plus the full-rebind bit 0x20.
        long zoneSelectionFlags = dirtyFlagsExtra & 0x22L;
        String zoneSelectionText = null;
        int zoneSelectionIcon = 0;
        // Unlike the prize-table groups, the title is built even when zoneSelection is null. The
        // name argument is then null, the icon id stays 0, and both are still written at the end.
        if (zoneSelectionFlags != 0) {
            String zoneSelectionName = null;
            if (zoneSelection != null) {
                zoneSelectionIcon = zoneSelection.getIconRes();
                zoneSelectionName = zoneSelection.getName();
            }
            // getString with a format argument inserts the zone name into the pick_a_zone_games
            // string, using titleText2's resources because that view receives the text.
            zoneSelectionText = titleText2.getResources().getString(R.string.pick_a_zone_games, zoneSelectionName);
        }

        String duplaSenaZoneNumber1Text = null;
        String duplaSenaZoneNumber2Text = null;
        String duplaSenaZoneNumber3Text = null;
        String duplaSenaZoneNumber4Text = null;
        String duplaSenaZoneNumber5Text = null;
        String duplaSenaZoneNumber6Text = null;
        String duplaSenaZoneNumber7Text = null;
        String duplaSenaZoneNumber8Text = null;
        String duplaSenaZoneNumber9Text = null;
        String duplaSenaZoneNumber10Text = null;
        String duplaSenaZoneNumber11Text = null;
        String duplaSenaZoneNumber12Text = null;
        String duplaSenaZoneNumber13Text = null;
        String duplaSenaZoneNumber14Text = null;
        String duplaSenaZoneNumber15Text = null;
        // The mask is parent bit 0x8000000000000 (slot 51) plus ball slots 3, 4, 9, 12, 19, 20,
        // 25, 27, 31, 33, 38, 40, 47, 50 and 58.
        if ((dirtyFlags & 0x40c81428a181218L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            // Mask 0x8000000000008 is ball 3's slot 3 plus the draw's slot 51, and the same mask
            // guards valueText46.
            if ((dirtyFlags & 0x8000000000008L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber3 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber3 = duplaSenaZone.getNumber3();
                }
                updateRegistration(3, duplaSenaZoneNumber3);
                if (duplaSenaZoneNumber3 != null) {
                    duplaSenaZoneNumber3Text = duplaSenaZoneNumber3.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000000000010L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber10 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber10 = duplaSenaZone.getNum10();
                }
                updateRegistration(4, duplaSenaZoneNumber10);
                if (duplaSenaZoneNumber10 != null) {
                    duplaSenaZoneNumber10Text = duplaSenaZoneNumber10.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000000000200L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber2 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber2 = duplaSenaZone.getNumber2();
                }
                updateRegistration(9, duplaSenaZoneNumber2);
                if (duplaSenaZoneNumber2 != null) {
                    duplaSenaZoneNumber2Text = duplaSenaZoneNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000000001000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber11 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber11 = duplaSenaZone.getNum11();
                }
                updateRegistration(12, duplaSenaZoneNumber11);
                if (duplaSenaZoneNumber11 != null) {
                    duplaSenaZoneNumber11Text = duplaSenaZoneNumber11.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000000080000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber5 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber5 = duplaSenaZone.getNumber5();
                }
                updateRegistration(19, duplaSenaZoneNumber5);
                if (duplaSenaZoneNumber5 != null) {
                    duplaSenaZoneNumber5Text = duplaSenaZoneNumber5.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000000100000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber12 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber12 = duplaSenaZone.getNum12();
                }
                updateRegistration(20, duplaSenaZoneNumber12);
                if (duplaSenaZoneNumber12 != null) {
                    duplaSenaZoneNumber12Text = duplaSenaZoneNumber12.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000002000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber4 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber4 = duplaSenaZone.getNumber4();
                }
                updateRegistration(25, duplaSenaZoneNumber4);
                if (duplaSenaZoneNumber4 != null) {
                    duplaSenaZoneNumber4Text = duplaSenaZoneNumber4.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000008000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber13 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber13 = duplaSenaZone.getNum13();
                }
                updateRegistration(27, duplaSenaZoneNumber13);
                if (duplaSenaZoneNumber13 != null) {
                    duplaSenaZoneNumber13Text = duplaSenaZoneNumber13.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000080000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber7 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber7 = duplaSenaZone.getNum7();
                }
                updateRegistration(31, duplaSenaZoneNumber7);
                if (duplaSenaZoneNumber7 != null) {
                    duplaSenaZoneNumber7Text = duplaSenaZoneNumber7.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8000200000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber14 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber14 = duplaSenaZone.getNum14();
                }
                updateRegistration(33, duplaSenaZoneNumber14);
                if (duplaSenaZoneNumber14 != null) {
                    duplaSenaZoneNumber14Text = duplaSenaZoneNumber14.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8004000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber6 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber6 = duplaSenaZone.getNumber6();
                }
                updateRegistration(38, duplaSenaZoneNumber6);
                if (duplaSenaZoneNumber6 != null) {
                    duplaSenaZoneNumber6Text = duplaSenaZoneNumber6.getDisplay();
                }
            }
            if ((dirtyFlags & 0x8010000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber15 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber15 = duplaSenaZone.getNum15();
                }
                updateRegistration(40, duplaSenaZoneNumber15);
                if (duplaSenaZoneNumber15 != null) {
                    duplaSenaZoneNumber15Text = duplaSenaZoneNumber15.getDisplay();
                }
            }
            // Mask 0x8800000000000 is ball 1's slot 47 plus the draw's slot 51. This text later
            // goes to the superclass titleText.
            if ((dirtyFlags & 0x8800000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber1 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber1 = duplaSenaZone.getNumber1();
                }
                updateRegistration(47, duplaSenaZoneNumber1);
                if (duplaSenaZoneNumber1 != null) {
                    duplaSenaZoneNumber1Text = duplaSenaZoneNumber1.getDisplay();
                }
            }
            // Slots 50 and 51 are adjacent bits, so ball 9 and its parent merge into the single
            // hex digit c.
            if ((dirtyFlags & 0xc000000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber9 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber9 = duplaSenaZone.getNum9();
                }
                updateRegistration(50, duplaSenaZoneNumber9);
                if (duplaSenaZoneNumber9 != null) {
                    duplaSenaZoneNumber9Text = duplaSenaZoneNumber9.getDisplay();
                }
            }
            if ((dirtyFlags & 0x408000000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
                Ball duplaSenaZoneNumber8 = null;
                if (duplaSenaZone != null) {
                    duplaSenaZoneNumber8 = duplaSenaZone.getNum8();
                }
                updateRegistration(58, duplaSenaZoneNumber8);
                if (duplaSenaZoneNumber8 != null) {
                    duplaSenaZoneNumber8Text = duplaSenaZoneNumber8.getDisplay();
                }
            }
        }

        // 0x24 is megaSenaGame's bit 0x4 plus the full-rebind bit 0x20. If megaSenaGame is null,
        // both texts stay null.
        long megaSenaGameFlags = dirtyFlagsExtra & 0x24L;
        String megaSenaGameTitle = null;
        String megaSenaGameSubtitle = null;
        if (megaSenaGameFlags != 0 && megaSenaGame != null) {
            megaSenaGameSubtitle = megaSenaGame.getNextGameText();
            megaSenaGameTitle = megaSenaGame.getJackpotText();
        }

        // 0x28 is lotomaniaGame's bit 0x8 plus the full-rebind bit 0x20.
        long lotomaniaGameFlags = dirtyFlagsExtra & 0x28L;
        String lotomaniaGameTitle = null;
        String lotomaniaGameSubtitle = null;
        if (lotomaniaGameFlags != 0 && lotomaniaGame != null) {
            lotomaniaGameTitle = lotomaniaGame.getJackpotText();
            lotomaniaGameSubtitle = lotomaniaGame.getNextGameText();
        }

        // 0x30 is quinaGame's bit 0x10 plus the full-rebind bit 0x20.
        long quinaGameFlags = dirtyFlagsExtra & 0x30L;
        String quinaGameTitle = null;
        String quinaGameSubtitle = null;
        if (quinaGameFlags != 0 && quinaGame != null) {
            quinaGameSubtitle = quinaGame.getNextGameText();
            quinaGameTitle = quinaGame.getJackpotText();
        }

        // duplaSenaZone's first ball goes to the superclass titleText, under the same mask
        // 0x8800000000000 used to compute it.
        if ((dirtyFlags & 0x8800000000000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, duplaSenaZoneNumber1Text);
        }
        // fonts are only applied on the first full binding
        long fontFlags = dirtyFlagsExtra & 0x20L;
        // fontFlags is the full-rebind bit alone, so fonts are applied whenever invalidateAll has
        // run and not on ordinary setter or ball changes. FontHelper.applyFont receives each view
        // and a font name read from string resources.
        if (fontFlags != 0) {
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, titleText.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.subtitleText, subtitleText.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText2, titleText2.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText10, valueText10.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText11, valueText11.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText12, valueText12.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText13, valueText13.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText14, valueText14.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText15, valueText15.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText16, valueText16.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText17, valueText17.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText18, valueText18.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText19, valueText19.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText20, valueText20.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText21, valueText21.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText22, valueText22.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText23, valueText23.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText24, valueText24.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText25, valueText25.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText26, valueText26.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText27, valueText27.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText28, valueText28.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText29, valueText29.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText3, labelText3.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText30, valueText30.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText31, valueText31.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText32, valueText32.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText33, labelText33.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText34, labelText34.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText35, labelText35.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText36, valueText36.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText37, valueText37.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText38, valueText38.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText39, valueText39.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText4, labelText4.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText40, valueText40.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText41, valueText41.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText43, labelText43.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText45, valueText45.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText46, valueText46.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText47, valueText47.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText48, valueText48.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText49, valueText49.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText5, labelText5.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText50, valueText50.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText51, valueText51.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText52, valueText52.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText53, valueText53.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText54, valueText54.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText55, valueText55.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText56, valueText56.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText57, valueText57.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText58, valueText58.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText59, labelText59.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText6, labelText6.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText60, valueText60.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText61, valueText61.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText62, valueText62.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText63, valueText63.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText64, valueText64.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText65, valueText65.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText66, valueText66.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText67, valueText67.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText68, valueText68.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText69, valueText69.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText7, labelText7.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText70, valueText70.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText71, valueText71.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText72, valueText72.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText73, valueText73.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText74, labelText74.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText75, labelText75.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText8, labelText8.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText9, labelText9.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        // subtitleText and valueText41 both come from quinaGame. quinaGameFlags already includes
        // 0x20, so no separate fontFlags test is needed here.
        if (quinaGameFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, quinaGameSubtitle);
            TextViewBindingAdapter.setText(this.valueText41, quinaGameTitle);
        }
        // The icon resource id passed here is 0 when zoneSelection is null.
        if (zoneSelectionFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText2, zoneSelectionText);
            this.iconEnd.setImageResource(zoneSelectionIcon);
        }
        // Both views are written on gameSummary's sign bit or on a full rebind, matching the
        // compute condition above.
        if (gameSummaryFlags != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText10, gameSummaryTitle);
            TextViewBindingAdapter.setText(this.valueText11, gameSummarySubtitle);
        }
        // Each Mega sena write repeats the exact mask of its compute step. A looser guard here
        // would pass the null default into a view whose text was not recomputed in this pass.
        if ((dirtyFlags & 0x20000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText13, megaSenaZoneNumber1Text);
        }
        if ((dirtyFlags & 0x400020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText14, megaSenaZoneNumber2Text);
        }
        if ((dirtyFlags & 0x1000000000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText15, megaSenaZoneNumber3Text);
        }
        if ((dirtyFlags & 0x40000000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText16, megaSenaZoneNumber4Text);
        }
        if ((dirtyFlags & 0x28000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText17, megaSenaZoneNumber5Text);
        }
        if ((dirtyFlags & 0x20080L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText18, megaSenaZoneNumber6Text);
        }
        if ((dirtyFlags & 0x20020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText19, megaSenaZoneNumber7Text);
        }
        if ((dirtyFlags & 0x820000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText20, megaSenaZoneNumber8Text);
        }
        if ((dirtyFlags & 0x100000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText21, megaSenaZoneNumber9Text);
        }
        if ((dirtyFlags & 0x4000000000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText22, megaSenaZoneNumber10Text);
        }
        if ((dirtyFlags & 0x10000000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText23, megaSenaZoneNumber11Text);
        }
        if ((dirtyFlags & 0x40000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText24, megaSenaZoneNumber12Text);
        }
        if ((dirtyFlags & 0x800020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText25, megaSenaZoneNumber13Text);
        }
        if ((dirtyFlags & 0x10020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText26, megaSenaZoneNumber14Text);
        }
        if ((dirtyFlags & 0x220000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText27, megaSenaZoneNumber15Text);
        }
        if ((dirtyFlags & 0x22000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText28, megaSenaZoneNumber16Text);
        }
        if ((dirtyFlags & 0x20020L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText29, megaSenaZoneNumber17Text);
        }
        if ((dirtyFlags & 0x800000000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText30, megaSenaZoneNumber18Text);
        }
        if ((dirtyFlags & 0x80000000020000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText31, megaSenaZoneNumber19Text);
        }
        if ((dirtyFlags & 0x20800L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText32, megaSenaZoneNumber20Text);
        }
        // featuredGameFlags includes the full-rebind bit, so these labels are also rewritten by
        // invalidateAll.
        if (featuredGameFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText33, featuredGameTitle);
            TextViewBindingAdapter.setText(this.labelText34, featuredGameSubtitle);
        }
        // valueText36 to valueText40 take mega5Ticket's balls 1 to 5. Each write uses that ball's
        // compute mask or fontFlags.
        if ((dirtyFlags & 0x80000010000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText36, mega5TicketNumber1Text);
        }
        if ((dirtyFlags & 0x80000000100L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText37, mega5TicketNumber2Text);
        }
        if ((dirtyFlags & 0x80000000002L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText38, mega5TicketNumber3Text);
        }
        if ((dirtyFlags & 0x200080000000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText39, mega5TicketNumber4Text);
        }
        // Quina, mega5Ticket and Dupla sena writes are interleaved in this sequence. Each text
        // write targets a distinct view, so their relative order does not affect the result.
        if ((dirtyFlags & 0x2040000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText4, quinaZoneNumber1Text);
        }
        if ((dirtyFlags & 0x1080000000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText40, mega5TicketNumber5Text);
        }
        // Dupla sena balls 2 to 15 land in valueText45 to valueText58, each under the mask that
        // computed it.
        if ((dirtyFlags & 0x8000000000200L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText45, duplaSenaZoneNumber2Text);
        }
        if ((dirtyFlags & 0x8000000000008L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText46, duplaSenaZoneNumber3Text);
        }
        if ((dirtyFlags & 0x8000002000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText47, duplaSenaZoneNumber4Text);
        }
        if ((dirtyFlags & 0x8000000080000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText48, duplaSenaZoneNumber5Text);
        }
        if ((dirtyFlags & 0x8004000000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText49, duplaSenaZoneNumber6Text);
        }
        if ((dirtyFlags & 0x40040000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText5, quinaZoneNumber2Text);
        }
        if ((dirtyFlags & 0x8000080000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText50, duplaSenaZoneNumber7Text);
        }
        if ((dirtyFlags & 0x408000000000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText51, duplaSenaZoneNumber8Text);
        }
        if ((dirtyFlags & 0xc000000000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText52, duplaSenaZoneNumber9Text);
        }
        if ((dirtyFlags & 0x8000000000010L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText53, duplaSenaZoneNumber10Text);
        }
        if ((dirtyFlags & 0x8000000001000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText54, duplaSenaZoneNumber11Text);
        }
        if ((dirtyFlags & 0x8000000100000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText55, duplaSenaZoneNumber12Text);
        }
        if ((dirtyFlags & 0x8000008000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText56, duplaSenaZoneNumber13Text);
        }
        if ((dirtyFlags & 0x8000200000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText57, duplaSenaZoneNumber14Text);
        }
        if ((dirtyFlags & 0x8010000000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText58, duplaSenaZoneNumber15Text);
        }
        // The same flags that computed lotomaniaGame's texts decide this write, so a null
        // lotomaniaGame writes null into both views.
        if (lotomaniaGameFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText59, lotomaniaGameTitle);
            TextViewBindingAdapter.setText(this.valueText60, lotomaniaGameSubtitle);
        }
        if ((dirtyFlags & 0x41000000L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText6, quinaZoneNumber3Text);
        }
        // lotteryPageData's balls 1 to 12 land in valueText62 to valueText73. Each guard has bit
        // 0x1 for the draw plus that ball's slot bit.
        if ((dirtyFlags & 0x200000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText62, lotteryPageDataNumber1Text);
        }
        if ((dirtyFlags & 0x20000000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText63, lotteryPageDataNumber2Text);
        }
        if ((dirtyFlags & 0x2000000000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText64, lotteryPageDataNumber3Text);
        }
        if ((dirtyFlags & 0x41L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText65, lotteryPageDataNumber4Text);
        }
        if ((dirtyFlags & 0x4001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText66, lotteryPageDataNumber5Text);
        }
        if ((dirtyFlags & 0x400001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText67, lotteryPageDataNumber6Text);
        }
        if ((dirtyFlags & 0x4000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText68, lotteryPageDataNumber7Text);
        }
        if ((dirtyFlags & 0x100000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText69, lotteryPageDataNumber8Text);
        }
        if ((dirtyFlags & 0x40000004L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText7, quinaZoneNumber4Text);
        }
        if ((dirtyFlags & 0x8000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText70, lotteryPageDataNumber9Text);
        }
        if ((dirtyFlags & 0x1000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText71, lotteryPageDataNumber10Text);
        }
        if ((dirtyFlags & 0x400000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText72, lotteryPageDataNumber11Text);
        }
        if ((dirtyFlags & 0x100000000000001L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText73, lotteryPageDataNumber12Text);
        }
        // labelText74 and labelText75 show megaSenaGame's texts under megaSenaGameFlags, which
        // includes the full-rebind bit.
        if (megaSenaGameFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText74, megaSenaGameTitle);
            TextViewBindingAdapter.setText(this.labelText75, megaSenaGameSubtitle);
        }
        if ((dirtyFlags & 0x40000400L) != 0 || fontFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText8, quinaZoneNumber5Text);
        }
        if ((dirtyFlags & 0x2000040000000L) != 0 || fontFlags != 0) {
            // labelText9 shows quinaZone's ball 6 under mask 0x2000040000000, which is slot 49
            // plus the ticket's slot 30. This is the final write of the pass.
            TextViewBindingAdapter.setText(this.labelText9, quinaZoneNumber6Text);
        }
    }
}
