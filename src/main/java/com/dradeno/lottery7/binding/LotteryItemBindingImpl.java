/*
 * Binds a result card to a fixed tree of 31 mapped views, with up to four Draw objects, a title, a
 * badge flag and a list of DrawTime values as inputs. Each setter stores its value, ORs one bit
 * into mDirtyFlags and asks for a rebind. The four Draw setters also register their object in
 * slots 0 to 3, so that object's change events set the same bit again through onFieldChange.
 * executeBindings later takes and clears the bits under the lock. It rewrites only the views whose
 * bit, or the full-refresh bit 0x80, is set.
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

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.ui.adapters.FontHelper;

import java.util.List;

/**
 * Bits of mDirtyFlags are 0x1 item, 0x2 prizeItem, 0x4 bonusItem, 0x8 winnerItem, 0x10 title, 0x20
 * showBadge, 0x40 entries and 0x80 full refresh. Every test in executeBindings pairs a source bit
 * with 0x80; for example, 0x81 covers item.
 */
public class LotteryItemBindingImpl extends DrawResultBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-index table for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LotteryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 31 slots, and the private constructor reads every index from 0
        // to 30, so this count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }


    private LotteryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots: the Draw setters register in slots 0
        // to 3, and onFieldChange handles exactly those four.
        super(bindingComponent, root, 4);

        // Indexes are fixed by the mapped array, not by field names: row2Layout is index 2 but
        // row4Layout is index 9. A wrong index fails with a ClassCastException or binds the wrong
        // view. A view absent from the array is cast as null, and its setTag call then throws a
        // NullPointerException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);

        this.circleImage1 = (ImageView) bindings[10];
        this.circleImage1.setTag(null);

        this.text1 = (AppCompatTextView) bindings[11];
        this.text1.setTag(null);

        this.text2 = (AppCompatTextView) bindings[12];
        this.text2.setTag(null);

        this.text3 = (AppCompatTextView) bindings[13];
        this.text3.setTag(null);

        this.text4 = (AppCompatTextView) bindings[14];
        this.text4.setTag(null);

        this.text5 = (AppCompatTextView) bindings[15];
        this.text5.setTag(null);

        this.row1Layout = (LinearLayout) bindings[16];
        this.row1Layout.setTag(null);

        this.circleImage2 = (ImageView) bindings[17];
        this.circleImage2.setTag(null);

        this.text6 = (AppCompatTextView) bindings[18];
        this.text6.setTag(null);

        this.text7 = (AppCompatTextView) bindings[19];
        this.text7.setTag(null);

        this.row2Layout = (LinearLayout) bindings[2];
        this.row2Layout.setTag(null);

        this.text8 = (AppCompatTextView) bindings[20];
        this.text8.setTag(null);

        this.text9 = (AppCompatTextView) bindings[21];
        this.text9.setTag(null);

        this.text10 = (AppCompatTextView) bindings[22];
        this.text10.setTag(null);

        this.row3Layout = (LinearLayout) bindings[23];
        this.row3Layout.setTag(null);

        this.circleImage3 = (ImageView) bindings[24];
        this.circleImage3.setTag(null);

        this.text11 = (AppCompatTextView) bindings[25];
        this.text11.setTag(null);

        this.text12 = (AppCompatTextView) bindings[26];
        this.text12.setTag(null);

        this.text13 = (AppCompatTextView) bindings[27];
        this.text13.setTag(null);

        this.text14 = (AppCompatTextView) bindings[28];
        this.text14.setTag(null);

        this.text15 = (AppCompatTextView) bindings[29];
        this.text15.setTag(null);

        this.circleImage4 = (ImageView) bindings[3];
        this.circleImage4.setTag(null);

        // Index 30 is the last slot of the 31 requested from mapBindings.
        this.progressView = (ProgressBar) bindings[30];
        this.progressView.setTag(null);

        this.text16 = (AppCompatTextView) bindings[4];
        this.text16.setTag(null);

        this.text17 = (AppCompatTextView) bindings[5];
        this.text17.setTag(null);

        this.text18 = (AppCompatTextView) bindings[6];
        this.text18.setTag(null);

        this.text19 = (AppCompatTextView) bindings[7];
        this.text19.setTag(null);

        this.text20 = (AppCompatTextView) bindings[8];
        this.text20.setTag(null);

        this.row4Layout = (LinearLayout) bindings[9];
        this.row4Layout.setTag(null);

        // setRootTag tags the root view with this binding. invalidateAll then sets the
        // full-refresh bit, so the first executeBindings pass applies the fonts, the colors and
        // every value.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 128 is bit 0x80, which every block in executeBindings
            // tests, so it covers any bits already pending.
            mDirtyFlags = 128;
        }
        // requestRebind only schedules the pass; views change when executeBindings runs.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-refresh bit included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(
            int variableId, @Nullable Object variable
    ) {
        // Each branch casts to the setter's parameter type, so a value of the wrong type throws a
        // ClassCastException, while null passes the cast and reaches the setter. An id not listed
        // here returns false, telling the caller that this binding has no such variable.
        if (37 == variableId) {
            setItem((Draw) variable);
        } else if (42 == variableId) {
            setTitle((String) variable);
        } else if (28 == variableId) {
            setShowBadge((Boolean) variable);
        } else if (65 == variableId) {
            setPrizeItem((Draw) variable);
        } else if (61 == variableId) {
            setBonusItem((Draw) variable);
        } else if (45 == variableId) {
            // The generic cast is unchecked: only the List type itself is verified at this point.
            setEntries((List<DrawTime>) variable);
        } else if (8 == variableId) {
            setWinnerItem((Draw) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The item goes into the field item and is shown in text16 to text20. Registration slot
     * 0 re-marks bit 0x1 whenever the Draw reports a change.
     */
    public void setItem(@Nullable Draw item) {
        // The registration is updated before the field is stored. Passing null drops the listener
        // on the Draw previously held in slot 0, so stale objects stop triggering rebinds.
        updateRegistration(0, item);
        this.item = item;
        // The bit is ORed under the same lock that executeBindings takes when it clears the flags.
        // A change made during a pass therefore survives for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 37 is the same id that setVariable routes to this setter, so property callbacks and
        // variable lookups agree.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * A String is not observed, so titleView changes only through another setTitle call or a full
     * refresh.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * null is accepted; executeBindings unboxes it to false, which makes progressView INVISIBLE.
     */
    public void setShowBadge(@Nullable Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The prize item goes into prizeItem and is shown in text11 to text15, using slot 1 and bit
     * 0x2.
     */
    public void setPrizeItem(@Nullable Draw prizeItem) {
        updateRegistration(1, prizeItem);
        this.prizeItem = prizeItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * The bonus item goes into bonusItem and is shown in text6 to text10, using slot 2 and bit
     * 0x4.
     */
    public void setBonusItem(@Nullable Draw bonusItem) {
        updateRegistration(2, bonusItem);
        this.bonusItem = bonusItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * The list is kept by reference and not observed. Changing its contents later alters nothing
     * on screen until setEntries or invalidateAll runs again.
     */
    public void setEntries(@Nullable List<DrawTime> entries) {
        this.entries = entries;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The winner item goes into winnerItem and is shown in text1 to text5, using slot 3 and bit
     * 0x8.
     */
    public void setWinnerItem(@Nullable Draw winnerItem) {
        updateRegistration(3, winnerItem);
        this.winnerItem = winnerItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true lets the binding
     * schedule a rebind, while an unknown slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Draw) object, fieldId);
            case 1:
                return onChangePrizeItem((Draw) object, fieldId);
            case 2:
                return onChangeBonusItem((Draw) object, fieldId);
            case 3:
                return onChangeWinnerItem((Draw) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. Any other property id reported by the Draw returns false
     * and leaves text16 to text20 as they are.
     */
    private boolean onChangeItem(Draw object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;

                return true;
            }
        }
        return false;
    }

    /**
     * This applies the same rule as onChangeItem, re-marking 0x2 so that text11 to text15 refresh.
     */
    private boolean onChangePrizeItem(Draw object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;

                return true;
            }
        }
        return false;
    }

    /**
     * This applies the same rule for bonusItem, re-marking 0x4 for text6 to text10.
     */
    private boolean onChangeBonusItem(Draw object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;

                return true;
            }
        }
        return false;
    }

    /**
     * This applies the same rule for winnerItem, re-marking 0x8 for text1 to text5.
     */
    private boolean onChangeWinnerItem(Draw object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;

                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step, and each field is then read once into a
        // local. A setter that runs during the pass sets a fresh bit and requests another pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Draw item = this.item;
        String title = this.title;
        Boolean showBadge = this.showBadge;
        Draw prizeItem = this.prizeItem;
        Draw bonusItem = this.bonusItem;
        List<DrawTime> entries = this.entries;
        Draw winnerItem = this.winnerItem;
        String itemFirstPrize;
        String itemSecondPrize;
        String itemThirdPrize;
        String itemFourthPrize;
        String itemFifthPrize;
        // This runs on bit 0x1 or a full refresh. If item is null, or neither bit is set, all five
        // strings stay null; for example, setItem(null) sets 0x1, so text16 to text20 are then
        // cleared.
        if ((dirtyFlags & 0x81L) != 0 && item != null) {
            itemSecondPrize = item.getSecondPrize();
            itemFirstPrize = item.getFirstPrize();
            itemThirdPrize = item.getThirdPrize();
            itemFourthPrize = item.getFourthPrize();
            itemFifthPrize = item.getFifthPrize();
        } else {
            itemFirstPrize = null;
            itemThirdPrize = null;
            itemSecondPrize = null;
            itemFourthPrize = null;
            itemFifthPrize = null;
        }
        // 0xa0 means showBadge (0x20) or a full refresh. safeUnbox turns a null showBadge into
        // false, so progressView gets 4 (INVISIBLE); true gives 0 (VISIBLE).
        long highlightedDirty = dirtyFlags & 0xa0L;
        int progressVisibility;
        if (highlightedDirty != 0) {
            boolean showProgress = ViewDataBinding.safeUnbox(showBadge);
            // The bits set here, 0x10000 and 0x20000, and the bits from 0x100 upward set in the
            // entries block, all lie above every mask tested later in this pass. They do not
            // change which views are updated.
            if (highlightedDirty != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            progressVisibility = showProgress ? 0 : 4;
        } else {
            // This 0 is never applied, because the progressView block below tests the same 0xa0
            // mask.
            progressVisibility = 0;
        }
        String prizeItemFirstPrize;
        String prizeItemSecondPrize;
        String prizeItemThirdPrize;
        String prizeItemFourthPrize;
        String prizeItemFifthPrize;
        // prizeItem (0x82) and bonusItem (0x84) follow the same rule as item. Their getters run
        // only when their bit or 0x80 is set and the Draw is non-null; otherwise the strings stay
        // null.
        if ((dirtyFlags & 0x82L) != 0 && prizeItem != null) {
            prizeItemFourthPrize = prizeItem.getFourthPrize();
            prizeItemFifthPrize = prizeItem.getFifthPrize();
            prizeItemThirdPrize = prizeItem.getThirdPrize();
            prizeItemFirstPrize = prizeItem.getFirstPrize();
            prizeItemSecondPrize = prizeItem.getSecondPrize();
        } else {
            prizeItemFourthPrize = null;
            prizeItemFifthPrize = null;
            prizeItemThirdPrize = null;
            prizeItemFirstPrize = null;
            prizeItemSecondPrize = null;
        }
        String bonusItemFirstPrize;
        String bonusItemSecondPrize;
        String bonusItemThirdPrize;
        String bonusItemFourthPrize;
        String bonusItemFifthPrize;
        if ((dirtyFlags & 0x84L) != 0 && bonusItem != null) {
            bonusItemFourthPrize = bonusItem.getFourthPrize();
            bonusItemFifthPrize = bonusItem.getFifthPrize();
            bonusItemSecondPrize = bonusItem.getSecondPrize();
            bonusItemThirdPrize = bonusItem.getThirdPrize();
            bonusItemFirstPrize = bonusItem.getFirstPrize();
        } else {
            bonusItemFourthPrize = null;
            bonusItemFifthPrize = null;
            bonusItemSecondPrize = null;
            bonusItemThirdPrize = null;
            bonusItemFirstPrize = null;
        }
        // 0xc0 means entries (0x40) or a full refresh. A null list counts as holding no draw time,
        // so all four rows become 8 (GONE). For example, [MORNING, EVENING] shows row2Layout and
        // row3Layout and hides row1Layout and row4Layout.
        long tagsDirty = dirtyFlags & 0xc0L;
        int row1Visibility;
        int row2Visibility;
        int row3Visibility;
        int row4Visibility;
        if (tagsDirty != 0) {
            boolean hasMorning;
            boolean hasMidday;
            boolean hasAfternoon;
            boolean hasEvening;
            if (entries != null) {
                hasMorning = entries.contains(DrawTime.MORNING);
                hasMidday = entries.contains(DrawTime.MIDDAY);
                hasAfternoon = entries.contains(DrawTime.AFTERNOON);
                hasEvening = entries.contains(DrawTime.EVENING);
            } else {
                hasEvening = false;
                hasMidday = false;
                hasMorning = false;
                hasAfternoon = false;
            }
            if (tagsDirty != 0) {
                if (hasMorning) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // This repeats the 0xc0 test. Setting bits from 0x100 upward cannot change that
            // result, so inside this block each of these branches always runs.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (hasMidday) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (hasAfternoon) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (hasEvening) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // a row is shown only when its draw time is in the list
            row3Visibility = hasEvening ? 0 : 8;
            row1Visibility = hasAfternoon ? 0 : 8;
            row4Visibility = hasMidday ? 0 : 8;
            row2Visibility = hasMorning ? 0 : 8;
        } else {
            // These 0s are never applied, because the row block below runs only under the same
            // 0xc0 mask.
            row1Visibility = 0;
            row2Visibility = 0;
            row3Visibility = 0;
            row4Visibility = 0;
        }
        // 0x88 means winnerItem (0x8) or a full refresh. The same value gates the text1 to text5
        // block further down.
        long headerDirty = dirtyFlags & 0x88L;
        String winnerItemFirstPrize;
        String winnerItemSecondPrize;
        String winnerItemThirdPrize;
        String winnerItemFourthPrize;
        String winnerItemFifthPrize;
        if (headerDirty != 0 && winnerItem != null) {
            winnerItemSecondPrize = winnerItem.getSecondPrize();
            winnerItemFirstPrize = winnerItem.getFirstPrize();
            winnerItemFourthPrize = winnerItem.getFourthPrize();
            winnerItemFifthPrize = winnerItem.getFifthPrize();
            winnerItemThirdPrize = winnerItem.getThirdPrize();
        } else {
            winnerItemThirdPrize = null;
            winnerItemFourthPrize = null;
            winnerItemFirstPrize = null;
            winnerItemFifthPrize = null;
            winnerItemSecondPrize = null;
        }
        // The title is set on a title change (0x10) or a full refresh. A null title reaches
        // setText as it is.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleView,
                    title);
        }
        // Fonts and circle colors come from resources and depend on no variable. They are applied
        // only on a full refresh, which is the first pass after construction or any pass after
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            FontHelper.applyFont(this.titleView,
                    this.titleView.getResources().getString(R.string.font_regular));
            // getColorFromResource resolves the color through the view's context. The resulting
            // color int is then handed to ColorBindingAdapter.setColor for the circle view.
            ColorBindingAdapter.setColor(this.circleImage1,
                    getColorFromResource(this.circleImage1, R.color.number_circle_green_light));
            FontHelper.applyFont(this.text1,
                    this.text1.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text2,
                    this.text2.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text3,
                    this.text3.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text4,
                    this.text4.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text5,
                    this.text5.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(this.circleImage2,
                    getColorFromResource(this.circleImage2, R.color.number_circle_green_light));
            FontHelper.applyFont(this.text6,
                    this.text6.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text7,
                    this.text7.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text8,
                    this.text8.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text9,
                    this.text9.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text10,
                    this.text10.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(this.circleImage3,
                    getColorFromResource(this.circleImage3, R.color.number_circle_green_light));
            FontHelper.applyFont(this.text11,
                    this.text11.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text12,
                    this.text12.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text13,
                    this.text13.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text14,
                    this.text14.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text15,
                    this.text15.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(this.circleImage4,
                    getColorFromResource(this.circleImage4, R.color.number_circle_green_light));
            FontHelper.applyFont(this.text16,
                    this.text16.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text17,
                    this.text17.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text18,
                    this.text18.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text19,
                    this.text19.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.text20,
                    this.text20.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        // When winnerItem is null and 0x8 or 0x80 is set, all five texts are set to null and so
        // cleared.
        if (headerDirty != 0) {
            TextViewBindingAdapter.setText(this.text1,
                    winnerItemFirstPrize);
            TextViewBindingAdapter.setText(this.text2,
                    winnerItemSecondPrize);
            TextViewBindingAdapter.setText(this.text3,
                    winnerItemThirdPrize);
            TextViewBindingAdapter.setText(this.text4,
                    winnerItemFourthPrize);
            TextViewBindingAdapter.setText(this.text5,
                    winnerItemFifthPrize);
        }
        // All four rows are written together from the values computed under this mask. Each row is
        // 0 or 8 depending on its draw time: row1 is AFTERNOON, row2 is MORNING, row3 is EVENING
        // and row4 is MIDDAY.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.row1Layout.setVisibility(
                    row1Visibility);
            this.row2Layout.setVisibility(
                    row2Visibility);
            this.row3Layout.setVisibility(
                    row3Visibility);
            this.row4Layout.setVisibility(
                    row4Visibility);
        }
        // This block fills the bonus draw (bonusItem) into text6 to text10.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.text6,
                    bonusItemFirstPrize);
            TextViewBindingAdapter.setText(this.text7,
                    bonusItemSecondPrize);
            TextViewBindingAdapter.setText(this.text8,
                    bonusItemThirdPrize);
            TextViewBindingAdapter.setText(this.text9,
                    bonusItemFourthPrize);
            TextViewBindingAdapter.setText(this.text10,
                    bonusItemFifthPrize);
        }
        // This block fills the prize draw (prizeItem) into text11 to text15.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.text11,
                    prizeItemFirstPrize);
            TextViewBindingAdapter.setText(this.text12,
                    prizeItemSecondPrize);
            TextViewBindingAdapter.setText(this.text13,
                    prizeItemThirdPrize);
            TextViewBindingAdapter.setText(this.text14,
                    prizeItemFourthPrize);
            TextViewBindingAdapter.setText(this.text15,
                    prizeItemFifthPrize);
        }
        // This applies the value worked out from showBadge above, under the same 0xa0 mask.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.progressView.setVisibility(
                    progressVisibility);
        }
        // This block fills the item draw (item) into text16 to text20.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.text16,
                    itemFirstPrize);
            TextViewBindingAdapter.setText(this.text17,
                    itemSecondPrize);
            TextViewBindingAdapter.setText(this.text18,
                    itemThirdPrize);
            TextViewBindingAdapter.setText(this.text19,
                    itemFourthPrize);
            TextViewBindingAdapter.setText(this.text20,
                    itemFifthPrize);
        }
    }
    /**
     * Each view field is assigned once in the private constructor from its fixed index in the
     * mapped array and cleared of its tag there.
     */
    @NonNull
    private final ImageView circleImage1;
    @NonNull
    private final AppCompatTextView text1;
    @NonNull
    private final AppCompatTextView text2;
    @NonNull
    private final AppCompatTextView text3;
    @NonNull
    private final AppCompatTextView text4;
    @NonNull
    private final AppCompatTextView text5;
    @NonNull
    private final LinearLayout row1Layout;
    @NonNull
    private final AppCompatTextView text6;
    @NonNull
    private final AppCompatTextView text7;
    @NonNull
    private final AppCompatTextView text8;
    @NonNull
    private final AppCompatTextView text9;
    @NonNull
    private final AppCompatTextView text10;
    @NonNull
    private final LinearLayout row3Layout;
    @NonNull
    private final AppCompatTextView text11;
    @NonNull
    private final AppCompatTextView text12;
    @NonNull
    private final AppCompatTextView text13;
    @NonNull
    private final AppCompatTextView text14;
    @NonNull
    private final AppCompatTextView text15;

    @NonNull
    private final AppCompatTextView text16;
    @NonNull
    private final AppCompatTextView text17;
    @NonNull
    private final AppCompatTextView text18;
    @NonNull
    private final AppCompatTextView text19;
    @NonNull
    private final AppCompatTextView text20;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final ImageView circleImage2;
    @NonNull
    private final LinearLayout row2Layout;
    @NonNull
    private final LinearLayout row4Layout;
    @NonNull
    private final ImageView circleImage3;
    @NonNull
    private final ImageView circleImage4;
    @NonNull
    private final ProgressBar progressView;
    /**
     * -1 sets every bit, but the constructor's invalidateAll call replaces it with 0x80 before any
     * pass reads it. Setters and onFieldChange only OR bits in, and executeBindings alone resets
     * the field to 0.
     */
    private long mDirtyFlags = -1L;
}
