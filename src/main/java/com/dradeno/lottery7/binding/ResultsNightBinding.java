/*
 * Keeps a layout's views in step with four lottery Draw objects (morning, midday, afternoon and
 * evening) and three display values: spacing, alpha and visibility. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views tied to them. The Draw objects are
 * also observed, so a whole-object change notification from any of them marks its bit again. The
 * constructor maps the view tree into a 90-slot array, clears the binding tags and calls
 * invalidateAll. That sets bit 7, so the first pass also applies the fixed fonts and tints, which
 * no setter ever triggers again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Adds the views that only this layout variant holds to those kept by MainScreenBinding. It also
 * supplies the variable dispatch, dirty-flag tracking and view updates for the seven bindable
 * values.
 */
public class ResultsNightBinding extends MainScreenBinding {

    /**
     * Null because the layout has no included sub-layouts with bindings of their own, so
     * mapBindings has nothing to look up for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 48–89 of the bindings array for views that mapBindings finds by id
     * rather than by a binding tag. Each slot number must match the cast at that index in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example of the slot contract: R.id.scrollView goes to slot 49 and bindings[49] is cast
        // to NestedScrollView. R.id.stars_background_view goes to slot 76, which is cast to
        // StarsBackground. Changing a number here without changing the constructor would produce a
        // ClassCastException or a wrong view.
        sViewsWithIds.put(R.id.swipe_refresh_view, 48);
        sViewsWithIds.put(R.id.scrollView, 49);
        sViewsWithIds.put(R.id.content_view, 50);
        sViewsWithIds.put(R.id.nuve1morning_imageview, 51);
        sViewsWithIds.put(R.id.nuve2morning_imageview, 52);
        sViewsWithIds.put(R.id.nuve3morning_imageview, 53);
        sViewsWithIds.put(R.id.cardMorningCakeView, 54);
        sViewsWithIds.put(R.id.cmiles_morning_box, 55);
        sViewsWithIds.put(R.id.miles_morning_box, 56);
        sViewsWithIds.put(R.id.centenas_morning_box, 57);
        sViewsWithIds.put(R.id.midday_header_line, 58);
        sViewsWithIds.put(R.id.sol_imageview, 59);
        sViewsWithIds.put(R.id.nuve1dia_imageview, 60);
        sViewsWithIds.put(R.id.nuve2dia_imageview, 61);
        sViewsWithIds.put(R.id.nuve3dia_imageview, 62);
        sViewsWithIds.put(R.id.cardMiddayCakeView, 63);
        sViewsWithIds.put(R.id.cmiles_midday_box, 64);
        sViewsWithIds.put(R.id.miles_midday_box, 65);
        sViewsWithIds.put(R.id.centenas_midday_box, 66);
        sViewsWithIds.put(R.id.afternoon_header_line, 67);
        sViewsWithIds.put(R.id.nuve1afternoon_imageview, 68);
        sViewsWithIds.put(R.id.nuve2afternoon_imageview, 69);
        sViewsWithIds.put(R.id.nuve3afternoon_imageview, 70);
        sViewsWithIds.put(R.id.cardAfternoonCakeView, 71);
        sViewsWithIds.put(R.id.cmiles_afternoon_box, 72);
        sViewsWithIds.put(R.id.miles_afternoon_box, 73);
        sViewsWithIds.put(R.id.centenas_afternoon_box, 74);
        sViewsWithIds.put(R.id.evening_header_line, 75);
        sViewsWithIds.put(R.id.stars_background_view, 76);
        sViewsWithIds.put(R.id.luna_imageview, 77);
        sViewsWithIds.put(R.id.cardEveningCakeView, 78);
        sViewsWithIds.put(R.id.cmiles_evening_box, 79);
        sViewsWithIds.put(R.id.miles_evening_box, 80);
        sViewsWithIds.put(R.id.centenas_evening_box, 81);
        sViewsWithIds.put(R.id.results_night_bottom_view, 82);
        sViewsWithIds.put(R.id.cardMegaView, 83);
        sViewsWithIds.put(R.id.luna2_imageview, 84);
        sViewsWithIds.put(R.id.cardMegaViewBox, 85);
        sViewsWithIds.put(R.id.mega_holder_box, 86);
        sViewsWithIds.put(R.id.results_mega_night_bottom_view, 87);
        sViewsWithIds.put(R.id.cardMegaCakeView, 88);
        sViewsWithIds.put(R.id.recommendations_fragment, 89);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Views held only by this binding, each taken from a tagged slot in the constructor. The title
     * and countdown texts receive fonts on the first pass, and the countdown texts receive
     * formatted Draw countdowns. The four box layouts receive the cakeAlpha value.
     */
    @NonNull
    private final android.widget.TextView morningCountdownText;
    @NonNull
    private final android.widget.TextView morningTitleText;
    @NonNull
    private final android.widget.LinearLayout morningBox;
    @NonNull
    private final android.widget.TextView middayCountdownText;
    @NonNull
    private final android.widget.TextView afternoonCountdownText;
    @NonNull
    private final android.widget.TextView afternoonTitleText;
    @NonNull
    private final android.widget.LinearLayout middayBox;
    @NonNull
    private final android.widget.TextView middayTitleText;
    @NonNull
    private final android.widget.TextView eveningCountdownText;
    @NonNull
    private final android.widget.TextView eveningTitleText;
    @NonNull
    private final android.widget.LinearLayout afternoonBox;
    @NonNull
    private final android.widget.LinearLayout eveningBox;

    /**
     * Entry point used with an inflated root. mapBindings walks the tree and fills a 90-slot
     * array: slots 0–47 come from views tagged for binding and slots 48–89 from the id table
     * above. The array is then handed to the private constructor.
     */
    public ResultsNightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array into the fields MainScreenBinding declares, by position, and the
     * fields declared here. It then detaches the tags and schedules the first full bind.
     */
    private ResultsNightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches the four Draw registrations
        // (ids 0–3) made through updateRegistration. Every cast below is positional and must keep
        // the same order as the MainScreenBinding constructor's parameters.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[47]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[82]
            , (android.support.v4.widget.NestedScrollView) bindings[49]
            , (android.widget.ImageView) bindings[59]
            , (com.dradeno.lottery7.ui.views.StarsBackground) bindings[76]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[48]
            );
        // Clears the binding tag that mapBindings read from each tagged view, once the view is
        // held in a field, so the tag is free again. Only the views held here and the tagged views
        // from the base class are cleared; views found by id carry no binding tag.
        this.adBanner.setTag(null);
        this.topLeftBox.setTag(null);
        this.middleLeftBox.setTag(null);
        this.bottomLeftBox.setTag(null);
        this.bottomMiddleBox.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        // Slot 0 is the root RelativeLayout of the layout itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.morningCountdownText = (android.widget.TextView) bindings[12];
        this.morningCountdownText.setTag(null);
        this.morningTitleText = (android.widget.TextView) bindings[13];
        this.morningTitleText.setTag(null);
        this.morningBox = (android.widget.LinearLayout) bindings[14];
        this.morningBox.setTag(null);
        this.middayCountdownText = (android.widget.TextView) bindings[2];
        this.middayCountdownText.setTag(null);
        this.afternoonCountdownText = (android.widget.TextView) bindings[21];
        this.afternoonCountdownText.setTag(null);
        this.afternoonTitleText = (android.widget.TextView) bindings[22];
        this.afternoonTitleText.setTag(null);
        this.middayBox = (android.widget.LinearLayout) bindings[24];
        this.middayBox.setTag(null);
        this.middayTitleText = (android.widget.TextView) bindings[3];
        this.middayTitleText.setTag(null);
        this.eveningCountdownText = (android.widget.TextView) bindings[31];
        this.eveningCountdownText.setTag(null);
        this.eveningTitleText = (android.widget.TextView) bindings[32];
        this.eveningTitleText.setTag(null);
        this.afternoonBox = (android.widget.LinearLayout) bindings[36];
        this.afternoonBox.setTag(null);
        this.eveningBox = (android.widget.LinearLayout) bindings[5];
        this.eveningBox.setTag(null);
        this.titleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.markerFour.setTag(null);
        this.markerEight.setTag(null);
        this.markerTwelve.setTag(null);
        this.footerTextOne.setTag(null);
        this.footerTextTwo.setTag(null);
        this.footerTextThree.setTag(null);
        this.footerTextFour.setTag(null);
        this.footerTextFive.setTag(null);
        this.footerTextSix.setTag(null);
        this.footerTextSeven.setTag(null);
        this.footerTextEight.setTag(null);
        this.footerTextNine.setTag(null);
        this.footerTextTen.setTag(null);
        this.bodyTextOne.setTag(null);
        this.bodyTextTwo.setTag(null);
        this.bodyTextThree.setTag(null);
        this.bodyTextFour.setTag(null);
        this.bodyTextFive.setTag(null);
        this.bodyTextSix.setTag(null);
        this.bodyTextSeven.setTag(null);
        this.bodyTextEight.setTag(null);
        this.bodyTextNine.setTag(null);
        this.bodyTextTen.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs only after every field is assigned, because the scheduled pass reads all of them.
        invalidateAll();
    }

    /**
     * Marks the whole layout for a refresh and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing in every bit. This is enough because each mask
                // tested in executeBindings includes 0x80, so every block runs, including the font
                // and tint block that only bit 7 reaches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a setter or invalidateAll has run since the
     * last executeBindings cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic set call by numeric variable id to the typed setter. Each id used here is
     * the same one its setter passes to notifyPropertyChanged. The cast is unchecked: a value of
     * the wrong type throws ClassCastException, while null passes through every cast. An unknown
     * id sets nothing and returns false so the caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setMorningResults((Draw) variable);
        }
        else if (58 == variableId) {
            setCakeSpacing((Integer) variable);
        }
        else if (30 == variableId) {
            setCakeAlpha((Float) variable);
        }
        else if (61 == variableId) {
            setAfternoonResults((Draw) variable);
        }
        else if (65 == variableId) {
            setMiddayResults((Draw) variable);
        }
        else if (8 == variableId) {
            setEveningResults((Draw) variable);
        }
        else if (60 == variableId) {
            setMegaVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same sequence: register, store the value, set the bit, notify, then
     * request a rebind. updateRegistration comes first so the listener moves from the old Draw to
     * the new one under local id 0, and a null argument just drops the old listener. After that,
     * change notifications from this Draw reach onFieldChange as case 0.
     */
    public void setMorningResults(@Nullable Draw MorningResults) {
        updateRegistration(0, MorningResults);
        this.morningResults = MorningResults;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the morning strings and their six text views,
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Only schedules the pass; views are not touched here, so several setters called together
        // produce one executeBindings run.
        super.requestRebind();
    }
    /**
     * Plain value with no change notifications, so there is no updateRegistration call, unlike the
     * Draw setters. Null is allowed and becomes 0 when bound.
     */
    public void setCakeSpacing(@Nullable Integer CakeSpacing) {
        this.cakeSpacing = CakeSpacing;
        synchronized(this) {
            // Bit 0x10 is tested together with bit 7 (mask 0x90) in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Same sequence as setCakeSpacing, using bit 0x20. A null value is unboxed to 0f, so all four
     * boxes get alpha 0.
     */
    public void setCakeAlpha(@Nullable Float CakeAlpha) {
        this.cakeAlpha = CakeAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Registers the afternoon Draw under local id 1 and marks bit 0x2. Afternoon uses slot 1 and
     * midday slot 2, the same order as their dirty bits, not the order they appear on screen.
     */
    public void setAfternoonResults(@Nullable Draw AfternoonResults) {
        updateRegistration(1, AfternoonResults);
        this.afternoonResults = AfternoonResults;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Registers the midday Draw under local id 2 and marks bit 0x4.
     */
    public void setMiddayResults(@Nullable Draw MiddayResults) {
        updateRegistration(2, MiddayResults);
        this.middayResults = MiddayResults;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Registers the evening Draw under local id 3 and marks bit 0x8.
     */
    public void setEveningResults(@Nullable Draw EveningResults) {
        updateRegistration(3, EveningResults);
        this.eveningResults = EveningResults;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the Boolean as given, with no unboxing. The next pass passes it, possibly null, to
     * flipAnimate for all twenty prize texts.
     */
    public void setMegaVisible(@Nullable Boolean MegaVisible) {
        this.megaVisible = MegaVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Called when an observed Draw reports a change. localFieldId is the slot given to
     * updateRegistration, so 0 is morning, 1 afternoon, 2 midday and 3 evening. A true return
     * means a bit was set and a rebind is needed. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMorningChange((Draw) object, fieldId);
            case 1 :
                return onAfternoonChange((Draw) object, fieldId);
            case 2 :
                return onMiddayChange((Draw) object, fieldId);
            case 3 :
                return onEveningChange((Draw) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole Draw changed. A notification for one specific
     * property returns false and leaves the views unchanged until the object reports a
     * whole-object change or is set again.
     */
    private boolean onMorningChange(Draw MorningResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onMorningChange, marking bit 0x2 for the afternoon Draw.
     */
    private boolean onAfternoonChange(Draw AfternoonResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the midday Draw.
     */
    private boolean onMiddayChange(Draw MiddayResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the evening Draw.
     */
    private boolean onEveningChange(Draw EveningResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two phases. First it reads values from the Draw objects for
     * each dirty group, then it writes to the views for each group. A block runs when its bit or
     * bit 7 is set, so one setter only touches its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        Draw morningResults = this.morningResults;
        java.lang.String morningResultsFirstPrize = null;
        java.lang.String morningResultsSecondPrize = null;
        java.lang.String morningResultsCountdown = null;
        java.lang.String morningResultsThirdPrize = null;
        java.lang.String morningResultsForthPrize = null;
        java.lang.String morningResultsFifthPrize = null;
        java.lang.Integer cakeSpacing = this.cakeSpacing;
        // Default 0 for the case where the spacing block is skipped; it is only read when the same
        // mask selects it below.
        int cakeSpacingJavaLangObjectNull = 0;
        java.lang.Float cakeAlpha = this.cakeAlpha;
        float cakeAlphaJavaLangObjectNull = 0;
        Draw afternoonResults = this.afternoonResults;
        java.lang.String afternoonResultsFirstPrize = null;
        java.lang.String afternoonResultsSecondPrize = null;
        java.lang.String afternoonResultsCountdown = null;
        java.lang.String afternoonResultsThirdPrize = null;
        java.lang.String afternoonResultsForthPrize = null;
        java.lang.String afternoonResultsFifthPrize = null;
        Draw middayResults = this.middayResults;
        java.lang.String middayResultsFirstPrize = null;
        java.lang.String middayResultsSecondPrize = null;
        java.lang.String middayResultsCountdown = null;
        java.lang.String middayResultsThirdPrize = null;
        java.lang.String middayResultsForthPrize = null;
        java.lang.String middayResultsFifthPrize = null;
        Draw eveningResults = this.eveningResults;
        java.lang.String eveningResultsFirstPrize = null;
        java.lang.String eveningResultsSecondPrize = null;
        java.lang.String eveningResultsCountdown = null;
        java.lang.String eveningResultsThirdPrize = null;
        java.lang.String eveningResultsForthPrize = null;
        java.lang.String eveningResultsFifthPrize = null;
        java.lang.Boolean megaVisible = this.megaVisible;

        // Example: after setMorningResults alone, dirtyFlags is 0x1. 0x1 & 0x81 is nonzero, so
        // this block reads the morning prizes, but 0x1 & 0x88 is 0, so the evening views keep
        // their text. If morningResults is null, the strings stay null and are still written below
        // as null text.
        if ((dirtyFlags & 0x81L) != 0) {
                // The countdown is built by formatDate using the cdm_format string from the app
                // resources. The prize strings come straight from the Draw getters.
                if (morningResults != null) {
                    // read morningResults.second
                    morningResultsSecondPrize = morningResults.getSecondPrize();
                    // read morningResults.third
                    morningResultsThirdPrize = morningResults.getThirdPrize();
                    // read morningResults.first
                    morningResultsFirstPrize = morningResults.getFirstPrize();
                    // read morningResults.fourth
                    morningResultsForthPrize = morningResults.getFourthPrize();
                    // read morningResults.countdown
                    morningResultsCountdown = morningResults.formatDate(middayCountdownText.getResources().getString(R.string.cdm_format));
                    // read morningResults.fifth
                    morningResultsFifthPrize = morningResults.getFifthPrize();
                }
        }
        // Spacing is unboxed only when its bit or bit 7 is set, so a null spacing becomes 0 here.
        if ((dirtyFlags & 0x90L) != 0) {
                // read ((cakeSpacing) != (null)) ? (cakeSpacing) : (0)
                cakeSpacingJavaLangObjectNull = ViewDataBinding.safeUnbox(cakeSpacing);
        }
        // Same pattern for alpha under mask 0xa0. A null value gives 0f.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read ((cakeAlpha) != (null)) ? (cakeAlpha) : (0)
                cakeAlphaJavaLangObjectNull = ViewDataBinding.safeUnbox(cakeAlpha);
        }
        // Afternoon reads happen under mask 0x82, and the same mask later writes the results into
        // the countdown and footerTextOne–Five.
        if ((dirtyFlags & 0x82L) != 0) {
                if (afternoonResults != null) {
                    // read afternoonResults.fourth
                    afternoonResultsForthPrize = afternoonResults.getFourthPrize();
                    // read afternoonResults.fifth
                    afternoonResultsFifthPrize = afternoonResults.getFifthPrize();
                    // read afternoonResults.second
                    afternoonResultsSecondPrize = afternoonResults.getSecondPrize();
                    // read afternoonResults.countdown
                    afternoonResultsCountdown = afternoonResults.formatDate(afternoonCountdownText.getResources().getString(R.string.cdm_format));
                    // read afternoonResults.third
                    afternoonResultsThirdPrize = afternoonResults.getThirdPrize();
                    // read afternoonResults.first
                    afternoonResultsFirstPrize = afternoonResults.getFirstPrize();
                }
        }
        // Midday reads happen under mask 0x84. The resulting strings go to a countdown view and
        // footerTextSix–Ten.
        if ((dirtyFlags & 0x84L) != 0) {
                if (middayResults != null) {
                    // read middayResults.fifth
                    middayResultsFifthPrize = middayResults.getFifthPrize();
                    // read middayResults.first
                    middayResultsFirstPrize = middayResults.getFirstPrize();
                    // read middayResults.second
                    middayResultsSecondPrize = middayResults.getSecondPrize();
                    // read middayResults.fourth
                    middayResultsForthPrize = middayResults.getFourthPrize();
                    // read middayResults.third
                    middayResultsThirdPrize = middayResults.getThirdPrize();
                    // read middayResults.countdown
                    middayResultsCountdown = middayResults.formatDate(eveningCountdownText.getResources().getString(R.string.cdm_format));
                }
        }
        // Evening reads happen under mask 0x88. The resulting strings go to a countdown view and
        // bodyTextOne–Five.
        if ((dirtyFlags & 0x88L) != 0) {
                if (eveningResults != null) {
                    // read eveningResults.first
                    eveningResultsFirstPrize = eveningResults.getFirstPrize();
                    // read eveningResults.fifth
                    eveningResultsFifthPrize = eveningResults.getFifthPrize();
                    // read eveningResults.countdown
                    eveningResultsCountdown = eveningResults.formatDate(morningCountdownText.getResources().getString(R.string.cdm_format));
                    // read eveningResults.second
                    eveningResultsSecondPrize = eveningResults.getSecondPrize();
                    // read eveningResults.fourth
                    eveningResultsForthPrize = eveningResults.getFourthPrize();
                    // read eveningResults.third
                    eveningResultsThirdPrize = eveningResults.getThirdPrize();
                }
        }

        // Bit 7 alone selects this block, and only invalidateAll sets that bit. The fixed fonts,
        // icon tints and ad banner call therefore run on the first pass and after any later
        // invalidateAll, never after a single setter. Font names are read from string resources
        // each time.
        if ((dirtyFlags & 0x80L) != 0) {
                FontHelper.hideView(this.adBanner, true);
                ColorBindingAdapter.setTint(this.iconTwo, getColorFromResource(this.iconTwo, R.color.red_sun));
                ColorBindingAdapter.setTint(this.iconThree, getColorFromResource(this.iconThree, R.color.yellow_sun));
                FontHelper.applyFont(this.morningCountdownText, this.morningCountdownText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.morningTitleText, this.morningTitleText.getResources().getString(R.string.font_bold));
                FontHelper.applyFont(this.middayCountdownText, this.middayCountdownText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.afternoonCountdownText, this.afternoonCountdownText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.afternoonTitleText, this.afternoonTitleText.getResources().getString(R.string.font_bold));
                FontHelper.applyFont(this.middayTitleText, this.middayTitleText.getResources().getString(R.string.font_bold));
                FontHelper.applyFont(this.eveningCountdownText, this.eveningCountdownText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.eveningTitleText, this.eveningTitleText.getResources().getString(R.string.font_bold));
                FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.labelOne, this.labelOne.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.labelTwo, this.labelTwo.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.labelThree, this.labelThree.getResources().getString(R.string.font_bold));
                FontHelper.applyFont(this.labelFour, this.labelFour.getResources().getString(R.string.font_semiBold_semiCondensed));
                // The three marker icons share one color resource, while iconTwo and iconThree
                // above each use their own.
                ColorBindingAdapter.setTint(this.markerFour, getColorFromResource(this.markerFour, R.color.clouds_int_the_night_color));
                ColorBindingAdapter.setTint(this.markerEight, getColorFromResource(this.markerEight, R.color.clouds_int_the_night_color));
                ColorBindingAdapter.setTint(this.markerTwelve, getColorFromResource(this.markerTwelve, R.color.clouds_int_the_night_color));
                FontHelper.applyFont(this.footerTextOne, this.footerTextOne.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextTwo, this.footerTextTwo.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextThree, this.footerTextThree.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextFour, this.footerTextFour.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextFive, this.footerTextFive.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextSix, this.footerTextSix.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextSeven, this.footerTextSeven.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextEight, this.footerTextEight.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextNine, this.footerTextNine.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.footerTextTen, this.footerTextTen.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextOne, this.bodyTextOne.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextTwo, this.bodyTextTwo.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextThree, this.bodyTextThree.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextFour, this.bodyTextFour.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextFive, this.bodyTextFive.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextSix, this.bodyTextSix.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextSeven, this.bodyTextSeven.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextEight, this.bodyTextEight.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextNine, this.bodyTextNine.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.bodyTextTen, this.bodyTextTen.getResources().getString(R.string.font_light));
        }
        // Passes the unboxed spacing int as the tint value for the four corner boxes. The mask
        // 0x90 means a spacing change re-tints only these four views.
        if ((dirtyFlags & 0x90L) != 0) {
                ColorBindingAdapter.setTint(this.topLeftBox, cakeSpacingJavaLangObjectNull);
                ColorBindingAdapter.setTint(this.middleLeftBox, cakeSpacingJavaLangObjectNull);
                ColorBindingAdapter.setTint(this.bottomLeftBox, cakeSpacingJavaLangObjectNull);
                ColorBindingAdapter.setTint(this.bottomMiddleBox, cakeSpacingJavaLangObjectNull);
        }
        // Writes the evening Draw's countdown and five prizes. On screen the prize order is third,
        // fourth, fifth, first, second across bodyTextOne to Five. The other three Draw blocks
        // below use the same order.
        if ((dirtyFlags & 0x88L) != 0) {
                TextViewBindingAdapter.setText(this.morningCountdownText, eveningResultsCountdown);
                TextViewBindingAdapter.setText(this.bodyTextOne, eveningResultsThirdPrize);
                TextViewBindingAdapter.setText(this.bodyTextTwo, eveningResultsForthPrize);
                TextViewBindingAdapter.setText(this.bodyTextThree, eveningResultsFifthPrize);
                TextViewBindingAdapter.setText(this.bodyTextFour, eveningResultsFirstPrize);
                TextViewBindingAdapter.setText(this.bodyTextFive, eveningResultsSecondPrize);
        }
        // Each box gets the same value both as a background alpha and as a view alpha through the
        // two ColorBindingAdapter calls, so the four boxes always share one alpha.
        if ((dirtyFlags & 0xa0L) != 0) {
                ColorBindingAdapter.applyBackgroundAlpha(this.morningBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyAlpha(this.morningBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyBackgroundAlpha(this.middayBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyAlpha(this.middayBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyBackgroundAlpha(this.afternoonBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyAlpha(this.afternoonBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyBackgroundAlpha(this.eveningBox, cakeAlphaJavaLangObjectNull);
                ColorBindingAdapter.applyAlpha(this.eveningBox, cakeAlphaJavaLangObjectNull);
        }
        // Writes the morning Draw's strings into a countdown view and bodyTextSix–Ten, in the same
        // prize order as the evening block.
        if ((dirtyFlags & 0x81L) != 0) {
                TextViewBindingAdapter.setText(this.middayCountdownText, morningResultsCountdown);
                TextViewBindingAdapter.setText(this.bodyTextSix, morningResultsThirdPrize);
                TextViewBindingAdapter.setText(this.bodyTextSeven, morningResultsForthPrize);
                TextViewBindingAdapter.setText(this.bodyTextEight, morningResultsFifthPrize);
                TextViewBindingAdapter.setText(this.bodyTextNine, morningResultsFirstPrize);
                TextViewBindingAdapter.setText(this.bodyTextTen, morningResultsSecondPrize);
        }
        // Writes the afternoon Draw's strings into a countdown view and footerTextOne–Five.
        if ((dirtyFlags & 0x82L) != 0) {
                TextViewBindingAdapter.setText(this.afternoonCountdownText, afternoonResultsCountdown);
                TextViewBindingAdapter.setText(this.footerTextOne, afternoonResultsThirdPrize);
                TextViewBindingAdapter.setText(this.footerTextTwo, afternoonResultsForthPrize);
                TextViewBindingAdapter.setText(this.footerTextThree, afternoonResultsFifthPrize);
                TextViewBindingAdapter.setText(this.footerTextFour, afternoonResultsFirstPrize);
                TextViewBindingAdapter.setText(this.footerTextFive, afternoonResultsSecondPrize);
        }
        // Writes the midday Draw's strings into a countdown view and footerTextSix–Ten.
        if ((dirtyFlags & 0x84L) != 0) {
                TextViewBindingAdapter.setText(this.eveningCountdownText, middayResultsCountdown);
                TextViewBindingAdapter.setText(this.footerTextSix, middayResultsThirdPrize);
                TextViewBindingAdapter.setText(this.footerTextSeven, middayResultsForthPrize);
                TextViewBindingAdapter.setText(this.footerTextEight, middayResultsFifthPrize);
                TextViewBindingAdapter.setText(this.footerTextNine, middayResultsFirstPrize);
                TextViewBindingAdapter.setText(this.footerTextTen, middayResultsSecondPrize);
        }
        // Mask 0xc0 runs this on megaVisible changes and on full invalidation. All twenty prize
        // texts get the same boxed flag and the constant 10, so a null megaVisible reaches
        // flipAnimate unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {
                    FontHelper.flipAnimate(this.footerTextOne, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextTwo, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextThree, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextFour, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextFive, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextSix, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextSeven, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextEight, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextNine, megaVisible, 10);
                    FontHelper.flipAnimate(this.footerTextTen, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextOne, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextTwo, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextThree, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextFour, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextFive, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextSix, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextSeven, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextEight, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextNine, megaVisible, 10);
                    FontHelper.flipAnimate(this.bodyTextTen, megaVisible, 10);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): morningResults
        flag 1 (0x2L): afternoonResults
        flag 2 (0x4L): middayResults
        flag 3 (0x8L): eveningResults
        flag 4 (0x10L): cakeSpacing
        flag 5 (0x20L): cakeAlpha
        flag 6 (0x40L): megaVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
