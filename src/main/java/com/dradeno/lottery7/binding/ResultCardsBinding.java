/*
 * Binds four draw objects, a weight, a highlight flag and a text colour onto a card layout that
 * has a date label and five number views per draw. Each setter stores its value in a
 * NumbersLayoutBinding field, sets one bit in dirtyFlags and requests a rebind. The four Draw
 * values are also observed, so their changes set the same bits through onFieldChange.
 * executeBindings later takes and clears the bits under the lock, reads only the inputs whose bits
 * are set, and writes texts, fonts, tints, layout weights, colours and flip animations to the
 * views. Bit 0x80 forces every block at once, and the constructor sets it through invalidateAll,
 * so the fonts and tints that never change are applied on that full pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Each Draw is registered as an observable at local field ids 0 to 3, which matches the count of 4
 * handed to the superclass constructor and the cases handled in onFieldChange.
 */
public class ResultCardsBinding extends NumbersLayoutBinding  {

    /**
     * With no included layouts, mapBindings fills the bindings array only from the views under
     * root and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the resource id of each listed view to its slot in the bindings array, so the
     * constructor can pick it up by index; slots 37 to 59 are filled from this table.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // Built once when the class loads and shared by every instance of this binding.
        viewsWithIds = new SparseIntArray();
        // Entries come in one group per draw: card view, header line, cake view and three boxes.
        // The morning group has no header line, so it covers five slots (37 to 41) while the
        // midday, afternoon and evening groups cover six each (42 to 47, 48 to 53, 54 to 59).
        viewsWithIds.put(R.id.cardMorningView, 37);
        viewsWithIds.put(R.id.cardMorningCakeView, 38);
        viewsWithIds.put(R.id.cmiles_morning_box, 39);
        viewsWithIds.put(R.id.miles_morning_box, 40);
        viewsWithIds.put(R.id.centenas_morning_box, 41);
        viewsWithIds.put(R.id.cardMiddayView, 42);
        viewsWithIds.put(R.id.midday_header_line, 43);
        viewsWithIds.put(R.id.cardMiddayCakeView, 44);
        viewsWithIds.put(R.id.cmiles_midday_box, 45);
        viewsWithIds.put(R.id.miles_midday_box, 46);
        viewsWithIds.put(R.id.centenas_midday_box, 47);
        viewsWithIds.put(R.id.cardAfternoonView, 48);
        viewsWithIds.put(R.id.afternoon_header_line, 49);
        viewsWithIds.put(R.id.cardAfternoonCakeView, 50);
        viewsWithIds.put(R.id.cmiles_afternoon_box, 51);
        viewsWithIds.put(R.id.miles_afternoon_box, 52);
        viewsWithIds.put(R.id.centenas_afternoon_box, 53);
        viewsWithIds.put(R.id.cardEveningView, 54);
        viewsWithIds.put(R.id.evening_header_line, 55);
        viewsWithIds.put(R.id.cardEveningCakeView, 56);
        viewsWithIds.put(R.id.cmiles_evening_box, 57);
        viewsWithIds.put(R.id.miles_evening_box, 58);
        viewsWithIds.put(R.id.centenas_evening_box, 59);
    }
    // views
    @NonNull
    private final LinearLayout morningCard;
    /**
     * These private views receive fonts, tints, texts or weights in executeBindings. Each is cast
     * from a fixed bindings slot in the constructor, so if the layout's slot order changes, the
     * indices there must change with it.
     */
    @NonNull
    private final TextView morningTitle;
    @NonNull
    private final TextView middayTitle;
    @NonNull
    private final TextView morningSubtitle;
    @NonNull
    private final ImageView morningIcon;
    @NonNull
    private final LinearLayout morningBox;
    @NonNull
    private final TextView middayLabel;
    @NonNull
    private final TextView morningCaption;
    @NonNull
    private final TextView middayCaption;
    @NonNull
    private final ImageView middayIcon;
    @NonNull
    private final LinearLayout middayBox;
    @NonNull
    private final TextView afternoonTitle;
    @NonNull
    private final ImageView morningBadge;
    @NonNull
    private final ImageView middayBadge;
    @NonNull
    private final LinearLayout afternoonBox;
    @NonNull
    private final LinearLayout eveningBox;

    /**
     * One bit per input, listed in the flag mapping at the end of the class. The field starts with
     * every bit set, and the constructor's call to invalidateAll then replaces that with 0x80
     * alone.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the view tree under root and collect 60 view slots, indexed 0 to 59,
     * then passes that array to the private constructor.
     */
    public ResultCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includes, viewsWithIds));
    }
    /**
     * Every slot is cast to a concrete view type. A layout whose slot holds a different view type
     * fails here with a ClassCastException.
     */
    private ResultCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. The view slots passed after it become
        // superclass fields, such as the twenty circle TextViews and the FrameLayout boxes, which
        // executeBindings and the constructor use by name.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that executeBindings writes to has its layout tag cleared here once it has
        // been mapped, both the fields of this class and those of the superclass.
        this.nightText.setTag(null);
        // Slot 0 is stored and its tag cleared. Because the field is private and is not written
        // again in this class, it takes no binding values.
        this.morningCard = (android.widget.LinearLayout) bindings[0];
        this.morningCard.setTag(null);
        this.morningTitle = (android.widget.TextView) bindings[1];
        this.morningTitle.setTag(null);
        this.middayTitle = (android.widget.TextView) bindings[10];
        this.middayTitle.setTag(null);
        this.morningSubtitle = (android.widget.TextView) bindings[11];
        this.morningSubtitle.setTag(null);
        this.morningIcon = (android.widget.ImageView) bindings[12];
        this.morningIcon.setTag(null);
        this.morningBox = (android.widget.LinearLayout) bindings[13];
        this.morningBox.setTag(null);
        this.middayLabel = (android.widget.TextView) bindings[19];
        this.middayLabel.setTag(null);
        this.morningCaption = (android.widget.TextView) bindings[2];
        this.morningCaption.setTag(null);
        this.middayCaption = (android.widget.TextView) bindings[20];
        this.middayCaption.setTag(null);
        this.middayIcon = (android.widget.ImageView) bindings[21];
        this.middayIcon.setTag(null);
        this.middayBox = (android.widget.LinearLayout) bindings[22];
        this.middayBox.setTag(null);
        this.afternoonTitle = (android.widget.TextView) bindings[28];
        this.afternoonTitle.setTag(null);
        this.morningBadge = (android.widget.ImageView) bindings[3];
        this.morningBadge.setTag(null);
        this.middayBadge = (android.widget.ImageView) bindings[30];
        this.middayBadge.setTag(null);
        this.afternoonBox = (android.widget.LinearLayout) bindings[31];
        this.afternoonBox.setTag(null);
        this.eveningBox = (android.widget.LinearLayout) bindings[4];
        this.eveningBox.setTag(null);
        // The twenty circle views, five per draw, are superclass fields taken from slots in the
        // ranges 5 to 9, 14 to 18, 23 to 27 and 32 to 36. Clearing them in any order gives the
        // same result.
        this.middayCircle3.setTag(null);
        this.middayCircle4.setTag(null);
        this.middayCircle5.setTag(null);
        this.middayCircle1.setTag(null);
        this.middayCircle2.setTag(null);
        this.afternoonCircle3.setTag(null);
        this.afternoonCircle4.setTag(null);
        this.afternoonCircle5.setTag(null);
        this.afternoonCircle1.setTag(null);
        this.afternoonCircle2.setTag(null);
        this.eveningCircle3.setTag(null);
        this.eveningCircle4.setTag(null);
        this.eveningCircle5.setTag(null);
        this.eveningCircle1.setTag(null);
        this.eveningCircle2.setTag(null);
        this.morningCircle3.setTag(null);
        this.morningCircle4.setTag(null);
        this.morningCircle5.setTag(null);
        this.morningCircle1.setTag(null);
        this.morningCircle2.setTag(null);
        // Ties root to this binding so the binding can be found from the view afterwards.
        setRootTag(root);
        // Leaves only the 0x80 bit set and schedules the first pass. That pass runs every block in
        // executeBindings, including the one-time font and tint setup.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, so pending input bits are dropped. No update is
     * lost, because 0x80 appears in every mask that executeBindings tests, and so every input is
     * read and written again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings resets the flags to 0, so this becomes
     * false after a pass and stays false until a setter or an observed Draw sets a bit again. The
     * lock keeps the 64-bit read consistent with writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter. A null variable passes the cast and reaches the
     * setter as null. A value of the wrong type throws a ClassCastException. An id not listed
     * returns false, which tells the caller that this binding has no such variable. Example:
     * setVariable(61, draw) calls setMiddayCard(draw) and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setMorningCard((Draw) variable);
        }
        else if (30 == variableId) {
            setWeight((Float) variable);
        }
        else if (61 == variableId) {
            setMiddayCard((Draw) variable);
        }
        else if (65 == variableId) {
            setAfternoonCard((Draw) variable);
        }
        else if (8 == variableId) {
            setEveningCard((Draw) variable);
        }
        else if (60 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (29 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration at index 0 moves the change listener from the previous Draw to this one,
     * so later changes to this object reach onFieldChange with localFieldId 0. Bit 0x1 then
     * selects the morning read and write blocks. The property id 37 is the same one setVariable
     * routes to this setter.
     */
    public void setMorningCard(@Nullable Draw MorningCard) {
        updateRegistration(0, MorningCard);
        this.morningDraw = MorningCard;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Weight is a plain value and is not observed, so it is not registered. Bit 0x10 reaches the
     * blocks with mask 0x90, which unbox the value and apply it to all four boxes.
     */
    @Override
    public void setWeight(@Nullable Float Weight) {
        this.weight = Weight;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setMorningCard, with registration index 1, bit 0x2 and property
     * id 61. Only the midday blocks (mask 0x82) run as a result.
     */
    public void setMiddayCard(@Nullable Draw MiddayCard) {
        updateRegistration(1, MiddayCard);
        this.middayDraw = MiddayCard;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Registration index 2 and bit 0x4 select only the afternoon blocks (mask 0x84). The property
     * id is 65.
     */
    public void setAfternoonCard(@Nullable Draw AfternoonCard) {
        updateRegistration(2, AfternoonCard);
        this.afternoonDraw = AfternoonCard;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Registration index 3 and bit 0x8 select the evening blocks (mask 0x88). These write the
     * evening date to middayTitle and the numbers to the evening circles.
     */
    public void setEveningCard(@Nullable Draw EveningCard) {
        updateRegistration(3, EveningCard);
        this.eveningDraw = EveningCard;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the flipAnimate block (mask 0xa0). The value is not unboxed, so
     * flipAnimate receives it exactly as stored, including null.
     */
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reruns only the colour unboxing and the setTextColor calls over the twenty circles.
     * Texts, fonts and animations are left alone.
     */
    public void setTextColor(@Nullable Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the index given to
     * updateRegistration, so 0 to 3 match the morning, midday, afternoon and evening setters. Any
     * other index returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMorningCard((Draw) object, fieldId);
            case 1 :
                return onChangeMiddayCard((Draw) object, fieldId);
            case 2 :
                return onChangeAfternoonCard((Draw) object, fieldId);
            case 3 :
                return onChangeEveningCard((Draw) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the morning bit and returns true. A change reported for any other field
     * id returns false, so the morning card is refreshed only when the whole object reports a
     * change.
     */
    private boolean onChangeMorningCard(Draw MorningCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeMorningCard, here setting bit 0x2 for the midday card.
     */
    private boolean onChangeMiddayCard(Draw MiddayCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the afternoon card.
     */
    private boolean onChangeAfternoonCard(Draw AfternoonCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for the evening card.
     */
    private boolean onChangeEveningCard(Draw EveningCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying the flags to a local and zeroing the field inside the lock means a setter that runs
     * during this pass sets a fresh bit and requests another pass, so its change is not lost. The
     * reads then run outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts as null or zero. When a block is skipped, or its Draw is null, the
        // value stays at that default.
        String morningDrawSecondNumber = null;
        String morningDrawThirdNumber = null;
        String morningDrawName = null;
        String morningDrawFirstNumber = null;
        String morningDrawFourthNumber = null;
        String morningDrawFifthNumber = null;
        float AndroidxDatabindingViewDataBindingSafeUnboxWeight = 0f;
        String middayDrawFourthNumber = null;
        String middayDrawFifthNumber = null;
        String middayDrawSecondNumber = null;
        String middayDrawName = null;
        String middayDrawThirdNumber = null;
        String middayDrawFirstNumber = null;
        String afternoonDrawFifthNumber = null;
        String afternoonDrawFirstNumber = null;
        String afternoonDrawSecondNumber = null;
        String afternoonDrawFourthNumber = null;
        String afternoonDrawThirdNumber = null;
        String afternoonDrawName = null;
        String eveningDrawFirstNumber = null;
        String eveningDrawFifthNumber = null;
        String eveningDrawSecondNumber = null;
        String eveningDrawFourthNumber = null;
        String eveningDrawName = null;
        String eveningDrawThirdNumber = null;
        int ViewDataBindingSafeUnboxTextColor = 0;
        // Each input field is read once into a local, and all blocks below use these copies rather
        // than the fields.
        Draw morningDraw = this.morningDraw;
        Float Weight = this.weight;
        Draw middayDraw = this.middayDraw;
        Draw afternoonDraw = this.afternoonDraw;
        Draw eveningDraw = this.eveningDraw;
        Boolean Highlighted = this.highlighted;
        Integer TextColor = this.textColor;

        // Example: after setMorningCard alone, dirtyFlags is 0x1. Of the read blocks only this one
        // runs (0x81 & 0x1 is nonzero), and of the write blocks only the morning text block does;
        // weight, colour, fonts and animations are skipped.
        if ((dirtyFlags & 0x81L) != 0) {



                // When morningDraw is null, all six strings stay null, and the title and circles
                // below receive null text rather than keeping the previous draw's values. The date
                // text comes from formatDate with the cdm_format string resource, looked up
                // through morningTitle's resources.
                if (morningDraw != null) {
                    // read morningDraw.getSecondPrize()
                    morningDrawSecondNumber = morningDraw.getSecondPrize();
                    // read morningDraw.getThirdPrize()
                    morningDrawThirdNumber = morningDraw.getThirdPrize();
                    // read morningDraw.formatDate(cdm_format)
                    morningDrawName = morningDraw.formatDate(this.morningTitle.getResources().getString(R.string.cdm_format));
                    // read morningDraw.getFirstPrize()
                    morningDrawFirstNumber = morningDraw.getFirstPrize();
                    // read morningDraw.getFourthPrize()
                    morningDrawFourthNumber = morningDraw.getFourthPrize();
                    // read morningDraw.getFifthPrize()
                    morningDrawFifthNumber = morningDraw.getFifthPrize();
                }
        }
        // A null Weight unboxes to 0f, and 0f is then passed as both the layout weight and the
        // weight sum of each box.
        if ((dirtyFlags & 0x90L) != 0) {



                // read safeUnbox(Weight)
                AndroidxDatabindingViewDataBindingSafeUnboxWeight = ViewDataBinding.safeUnbox(Weight);
        }
        // The midday date uses the same cdm_format resource, here looked up through middayLabel's
        // resources. It is written to middayLabel in the midday write block.
        if ((dirtyFlags & 0x82L) != 0) {



                if (middayDraw != null) {
                    // read middayDraw.getFourthPrize()
                    middayDrawFourthNumber = middayDraw.getFourthPrize();
                    // read middayDraw.getFifthPrize()
                    middayDrawFifthNumber = middayDraw.getFifthPrize();
                    // read middayDraw.getSecondPrize()
                    middayDrawSecondNumber = middayDraw.getSecondPrize();
                    // read middayDraw.formatDate(cdm_format)
                    middayDrawName = middayDraw.formatDate(this.middayLabel.getResources().getString(R.string.cdm_format));
                    // read middayDraw.getThirdPrize()
                    middayDrawThirdNumber = middayDraw.getThirdPrize();
                    // read middayDraw.getFirstPrize()
                    middayDrawFirstNumber = middayDraw.getFirstPrize();
                }
        }
        // Afternoon values go to afternoonTitle and the afternoon circles. The date format is
        // taken from afternoonTitle's resources.
        if ((dirtyFlags & 0x84L) != 0) {



                if (afternoonDraw != null) {
                    // read afternoonDraw.getFifthPrize()
                    afternoonDrawFifthNumber = afternoonDraw.getFifthPrize();
                    // read afternoonDraw.getFirstPrize()
                    afternoonDrawFirstNumber = afternoonDraw.getFirstPrize();
                    // read afternoonDraw.getSecondPrize()
                    afternoonDrawSecondNumber = afternoonDraw.getSecondPrize();
                    // read afternoonDraw.getFourthPrize()
                    afternoonDrawFourthNumber = afternoonDraw.getFourthPrize();
                    // read afternoonDraw.getThirdPrize()
                    afternoonDrawThirdNumber = afternoonDraw.getThirdPrize();
                    // read afternoonDraw.formatDate(cdm_format)
                    afternoonDrawName = afternoonDraw.formatDate(this.afternoonTitle.getResources().getString(R.string.cdm_format));
                }
        }
        // The evening date format is taken from middayTitle's resources, and the evening write
        // block puts the evening date into middayTitle.
        if ((dirtyFlags & 0x88L) != 0) {



                if (eveningDraw != null) {
                    // read eveningDraw.getFirstPrize()
                    eveningDrawFirstNumber = eveningDraw.getFirstPrize();
                    // read eveningDraw.getFifthPrize()
                    eveningDrawFifthNumber = eveningDraw.getFifthPrize();
                    // read eveningDraw.getSecondPrize()
                    eveningDrawSecondNumber = eveningDraw.getSecondPrize();
                    // read eveningDraw.getFourthPrize()
                    eveningDrawFourthNumber = eveningDraw.getFourthPrize();
                    // read eveningDraw.formatDate(cdm_format)
                    eveningDrawName = eveningDraw.formatDate(this.middayTitle.getResources().getString(R.string.cdm_format));
                    // read eveningDraw.getThirdPrize()
                    eveningDrawThirdNumber = eveningDraw.getThirdPrize();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read safeUnbox(TextColor)
                ViewDataBindingSafeUnboxTextColor = ViewDataBinding.safeUnbox(TextColor);
        }



        // All writes come after all reads. Each write block tests the same mask as its read block,
        // so a view is touched only when its input changed or on a full pass.
        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.morningTitle, morningDrawName);
            TextViewBindingAdapter.setText(this.morningCircle3, morningDrawThirdNumber);
            TextViewBindingAdapter.setText(this.morningCircle4, morningDrawFourthNumber);
            TextViewBindingAdapter.setText(this.morningCircle5, morningDrawFifthNumber);
            TextViewBindingAdapter.setText(this.morningCircle1, morningDrawFirstNumber);
            TextViewBindingAdapter.setText(this.morningCircle2, morningDrawSecondNumber);
        }
        // middayTitle receives the evening date here, and the five evening circles receive the
        // evening numbers.
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.middayTitle, eveningDrawName);
            TextViewBindingAdapter.setText(this.eveningCircle3, eveningDrawThirdNumber);
            TextViewBindingAdapter.setText(this.eveningCircle4, eveningDrawFourthNumber);
            TextViewBindingAdapter.setText(this.eveningCircle5, eveningDrawFifthNumber);
            TextViewBindingAdapter.setText(this.eveningCircle1, eveningDrawFirstNumber);
            TextViewBindingAdapter.setText(this.eveningCircle2, eveningDrawSecondNumber);
        }
        // Runs only on a full pass (0x80), so fonts and white tints are applied on the first pass
        // and after any invalidateAll, but never on single-input updates. The circles get the
        // light font, the four date views get semi-bold semi-condensed, and nightText,
        // morningSubtitle and the two captions get bold.
        if ((dirtyFlags & 0x80L) != 0) {

            FontHelper.applyFont(this.nightText, this.nightText.getResources().getString(R.string.font_bold));
            FontHelper.applyFont(this.morningTitle, this.morningTitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.middayTitle, this.middayTitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.morningSubtitle, this.morningSubtitle.getResources().getString(R.string.font_bold));
            ColorBindingAdapter.setTint(this.morningIcon, getColorFromResource(this.morningIcon, R.color.whiteColor)
                        );
            FontHelper.applyFont(this.middayLabel, this.middayLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.morningCaption, this.morningCaption.getResources().getString(R.string.font_bold));
            FontHelper.applyFont(this.middayCaption, this.middayCaption.getResources().getString(R.string.font_bold));
            ColorBindingAdapter.setTint(this.middayIcon, getColorFromResource(this.middayIcon, R.color.whiteColor)
                        );
            FontHelper.applyFont(this.afternoonTitle, this.afternoonTitle.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setTint(this.morningBadge, getColorFromResource(this.morningBadge, R.color.whiteColor)
                        );
            ColorBindingAdapter.setTint(this.middayBadge, getColorFromResource(this.middayBadge, R.color.whiteColor)
                        );
            FontHelper.applyFont(this.middayCircle3, this.middayCircle3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayCircle4, this.middayCircle4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayCircle5, this.middayCircle5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayCircle1, this.middayCircle1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayCircle2, this.middayCircle2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonCircle3, this.afternoonCircle3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonCircle4, this.afternoonCircle4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonCircle5, this.afternoonCircle5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonCircle1, this.afternoonCircle1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonCircle2, this.afternoonCircle2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningCircle3, this.eveningCircle3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningCircle4, this.eveningCircle4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningCircle5, this.eveningCircle5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningCircle1, this.eveningCircle1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningCircle2, this.eveningCircle2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningCircle3, this.morningCircle3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningCircle4, this.morningCircle4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningCircle5, this.morningCircle5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningCircle1, this.morningCircle1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningCircle2, this.morningCircle2.getResources().getString(R.string.font_light));
        }
        // Passes the same unboxed value to setLayoutWeight and setWeightSum for each of the four
        // boxes. Example: a weight of 2.5 gives each box 2.5 for both calls.
        if ((dirtyFlags & 0x90L) != 0) {

            ColorBindingAdapter.setLayoutWeight(this.morningBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setWeightSum(this.morningBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setLayoutWeight(this.middayBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setWeightSum(this.middayBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setLayoutWeight(this.afternoonBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setWeightSum(this.afternoonBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setLayoutWeight(this.eveningBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
            ColorBindingAdapter.setWeightSum(this.eveningBox, AndroidxDatabindingViewDataBindingSafeUnboxWeight);
        }
        // Writes the midday date to middayLabel and the five midday numbers to the midday circles,
        // or nulls when middayDraw is null.
        if ((dirtyFlags & 0x82L) != 0) {

            TextViewBindingAdapter.setText(this.middayLabel, middayDrawName);
            TextViewBindingAdapter.setText(this.middayCircle3, middayDrawThirdNumber);
            TextViewBindingAdapter.setText(this.middayCircle4, middayDrawFourthNumber);
            TextViewBindingAdapter.setText(this.middayCircle5, middayDrawFifthNumber);
            TextViewBindingAdapter.setText(this.middayCircle1, middayDrawFirstNumber);
            TextViewBindingAdapter.setText(this.middayCircle2, middayDrawSecondNumber);
        }
        // Writes the afternoon date to afternoonTitle and the five afternoon numbers to the
        // afternoon circles, or nulls when afternoonDraw is null.
        if ((dirtyFlags & 0x84L) != 0) {

            TextViewBindingAdapter.setText(this.afternoonTitle, afternoonDrawName);
            TextViewBindingAdapter.setText(this.afternoonCircle3, afternoonDrawThirdNumber);
            TextViewBindingAdapter.setText(this.afternoonCircle4, afternoonDrawFourthNumber);
            TextViewBindingAdapter.setText(this.afternoonCircle5, afternoonDrawFifthNumber);
            TextViewBindingAdapter.setText(this.afternoonCircle1, afternoonDrawFirstNumber);
            TextViewBindingAdapter.setText(this.afternoonCircle2, afternoonDrawSecondNumber);
        }
        // Mask 0xc0 is the colour bit (0x40) plus full rebind. The unboxed colour goes straight to
        // setTextColor; a null TextColor unboxes to 0.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.middayCircle3.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.middayCircle4.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.middayCircle5.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.middayCircle1.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.middayCircle2.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.afternoonCircle3.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.afternoonCircle4.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.afternoonCircle5.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.afternoonCircle1.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.afternoonCircle2.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.eveningCircle3.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.eveningCircle4.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.eveningCircle5.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.eveningCircle1.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.eveningCircle2.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.morningCircle3.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.morningCircle4.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.morningCircle5.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.morningCircle1.setTextColor(ViewDataBindingSafeUnboxTextColor);
                this.morningCircle2.setTextColor(ViewDataBindingSafeUnboxTextColor);
        }
        // Mask 0xa0 runs this block on a highlight change or a full pass. It calls flipAnimate on
        // all twenty circles with the stored Boolean and the constant 10. A change to a draw, the
        // colour or the weight does not start the animation again.
        if ((dirtyFlags & 0xa0L) != 0) {

            FontHelper.flipAnimate(this.middayCircle3, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayCircle4, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayCircle5, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayCircle1, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayCircle2, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonCircle3, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonCircle4, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonCircle5, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonCircle1, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonCircle2, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningCircle3, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningCircle4, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningCircle5, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningCircle1, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningCircle2, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningCircle3, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningCircle4, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningCircle5, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningCircle1, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningCircle2, Highlighted, 10
            );
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): morningCard
        flag 1 (0x2L): middayCard
        flag 2 (0x4L): afternoonCard
        flag 3 (0x8L): eveningCard
        flag 4 (0x10L): weight
        flag 5 (0x20L): highlighted
        flag 6 (0x40L): textColor
        flag 7 (0x80L): null
    flag mapping end*/
}
