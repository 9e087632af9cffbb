/*
 * Binds one draw-result row layout. Four Draw values each fill a group of four text views, a list
 * of DrawTime values decides which of four containers is shown, a Boolean shows or hides the
 * progress bar, and a string fills captionText. Each setter stores its value in an inherited
 * field, sets one dirty bit, notifies the property id and requests a rebind. The four draws are
 * also registered as observables, so their own changes come back through onFieldChange as the same
 * dirty bits. executeBindings takes and clears the bits in one step and updates only the views
 * whose bits are set. Bit 0x80 forces every block, and it also applies fonts and icon colors.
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
 * Setter names and the fields they write do not line up. setFirstDraw writes thirdResult,
 * setFourthDraw writes firstResult, and setHeaderDraw writes fourthResult. setSecondDraw is the
 * only one whose field matches its name. executeBindings then reads each field into the view group
 * named like its setter, so the firstDraw views show thirdResult. Keep that pairing when adding or
 * renaming anything.
 */
public class DrawResultRowBinding extends ResultHeaderBinding {

    // views
    @SuppressWarnings("unused")
    @NonNull private final RelativeLayout rootLayout;
    /**
     * Set to VISIBLE only when the bound DrawTime list contains AFTERNOON; otherwise it is GONE.
     */
    @SuppressWarnings("unused")
    @NonNull private final LinearLayout firstDrawContainer;
    /**
     * Set to VISIBLE only when the list contains MORNING.
     */
    @SuppressWarnings("unused")
    @NonNull private final LinearLayout secondDrawContainer;
    /**
     * Set to VISIBLE only when the list contains EVENING.
     */
    @SuppressWarnings("unused")
    @NonNull private final LinearLayout thirdDrawContainer;
    /**
     * Set to VISIBLE only when the list contains MIDDAY.
     */
    @SuppressWarnings("unused")
    @NonNull private final LinearLayout fourthDrawContainer;
    /**
     * Each of the four icons is tinted with number_circle_green_light, and only on a full rebind.
     */
    @SuppressWarnings("unused")
    @NonNull private final ImageView firstDrawIcon;
    @SuppressWarnings("unused")
    @NonNull private final ImageView secondDrawIcon;
    @SuppressWarnings("unused")
    @NonNull private final ImageView headerDrawIcon;
    @SuppressWarnings("unused")
    @NonNull private final ImageView fourthDrawIcon;
    /**
     * Its visibility follows the highlighted value: VISIBLE when true, INVISIBLE when false or
     * null.
     */
    @SuppressWarnings("unused")
    @NonNull private final ProgressBar loadingIndicator;
    /**
     * In each group, the label, value, subtitle and caption views receive getSecondPrize,
     * getThirdPrize, getFourthPrize and getFifthPrize of their draw, in that order.
     */
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView firstDrawLabel;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView firstDrawValue;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView firstDrawSubtitle;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView firstDrawCaption;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView secondDrawLabel;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView secondDrawValue;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView secondDrawSubtitle;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView secondDrawCaption;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView headerDrawLabel;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView headerDrawValue;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView headerDrawSubtitle;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView headerDrawCaption;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView fourthDrawLabel;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView fourthDrawValue;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView fourthDrawSubtitle;
    @SuppressWarnings("unused")
    @NonNull private final AppCompatTextView fourthDrawCaption;

    /**
     * Null here and below, so mapBindings finds the views only by their binding tags: there are no
     * extra id-only views and no included layouts.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    private static final IncludedLayouts includedLayouts;

    // bindings: one dirty bit per variable, 0x80 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    static
    {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * 27 is the size of the bindings array, covering indices 0 through 0x1a that the private
     * constructor reads. A layout change that adds a bound view must raise it.
     */
    public DrawResultRowBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }

    private DrawResultRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 is the number of observable slots, matching the registration indices 0–3 used by the
        // draw setters. bindings[1] becomes the inherited captionText view.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[0x1]);

        // Each view is cast from its fixed index and has its lookup tag cleared once mapping is
        // done. If an index and a view type disagree, a ClassCastException is thrown here.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        fourthDrawLabel = (AppCompatTextView) bindings[0xa];
        fourthDrawLabel.setTag(null);
        fourthDrawValue = (AppCompatTextView) bindings[0xb];
        fourthDrawValue.setTag(null);
        fourthDrawSubtitle = (AppCompatTextView) bindings[0xc];
        fourthDrawSubtitle.setTag(null);
        fourthDrawCaption = (AppCompatTextView) bindings[0xd];
        fourthDrawCaption.setTag(null);
        firstDrawContainer = (LinearLayout) bindings[0xe];
        firstDrawContainer.setTag(null);
        firstDrawIcon = (ImageView) bindings[0xf];
        firstDrawIcon.setTag(null);
        headerDrawLabel = (AppCompatTextView) bindings[0x10];
        headerDrawLabel.setTag(null);
        headerDrawValue = (AppCompatTextView) bindings[0x11];
        headerDrawValue.setTag(null);
        headerDrawSubtitle = (AppCompatTextView) bindings[0x12];
        headerDrawSubtitle.setTag(null);
        headerDrawCaption = (AppCompatTextView) bindings[0x13];
        headerDrawCaption.setTag(null);
        secondDrawContainer = (LinearLayout) bindings[0x2];
        secondDrawContainer.setTag(null);
        thirdDrawContainer = (LinearLayout) bindings[0x14];
        thirdDrawContainer.setTag(null);
        headerDrawIcon = (ImageView) bindings[0x15];
        headerDrawIcon.setTag(null);
        secondDrawLabel = (AppCompatTextView) bindings[0x16];
        secondDrawLabel.setTag(null);
        secondDrawValue = (AppCompatTextView) bindings[0x17];
        secondDrawValue.setTag(null);
        secondDrawSubtitle = (AppCompatTextView) bindings[0x18];
        secondDrawSubtitle.setTag(null);
        secondDrawCaption = (AppCompatTextView) bindings[0x19];
        secondDrawCaption.setTag(null);
        loadingIndicator = (ProgressBar) bindings[0x1a];
        loadingIndicator.setTag(null);
        secondDrawIcon = (ImageView) bindings[0x3];
        secondDrawIcon.setTag(null);
        firstDrawLabel = (AppCompatTextView) bindings[0x4];
        firstDrawLabel.setTag(null);
        firstDrawValue = (AppCompatTextView) bindings[0x5];
        firstDrawValue.setTag(null);
        firstDrawSubtitle = (AppCompatTextView) bindings[0x6];
        firstDrawSubtitle.setTag(null);
        firstDrawCaption = (AppCompatTextView) bindings[0x7];
        firstDrawCaption.setTag(null);
        fourthDrawContainer = (LinearLayout) bindings[0x8];
        fourthDrawContainer.setTag(null);
        fourthDrawIcon = (ImageView) bindings[0x9];
        fourthDrawIcon.setTag(null);
        captionText.setTag(null);

        // The root tag must be set before invalidateAll, so the rebind that is requested can find
        // this binding from its root view.
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x80. The first executeBindings therefore
        // runs every block, including fonts and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 0x80 alone already makes every mask in
            // executeBindings match. For example, 0x80 & 0x81 is nonzero.
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by a setter or onFieldChange has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Dispatches a generic variable id to its typed setter. A value of the wrong type throws
        // ClassCastException. A list given with id 45 is cast without checking its element type.
        if (37 == variableId) {
            setFirstDraw((Draw) variable);
        } else if (42 == variableId) {
            setLabel((String) variable);
        } else if (28 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (65 == variableId) {
            setSecondDraw((Draw) variable);
        } else if (61 == variableId) {
            setHeaderDraw((Draw) variable);
        } else if (45 == variableId) {
            setTags((List) variable);
        } else if (8 == variableId) {
            setFourthDraw((Draw) variable);
        } else {
            // Returning false tells the caller this layout has no such variable, and nothing is
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the draw in observable slot 0, so later changes to it arrive as localFieldId 0. It
     * then stores it in thirdResult and marks bit 0x1, which drives the firstDraw text views.
     */
    public void setFirstDraw(@Nullable final Draw thirdResult) {
        this.updateRegistration(0, thirdResult);
        this.thirdResult = thirdResult;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Marks bit 0x10. Only the captionText block, masked 0x90, reacts to it.
     */
    public void setLabel(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20, which drives only the progress bar visibility. It is not registered as an
     * observable, so changing the Boolean later has no effect until the setter is called again.
     */
    public void setHighlighted(@Nullable final Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Uses observable slot 1 and bit 0x2, feeding the secondDraw text views.
     */
    public void setSecondDraw(@Nullable final Draw secondResult) {
        this.updateRegistration(1, secondResult);
        this.secondResult = secondResult;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Uses observable slot 2 and bit 0x4, and stores into fourthResult, which feeds the headerDraw
     * text views.
     */
    public void setHeaderDraw(@Nullable final Draw fourthResult) {
        this.updateRegistration(2, fourthResult);
        this.fourthResult = fourthResult;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Marks bit 0x40 for container visibility. The list is not observed, so adding to or removing
     * from it has no effect until setTags is called again.
     */
    public void setTags(@Nullable final List<DrawTime> numbers) {
        this.numbers = numbers;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Uses observable slot 3 and bit 0x8, and stores into firstResult, which feeds the fourthDraw
     * text views.
     */
    public void setFourthDraw(@Nullable final Draw firstResult) {
        this.updateRegistration(3, firstResult);
        this.firstResult = firstResult;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot index passed to updateRegistration, so slots 0–3 map back to
        // the dirty bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstDraw((Draw) object, fieldId);
            case 1 :
                return onChangeSecondDraw((Draw) object, fieldId);
            case 2 :
                return onChangeHeaderDraw((Draw) object, fieldId);
            case 3 :
                return onChangeFourthDraw((Draw) object, fieldId);
        }
        // No other slots are registered, so any other id reports that nothing changed.
        return false;
    }

    private boolean onChangeFirstDraw(final Draw object, final int fieldId) {
        // Only fieldId 0, the catch-all property id, marks the draw dirty. A notification about
        // one specific property returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondDraw(final Draw object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderDraw(final Draw object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthDraw(final Draw object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets fresh bits, and those are picked up by the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstDrawLabelText = null;
        // The fields are read once into locals, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        Draw thirdResult = this.thirdResult;
        String title = this.title;
        boolean highlightedJavaLangBooleanFalse = false;
        Boolean highlighted = this.highlighted;
        Draw secondResult = this.secondResult;
        Draw fourthResult = this.fourthResult;
        List<DrawTime> numbers = this.numbers;
        Draw firstResult = this.firstResult;
        String firstDrawValueText = null;
        String firstDrawSubtitleText = null;
        String firstDrawCaptionText = null;
        String secondDrawLabelText = null;
        String secondDrawValueText = null;
        String secondDrawSubtitleText = null;
        String secondDrawCaptionText = null;
        String headerDrawLabelText = null;
        String headerDrawValueText = null;
        String headerDrawSubtitleText = null;
        String headerDrawCaptionText = null;
        int firstDrawVisibility = 0;
        int secondDrawVisibility = 0;
        int thirdDrawVisibility = 0;
        int fourthDrawVisibility = 0;
        String fourthDrawLabelText = null;
        String fourthDrawValueText = null;
        String fourthDrawSubtitleText = null;
        String fourthDrawCaptionText = null;
        boolean stateResultMidday = false;
        boolean stateResultMorning = false;
        boolean stateResultAfternoon = false;
        boolean stateResultEvening = false;
        // With a null draw, the four strings stay null, and the views of that group are later set
        // with null text.
        if ((dirtyFlags & 0x81L) != 0L) {
            if (thirdResult != null) {
                firstDrawLabelText = thirdResult.getSecondPrize();
                firstDrawValueText = thirdResult.getThirdPrize();
                firstDrawSubtitleText = thirdResult.getFourthPrize();
                firstDrawCaptionText = thirdResult.getFifthPrize();
            }
        }
        int highlightedCircleBackground = 0;

        if ((dirtyFlags & 0xa0L) != 0) {
            // safeUnbox turns a null Boolean into false. With highlighted unset, the value below
            // becomes 4 (INVISIBLE).
            highlightedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (highlightedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the progress bar keeps its layout
            // space when it is hidden.
            highlightedCircleBackground = highlightedJavaLangBooleanFalse ? 0 : 4;
        }

        // Mask 0x82 means the secondDraw group is recomputed when its own bit 0x2 is set or on a
        // full rebind.
        if ((dirtyFlags & 0x82L) != 0L) {
            if (secondResult != null) {
                secondDrawSubtitleText = secondResult.getFourthPrize();
                secondDrawCaptionText = secondResult.getFifthPrize();
                secondDrawValueText = secondResult.getThirdPrize();
                secondDrawLabelText = secondResult.getSecondPrize();
            }
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            if (fourthResult != null) {
                headerDrawSubtitleText = fourthResult.getFourthPrize();
                headerDrawCaptionText = fourthResult.getFifthPrize();
                headerDrawLabelText = fourthResult.getSecondPrize();
                headerDrawValueText = fourthResult.getThirdPrize();
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // A null list leaves all four flags false, so every container ends up GONE.
            if (numbers != null) {
                stateResultMorning = numbers.contains(DrawTime.MORNING);
                stateResultMidday = numbers.contains(DrawTime.MIDDAY);
                stateResultAfternoon = numbers.contains(DrawTime.AFTERNOON);
                stateResultEvening = numbers.contains(DrawTime.EVENING);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (stateResultMorning) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (stateResultMidday) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (stateResultAfternoon) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (stateResultEvening) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // 0 is VISIBLE and 8 is GONE. For example, tags [MORNING, EVENING] make
            // secondDrawContainer and thirdDrawContainer visible, while firstDrawContainer and
            // fourthDrawContainer are removed from the layout.
            thirdDrawVisibility = stateResultEvening ? 0 : 8;
            firstDrawVisibility = stateResultAfternoon ? 0 : 8;
            fourthDrawVisibility = stateResultMidday ? 0 : 8;
            secondDrawVisibility = stateResultMorning ? 0 : 8;
        }

        // The firstResult field, set by setFourthDraw, fills the fourthDraw views.
        if ((dirtyFlags & 0x88L) != 0L) {
            if (firstResult != null) {
                fourthDrawLabelText = firstResult.getSecondPrize();
                fourthDrawValueText = firstResult.getThirdPrize();
                fourthDrawSubtitleText = firstResult.getFourthPrize();
                fourthDrawCaptionText = firstResult.getFifthPrize();
            }
        }

        // The text is written in a separate step after all values are computed, using the same
        // mask as the computation.
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthDrawLabel, fourthDrawLabelText);
            TextViewBindingAdapter.setText(this.fourthDrawValue, fourthDrawValueText);
            TextViewBindingAdapter.setText(this.fourthDrawSubtitle, fourthDrawSubtitleText);
            TextViewBindingAdapter.setText(this.fourthDrawCaption, fourthDrawCaptionText);
        }

        // Only a full rebind reaches this block. Fonts and icon tints do not depend on any
        // variable, so they are applied once, not on every update.
        if ((dirtyFlags & 0x80) != 0L) {
            FontHelper.applyFont(this.fourthDrawLabel, this.fourthDrawLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthDrawValue, this.fourthDrawValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthDrawSubtitle, this.fourthDrawSubtitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthDrawCaption, this.fourthDrawCaption.getResources().getString(R.string.font_semiBold_semiCondensed));
            // The firstDraw icon is tinted alongside the fourthDraw texts, and each later block
            // pairs texts with an icon in the same interleaved way. All four icons get the same
            // color, so the order does not change the result.
            ColorBindingAdapter.setColor(firstDrawIcon, getColorFromResource(firstDrawIcon, R.color.number_circle_green_light));

            FontHelper.applyFont(this.headerDrawLabel, this.headerDrawLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.headerDrawValue, this.headerDrawValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.headerDrawSubtitle, this.headerDrawSubtitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.headerDrawCaption, this.headerDrawCaption.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(headerDrawIcon, getColorFromResource(headerDrawIcon, R.color.number_circle_green_light));

            FontHelper.applyFont(this.secondDrawLabel, this.secondDrawLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondDrawValue, this.secondDrawValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondDrawSubtitle, this.secondDrawSubtitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondDrawCaption, this.secondDrawCaption.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(secondDrawIcon, getColorFromResource(secondDrawIcon, R.color.number_circle_green_light));

            FontHelper.applyFont(this.firstDrawLabel, this.firstDrawLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.firstDrawValue, this.firstDrawValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.firstDrawSubtitle, this.firstDrawSubtitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.firstDrawCaption, this.firstDrawCaption.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(fourthDrawIcon, getColorFromResource(fourthDrawIcon, R.color.number_circle_green_light));

            // captionText gets the regular font, while the draw text views get the semi-bold
            // semi-condensed one.
            FontHelper.applyFont(captionText, captionText.getResources().getString(R.string.font_regular));
        }

        // All four visibilities are applied together from the values computed under the 0xc0 mask.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstDrawContainer.setVisibility(firstDrawVisibility);
            this.secondDrawContainer.setVisibility(secondDrawVisibility);
            this.thirdDrawContainer.setVisibility(thirdDrawVisibility);
            this.fourthDrawContainer.setVisibility(fourthDrawVisibility);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(headerDrawLabel, headerDrawLabelText);
            TextViewBindingAdapter.setText(headerDrawValue, headerDrawValueText);
            TextViewBindingAdapter.setText(headerDrawSubtitle, headerDrawSubtitleText);
            TextViewBindingAdapter.setText(headerDrawCaption, headerDrawCaptionText);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(secondDrawLabel, secondDrawLabelText);
            TextViewBindingAdapter.setText(secondDrawValue, secondDrawValueText);
            TextViewBindingAdapter.setText(secondDrawSubtitle, secondDrawSubtitleText);
            TextViewBindingAdapter.setText(secondDrawCaption, secondDrawCaptionText);
        }
        // The highlighted value only toggles the progress bar visibility. It does not change any
        // color or text.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.loadingIndicator.setVisibility(highlightedCircleBackground);
        }

        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.firstDrawLabel, firstDrawLabelText);
            TextViewBindingAdapter.setText(this.firstDrawValue, firstDrawValueText);
            TextViewBindingAdapter.setText(this.firstDrawSubtitle, firstDrawSubtitleText);
            TextViewBindingAdapter.setText(this.firstDrawCaption, firstDrawCaptionText);
        }

        // Mask 0x90 covers setLabel's bit 0x10 and the full-rebind bit. For example, calling only
        // setLabel leaves 0x10, so just this block runs and every other mask test fails.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, title);
        }
    }
}
