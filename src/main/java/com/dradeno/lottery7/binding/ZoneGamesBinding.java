/*
 * Binds a Zone to the header of a zone-games view: the zone's name goes into a formatted title and
 * its icon resource into the inherited rightIcon. setVariable accepts nineteen variables: sixteen
 * prize-slot Draws, two PowerballTickets and the Zone settings. Only setSettings marks a dirty bit
 * and requests a rebind; the other setters just store the value in an inherited field. dirtyFlags
 * gives bits 0x1 to 0x20000 to the eighteen observable slots, 0x40000 to settings and 0x80000 to a
 * full invalidation, and executeBindings acts on the last two only.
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

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ZoneGamesBinding extends ImageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The close button and games holder have ids but no expressions, so they take slots 3 and
        // 4, after the tagged views at 0 to 2. The size of 5 passed to mapBindings covers slots 0
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.games_holder_view, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView titleText;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it. It is read and
     * written only while holding this object's lock.
     */
    private long dirtyFlags = -1L;

    public ZoneGamesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZoneGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for 18 local field slots, one for each observable Draw or PowerballTicket, matching
        // the cases in onFieldChange. The three views go to the ImageRowBinding constructor in the
        // order that constructor declares.
        super(bindingComponent, root, 18
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // rightIcon is inherited; its binding tag is cleared here along with the tags on the root
        // and title.
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80000 alone is enough for a full refresh. It falls inside the 0xc0000 mask that
            // reads settings again, and it also triggers the font step.
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any unrecognized id returns false, so the caller knows the variable is not part of this
        // layout. Of the recognized ids, only 18 (settings) leads to a view update.
        if (27 == variableId) {
            setPrizeSlot8((Draw) variable);
        }
        else if (10 == variableId) {
            setPrizeSlot15((Draw) variable);
        }
        else if (22 == variableId) {
            setPrizeSlot4((Draw) variable);
        }
        else if (56 == variableId) {
            setPrizeSlot3((Draw) variable);
        }
        else if (37 == variableId) {
            setPrizeSlot9((Draw) variable);
        }
        else if (35 == variableId) {
            setPrizeSlot12((Draw) variable);
        }
        else if (46 == variableId) {
            setPrizeSlot16((Draw) variable);
        }
        else if (26 == variableId) {
            setPrizeSlot6((Draw) variable);
        }
        else if (40 == variableId) {
            setPrizeSlot13((Draw) variable);
        }
        else if (6 == variableId) {
            setPrizeSlot14((Draw) variable);
        }
        else if (14 == variableId) {
            setTicket((PowerballTicket) variable);
        }
        else if (18 == variableId) {
            setSettings((Zone) variable);
        }
        else if (11 == variableId) {
            setSelectedTicket((PowerballTicket) variable);
        }
        else if (65 == variableId) {
            setPrizeSlot2((Draw) variable);
        }
        else if (61 == variableId) {
            setPrizeSlot10((Draw) variable);
        }
        else if (8 == variableId) {
            setPrizeSlot1((Draw) variable);
        }
        else if (64 == variableId) {
            setPrizeSlot5((Draw) variable);
        }
        else if (52 == variableId) {
            setPrizeSlot7((Draw) variable);
        }
        else if (41 == variableId) {
            setPrizeSlot11((Draw) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Like the other prize-slot and ticket setters, this stores the value only. It sets no dirty
     * bit and requests no rebind.
     */
    public void setPrizeSlot8(@Nullable Draw PrizeSlot8) {
        this.prizeSlot8 = PrizeSlot8;
    }

    public void setPrizeSlot15(@Nullable Draw PrizeSlot15) {
        this.prizeSlot15 = PrizeSlot15;
    }

    public void setPrizeSlot4(@Nullable Draw PrizeSlot4) {
        this.prizeSlot4 = PrizeSlot4;
    }

    public void setPrizeSlot3(@Nullable Draw PrizeSlot3) {
        this.prizeSlot3 = PrizeSlot3;
    }

    public void setPrizeSlot9(@Nullable Draw PrizeSlot9) {
        this.prizeSlot9 = PrizeSlot9;
    }

    public void setPrizeSlot12(@Nullable Draw PrizeSlot12) {
        this.prizeSlot12 = PrizeSlot12;
    }

    public void setPrizeSlot16(@Nullable Draw PrizeSlot16) {
        this.prizeSlot16 = PrizeSlot16;
    }

    public void setPrizeSlot6(@Nullable Draw PrizeSlot6) {
        this.prizeSlot6 = PrizeSlot6;
    }

    public void setPrizeSlot13(@Nullable Draw PrizeSlot13) {
        this.prizeSlot13 = PrizeSlot13;
    }

    public void setPrizeSlot14(@Nullable Draw PrizeSlot14) {
        this.prizeSlot14 = PrizeSlot14;
    }

    public void setTicket(@Nullable PowerballTicket Ticket) {
        this.ticket = Ticket;
    }

    public void setSettings(@Nullable Zone Settings) {
        // Sets bit 0x40000 and notifies listeners of property id 18, the same id that setVariable
        // maps to settings, then requests the rebind that refreshes the title and icon.
        this.settings = Settings;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setSelectedTicket(@Nullable PowerballTicket SelectedTicket) {
        this.selectedTicket = SelectedTicket;
    }

    public void setPrizeSlot2(@Nullable Draw PrizeSlot2) {
        this.prizeSlot2 = PrizeSlot2;
    }

    public void setPrizeSlot10(@Nullable Draw PrizeSlot10) {
        this.prizeSlot10 = PrizeSlot10;
    }

    public void setPrizeSlot1(@Nullable Draw PrizeSlot1) {
        this.prizeSlot1 = PrizeSlot1;
    }

    public void setPrizeSlot5(@Nullable Draw PrizeSlot5) {
        this.prizeSlot5 = PrizeSlot5;
    }

    public void setPrizeSlot7(@Nullable Draw PrizeSlot7) {
        this.prizeSlot7 = PrizeSlot7;
    }

    public void setPrizeSlot11(@Nullable Draw PrizeSlot11) {
        this.prizeSlot11 = PrizeSlot11;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from slot N to onFieldChangeN. Slots 0 to 9 and 12 to 17 hold Draws,
        // slots 10 and 11 hold PowerballTickets, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onFieldChange0((Draw) object, fieldId);
            case 1:
                return onFieldChange1((Draw) object, fieldId);
            case 2:
                return onFieldChange2((Draw) object, fieldId);
            case 3:
                return onFieldChange3((Draw) object, fieldId);
            case 4:
                return onFieldChange4((Draw) object, fieldId);
            case 5:
                return onFieldChange5((Draw) object, fieldId);
            case 6:
                return onFieldChange6((Draw) object, fieldId);
            case 7:
                return onFieldChange7((Draw) object, fieldId);
            case 8:
                return onFieldChange8((Draw) object, fieldId);
            case 9:
                return onFieldChange9((Draw) object, fieldId);
            case 10:
                return onFieldChange10((PowerballTicket) object, fieldId);
            case 11:
                return onFieldChange11((PowerballTicket) object, fieldId);
            case 12:
                return onFieldChange12((Draw) object, fieldId);
            case 13:
                return onFieldChange13((Draw) object, fieldId);
            case 14:
                return onFieldChange14((Draw) object, fieldId);
            case 15:
                return onFieldChange15((Draw) object, fieldId);
            case 16:
                return onFieldChange16((Draw) object, fieldId);
            case 17:
                return onFieldChange17((Draw) object, fieldId);
        }
        return false;
    }

    /**
     * Every onFieldChangeN follows the same rule. Field id 0 sets bit 1 << N (here 0x1) and
     * returns true so that the base class schedules a rebind; any other field id is ignored. For
     * example, slot 9 sets 0x200 and slot 17 sets 0x20000.
     */
    private boolean onFieldChange0(Draw prizeSlot8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange1(Draw prizeSlot15, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange2(Draw prizeSlot4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange3(Draw prizeSlot3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange4(Draw prizeSlot9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange5(Draw prizeSlot12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange6(Draw prizeSlot16, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange7(Draw prizeSlot6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange8(Draw prizeSlot13, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange9(Draw prizeSlot14, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two ticket slots follow the same rule, with bits 0x400 and 0x800.
     */
    private boolean onFieldChange10(PowerballTicket ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange11(PowerballTicket selectedTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange12(Draw prizeSlot2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange13(Draw prizeSlot10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange14(Draw prizeSlot1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange15(Draw prizeSlot5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange16(Draw prizeSlot7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChange17(Draw prizeSlot11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the flags under the lock, so bits set during this pass
        // start a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Zone settings = this.settings;
        // 0xc0000 covers the settings bit and the full-invalidation bit. After invalidateAll the
        // flags are 0x80000, which gives a non-zero settingsDirty, while a prize-slot change alone
        // (0x1) gives 0 and leaves the header untouched.
        long settingsDirty = 0xc0000L & dirtyFlags;
        String settingsTitle = null;
        int settingsIconRes;

        if (settingsDirty != 0L) {
            // A null zone gives icon resource 0 and a null name, and that null name is still
            // passed into the format string below.
            if (settings != null) {
                // read settings.iconRes
                settingsIconRes = settings.getIconRes();
                // read settings.name
                settingsTitle = settings.getName();
            } else {
                settingsIconRes = 0;
            }
            // Formats the name into the pick_a_zone_games resource string, which is looked up
            // through the title view's resources.
            settingsTitle = titleText.getResources().getString(R.string.pick_a_zone_games, settingsTitle);
        } else {
            settingsIconRes = 0;
        }

        // Title and icon are written only when settings or a full invalidation is pending, so the
        // 0 from the outer else branch above never reaches the view.
        if (settingsDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, settingsTitle);
            this.rightIcon.setImageResource(settingsIconRes);
        }
        // The title font is fixed, so it is applied only on a full invalidation.
        if ((dirtyFlags & 0x80000L) != 0L) {
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
        }
    }
}
