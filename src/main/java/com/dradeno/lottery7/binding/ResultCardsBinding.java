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
 * Binds four Draw cards plus shared weight, highlight and text-colour settings to one result
 * layout; each draw and setting owns one bit in dirtyFlags, listed in the flag mapping at the end.
 */
public class ResultCardsBinding extends NumbersLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to fixed slots 37 to 59 in the bindings array; the constructor reads these
     * slots by the same numbers, so a number changed here must change there too.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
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
     * Starts with every bit set so hasPendingBindings is true even before the constructor
     * finishes; the constructor's invalidateAll then narrows it to the full-rebind bit 0x80.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ResultCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the size of the bindings array, one slot per tagged view; the highest index used
        // here is 59, from the viewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includes, viewsWithIds));
    }
    private ResultCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the registration slots 0 to 3
        // used by the four card setters and onFieldChange.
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
        this.afternoonCaption.setTag(null);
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
        this.middayThirdNumber.setTag(null);
        this.middayFourthNumber.setTag(null);
        this.middayFifthNumber.setTag(null);
        this.middayFirstNumber.setTag(null);
        this.middaySecondNumber.setTag(null);
        this.afternoonThirdNumber.setTag(null);
        this.afternoonFourthNumber.setTag(null);
        this.afternoonFifthNumber.setTag(null);
        this.afternoonFirstNumber.setTag(null);
        this.afternoonSecondNumber.setTag(null);
        this.eveningThirdNumber.setTag(null);
        this.eveningFourthNumber.setTag(null);
        this.eveningFifthNumber.setTag(null);
        this.eveningFirstNumber.setTag(null);
        this.eveningSecondNumber.setTag(null);
        this.morningThirdNumber.setTag(null);
        this.morningFourthNumber.setTag(null);
        this.morningFifthNumber.setTag(null);
        this.morningFirstNumber.setTag(null);
        this.morningSecondNumber.setTag(null);
        // Tags are cleared before setRootTag so the views are no longer treated as untagged
        // binding targets, and the root is then linked to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x80 alone is enough, because every
                // block in executeBindings tests 0x80 in its mask.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            setTextColorRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMorningCard(@Nullable Draw MorningCard) {
        // Registering in slot 0 drops any listener on the previous morning draw and observes the
        // new one, so later property changes on it reach onFieldChange.
        updateRegistration(0, MorningCard);
        this.morningDraw = MorningCard;
        synchronized(this) {
            // Bit 0x1 marks only the morning card block for the next executeBindings pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setWeight(@Nullable Float Weight) {
        // Weight is not observed, so changes inside it are not tracked; only calling this setter
        // again marks bit 0x10.
        this.weight = Weight;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setMiddayCard(@Nullable Draw MiddayCard) {
        updateRegistration(1, MiddayCard);
        this.middayDraw = MiddayCard;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setAfternoonCard(@Nullable Draw AfternoonCard) {
        updateRegistration(2, AfternoonCard);
        this.afternoonDraw = AfternoonCard;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setEveningCard(@Nullable Draw EveningCard) {
        updateRegistration(3, EveningCard);
        this.eveningDraw = EveningCard;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable Boolean Highlighted) {
        // Highlighted is stored boxed and marked with bit 0x20; it reaches the flip animation as
        // passed, including null.
        this.highlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setTextColorRes(@Nullable Integer TextColorRes) {
        // Marks bit 0x40 so the next pass recolours every number view.
        this.textColorRes = TextColorRes;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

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

    private boolean onChangeMorningCard(Draw MorningCard, int fieldId) {
        // Only field id 0 counts as a change here; any other property change on the draw returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddayCard(Draw MiddayCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAfternoonCard(Draw AfternoonCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEveningCard(Draw EveningCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets bits again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
        int ViewDataBindingSafeUnboxTextColorRes = 0;
        Draw morningDraw = this.morningDraw;
        Float Weight = this.weight;
        Draw middayDraw = this.middayDraw;
        Draw afternoonDraw = this.afternoonDraw;
        Draw eveningDraw = this.eveningDraw;
        Boolean Highlighted = this.highlighted;
        Integer TextColorRes = this.textColorRes;

        // Bit 7 (0x80) is set only by invalidateAll, so each card block runs either when its own
        // draw changed or on a full rebind; masks 0x81, 0x82, 0x84 and 0x88 pair one draw bit with
        // that full-rebind bit.
        if ((dirtyFlags & 0x81L) != 0) {



                // When a draw is null its strings stay null and are still written below, which
                // clears that card's title and numbers rather than keeping the old text.
                if (morningDraw != null) {
                    // read morningDraw.getSecondNumber()
                    morningDrawSecondNumber = morningDraw.getSecondNumber();
                    // read morningDraw.getThirdNumber()
                    morningDrawThirdNumber = morningDraw.getThirdNumber();
                    // read morningDraw.formatTitle(cdm_format)
                    morningDrawName = morningDraw.formatTitle(this.morningTitle.getResources().getString(R.string.cdm_format));
                    // read morningDraw.getFirstNumber()
                    morningDrawFirstNumber = morningDraw.getFirstNumber();
                    // read morningDraw.getFourthNumber()
                    morningDrawFourthNumber = morningDraw.getFourthNumber();
                    // read morningDraw.getFifthNumber()
                    morningDrawFifthNumber = morningDraw.getFifthNumber();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // read safeUnbox(Weight)
                AndroidxDatabindingViewDataBindingSafeUnboxWeight = ViewDataBinding.safeUnbox(Weight);
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (middayDraw != null) {
                    // read middayDraw.getFourthNumber()
                    middayDrawFourthNumber = middayDraw.getFourthNumber();
                    // read middayDraw.getFifthNumber()
                    middayDrawFifthNumber = middayDraw.getFifthNumber();
                    // read middayDraw.getSecondNumber()
                    middayDrawSecondNumber = middayDraw.getSecondNumber();
                    // read middayDraw.formatTitle(cdm_format)
                    middayDrawName = middayDraw.formatTitle(this.middayLabel.getResources().getString(R.string.cdm_format));
                    // read middayDraw.getThirdNumber()
                    middayDrawThirdNumber = middayDraw.getThirdNumber();
                    // read middayDraw.getFirstNumber()
                    middayDrawFirstNumber = middayDraw.getFirstNumber();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {



                if (afternoonDraw != null) {
                    // read afternoonDraw.getFifthNumber()
                    afternoonDrawFifthNumber = afternoonDraw.getFifthNumber();
                    // read afternoonDraw.getFirstNumber()
                    afternoonDrawFirstNumber = afternoonDraw.getFirstNumber();
                    // read afternoonDraw.getSecondNumber()
                    afternoonDrawSecondNumber = afternoonDraw.getSecondNumber();
                    // read afternoonDraw.getFourthNumber()
                    afternoonDrawFourthNumber = afternoonDraw.getFourthNumber();
                    // read afternoonDraw.getThirdNumber()
                    afternoonDrawThirdNumber = afternoonDraw.getThirdNumber();
                    // read afternoonDraw.formatTitle(cdm_format)
                    afternoonDrawName = afternoonDraw.formatTitle(this.afternoonTitle.getResources().getString(R.string.cdm_format));
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {



                if (eveningDraw != null) {
                    // read eveningDraw.getFirstNumber()
                    eveningDrawFirstNumber = eveningDraw.getFirstNumber();
                    // read eveningDraw.getFifthNumber()
                    eveningDrawFifthNumber = eveningDraw.getFifthNumber();
                    // read eveningDraw.getSecondNumber()
                    eveningDrawSecondNumber = eveningDraw.getSecondNumber();
                    // read eveningDraw.getFourthNumber()
                    eveningDrawFourthNumber = eveningDraw.getFourthNumber();
                    // read eveningDraw.formatTitle(cdm_format)
                    eveningDrawName = eveningDraw.formatTitle(this.middayTitle.getResources().getString(R.string.cdm_format));
                    // read eveningDraw.getThirdNumber()
                    eveningDrawThirdNumber = eveningDraw.getThirdNumber();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read safeUnbox(TextColorRes)
                ViewDataBindingSafeUnboxTextColorRes = ViewDataBinding.safeUnbox(TextColorRes);
        }



        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.morningTitle, morningDrawName);
            TextViewBindingAdapter.setText(this.morningThirdNumber, morningDrawThirdNumber);
            TextViewBindingAdapter.setText(this.morningFourthNumber, morningDrawFourthNumber);
            TextViewBindingAdapter.setText(this.morningFifthNumber, morningDrawFifthNumber);
            TextViewBindingAdapter.setText(this.morningFirstNumber, morningDrawFirstNumber);
            TextViewBindingAdapter.setText(this.morningSecondNumber, morningDrawSecondNumber);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.middayTitle, eveningDrawName);
            TextViewBindingAdapter.setText(this.eveningThirdNumber, eveningDrawThirdNumber);
            TextViewBindingAdapter.setText(this.eveningFourthNumber, eveningDrawFourthNumber);
            TextViewBindingAdapter.setText(this.eveningFifthNumber, eveningDrawFifthNumber);
            TextViewBindingAdapter.setText(this.eveningFirstNumber, eveningDrawFirstNumber);
            TextViewBindingAdapter.setText(this.eveningSecondNumber, eveningDrawSecondNumber);
        }
        // Fonts and white tints do not depend on any variable, so they are applied only on a full
        // rebind (bit 0x80) and are not redone when a single draw, weight, colour or highlight
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            FontHelper.applyFont(this.afternoonCaption, this.afternoonCaption.getResources().getString(R.string.font_bold));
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
            FontHelper.applyFont(this.middayThirdNumber, this.middayThirdNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayFourthNumber, this.middayFourthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayFifthNumber, this.middayFifthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middayFirstNumber, this.middayFirstNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.middaySecondNumber, this.middaySecondNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonThirdNumber, this.afternoonThirdNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonFourthNumber, this.afternoonFourthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonFifthNumber, this.afternoonFifthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonFirstNumber, this.afternoonFirstNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.afternoonSecondNumber, this.afternoonSecondNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningThirdNumber, this.eveningThirdNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningFourthNumber, this.eveningFourthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningFifthNumber, this.eveningFifthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningFirstNumber, this.eveningFirstNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.eveningSecondNumber, this.eveningSecondNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningThirdNumber, this.morningThirdNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningFourthNumber, this.morningFourthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningFifthNumber, this.morningFifthNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningFirstNumber, this.morningFirstNumber.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.morningSecondNumber, this.morningSecondNumber.getResources().getString(R.string.font_light));
        }
        // Mask 0x90 is the weight bit (0x10) plus full rebind. The same float is used as both the
        // layout weight and the weight sum of all four boxes; a null Weight unboxes to 0f.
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
        if ((dirtyFlags & 0x82L) != 0) {

            TextViewBindingAdapter.setText(this.middayLabel, middayDrawName);
            TextViewBindingAdapter.setText(this.middayThirdNumber, middayDrawThirdNumber);
            TextViewBindingAdapter.setText(this.middayFourthNumber, middayDrawFourthNumber);
            TextViewBindingAdapter.setText(this.middayFifthNumber, middayDrawFifthNumber);
            TextViewBindingAdapter.setText(this.middayFirstNumber, middayDrawFirstNumber);
            TextViewBindingAdapter.setText(this.middaySecondNumber, middayDrawSecondNumber);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            TextViewBindingAdapter.setText(this.afternoonTitle, afternoonDrawName);
            TextViewBindingAdapter.setText(this.afternoonThirdNumber, afternoonDrawThirdNumber);
            TextViewBindingAdapter.setText(this.afternoonFourthNumber, afternoonDrawFourthNumber);
            TextViewBindingAdapter.setText(this.afternoonFifthNumber, afternoonDrawFifthNumber);
            TextViewBindingAdapter.setText(this.afternoonFirstNumber, afternoonDrawFirstNumber);
            TextViewBindingAdapter.setText(this.afternoonSecondNumber, afternoonDrawSecondNumber);
        }
        // Mask 0xc0 is the colour bit (0x40) plus full rebind. The unboxed value goes straight to
        // setTextColor, so it is used as a colour value, not resolved as a resource id; a null
        // TextColorRes unboxes to 0.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.middayThirdNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.middayFourthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.middayFifthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.middayFirstNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.middaySecondNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.afternoonThirdNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.afternoonFourthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.afternoonFifthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.afternoonFirstNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.afternoonSecondNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.eveningThirdNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.eveningFourthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.eveningFifthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.eveningFirstNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.eveningSecondNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.morningThirdNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.morningFourthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.morningFifthNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.morningFirstNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
                this.morningSecondNumber.setTextColor(ViewDataBindingSafeUnboxTextColorRes);
        }
        // Mask 0xa0 is the highlighted bit (0x20) plus the full-rebind bit, so all twenty number
        // views flip together whenever highlighted changes; Highlighted is passed as the boxed
        // value, so null reaches flipAnimate unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            FontHelper.flipAnimate(this.middayThirdNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayFourthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayFifthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middayFirstNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.middaySecondNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonThirdNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonFourthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonFifthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonFirstNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.afternoonSecondNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningThirdNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningFourthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningFifthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningFirstNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.eveningSecondNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningThirdNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningFourthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningFifthNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningFirstNumber, Highlighted, 10
            );
            FontHelper.flipAnimate(this.morningSecondNumber, Highlighted, 10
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
        flag 6 (0x40L): textColorRes
        flag 7 (0x80L): null
    flag mapping end*/
}
