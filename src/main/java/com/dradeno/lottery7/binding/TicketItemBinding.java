/*
 * Binds a ticket row with four result boxes. Four Draw objects, a title, a highlight flag and a
 * list of DrawTime tags arrive through setVariable or the typed setters; each setter stores its
 * value in a field inherited from AbstractResultBinding, sets a dirty bit and requests a rebind.
 * The four Draws are observed in slots 0 to 3, so a whole-object notification from any of them
 * sets its bit through onFieldChange. executeBindings takes and clears the bits under the lock,
 * derives prize strings and visibilities for the set bits, then writes them to the views. Bit
 * 0x80, set by invalidateAll, belongs to every mask and forces a full pass.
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
 * The base class holds the title view and divider; this class keeps the other 18 bound views.
 */
public class TicketItemBinding extends AbstractResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // R.id.view is matched by id and stored at index 19 of the bindings array, where the
        // constructor hands it to the base class as the divider.
        VIEWS_WITH_IDS.put(R.id.view, 19);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout firstBox;
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final AppCompatTextView firstNumber;
    @NonNull
    private final AppCompatTextView firstLabel;
    @NonNull
    private final LinearLayout secondBox;
    @NonNull
    private final ImageView secondIcon;
    @NonNull
    private final AppCompatTextView secondNumber;
    @NonNull
    private final AppCompatTextView secondLabel;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout thirdBox;
    @NonNull
    private final ImageView thirdIcon;
    @NonNull
    private final AppCompatTextView thirdNumber;
    @NonNull
    private final AppCompatTextView thirdLabel;
    @NonNull
    private final LinearLayout fourthBox;
    @NonNull
    private final ImageView fourthIcon;
    @NonNull
    private final AppCompatTextView fourthNumber;
    @NonNull
    private final AppCompatTextView fourthLabel;
    // one bit per bound value, see the flag mapping at the end
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 20 entries: tagged views at indexes 0 to 18 and the id-matched view at 19.
     */
    public TicketItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private TicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings[1] as the title view and bindings[19] as the divider; 4
        // is the number of observable slots, one per Draw.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[1], (View) bindings[19]);
        // Array indexes do not follow the field names. Indexes 2 to 5 are the third box group, 6
        // to 9 the fourth, 10 to 13 the first, 14 to 17 the second, and 18 the progress bar.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstBox = (LinearLayout) bindings[10];
        this.firstBox.setTag(null);
        this.firstIcon = (ImageView) bindings[11];
        this.firstIcon.setTag(null);
        this.firstNumber = (AppCompatTextView) bindings[12];
        this.firstNumber.setTag(null);
        this.firstLabel = (AppCompatTextView) bindings[13];
        this.firstLabel.setTag(null);
        this.secondBox = (LinearLayout) bindings[14];
        this.secondBox.setTag(null);
        this.secondIcon = (ImageView) bindings[15];
        this.secondIcon.setTag(null);
        this.secondNumber = (AppCompatTextView) bindings[16];
        this.secondNumber.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[17];
        this.secondLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[18];
        this.progressBar.setTag(null);
        this.thirdBox = (LinearLayout) bindings[2];
        this.thirdBox.setTag(null);
        this.thirdIcon = (ImageView) bindings[3];
        this.thirdIcon.setTag(null);
        this.thirdNumber = (AppCompatTextView) bindings[4];
        this.thirdNumber.setTag(null);
        this.thirdLabel = (AppCompatTextView) bindings[5];
        this.thirdLabel.setTag(null);
        this.fourthBox = (LinearLayout) bindings[6];
        this.fourthBox.setTag(null);
        this.fourthIcon = (ImageView) bindings[7];
        this.fourthIcon.setTag(null);
        this.fourthNumber = (AppCompatTextView) bindings[8];
        this.fourthNumber.setTag(null);
        this.fourthLabel = (AppCompatTextView) bindings[9];
        this.fourthLabel.setTag(null);
        // The title view's tag is cleared here rather than in the base constructor, and the
        // divider's tag is not cleared.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80. Every mask in executeBindings contains it, so all texts,
            // visibilities, fonts and tints are rewritten; for example 0x80 & 0xc0 is nonzero, so
            // the box visibilities are recomputed.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero while any setter call or reported change has not yet been applied.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setTicketOne((Draw) variable);
        } else if (42 == variableId) {
            setTitle((String) variable);
        } else if (28 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (65 == variableId) {
            setTicketTwo((Draw) variable);
        } else if (61 == variableId) {
            setTicketThree((Draw) variable);
        } else if (45 == variableId) {
            setTags((List<DrawTime>) variable);
        } else if (8 == variableId) {
            setTicketFour((Draw) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This stores into the ticketOne field and marks bit 0 (slot 0). The thirdNumber and
     * thirdLabel views read that field under mask 0x81.
     */
    public void setTicketOne(@Nullable Draw ticketOne) {
        // Slot 0 now observes this Draw, and a ticket held in the slot before stops being
        // observed.
        updateRegistration(0, ticketOne);
        this.ticketOne = ticketOne;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable accepts for this value.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        // The title is a plain String and is not observed; bit 0x10 only reaches the titleView
        // text under mask 0x90.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setHighlighted(@Nullable Boolean isHighlighted) {
        // Bit 0x20 only reaches the progress bar block, mask 0xa0, where a null value counts as
        // false.
        this.isHighlighted = isHighlighted;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setTicketTwo(@Nullable Draw ticketTwo) {
        // Slot 1 observes this Draw, and bit 0x2 makes secondNumber and secondLabel re-read it
        // under mask 0x82.
        updateRegistration(1, ticketTwo);
        this.ticketTwo = ticketTwo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * This stores into the ticketThree field under slot 2 (bit 0x4). The firstNumber and firstLabel
     * views read that field under mask 0x84.
     */
    public void setTicketThree(@Nullable Draw ticketThree) {
        updateRegistration(2, ticketThree);
        this.ticketThree = ticketThree;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setTags(@Nullable List<DrawTime> tags) {
        // The list is not observed, and only bits 0x40 and 0x80 trigger the tag block. Changing
        // the list's contents later therefore has no effect until setTags is called again or the
        // row is invalidated.
        this.tags = tags;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * This stores into the ticketFour field under slot 3 (bit 0x8). The fourthNumber and
     * fourthLabel views read that field under mask 0x88.
     */
    public void setTicketFour(@Nullable Draw ticketFour) {
        updateRegistration(3, ticketFour);
        this.ticketFour = ticketFour;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTicketOne((Draw) object, fieldId);
            case 1:
                return onChangeTicketTwo((Draw) object, fieldId);
            case 2:
                return onChangeTicketThree((Draw) object, fieldId);
            case 3:
                return onChangeTicketFour((Draw) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTicketOne(Draw ticketOne, int fieldId) {
        // Only fieldId 0, the notification for the whole object, is acted on; a single-property
        // notification returns false and no rebind follows. The other three handlers follow the
        // same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketTwo(Draw ticketTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketThree(Draw ticketThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketFour(Draw ticketFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so anything set afterwards waits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The rest of the pass works only from these local copies of the fields.
        Draw ticketOne = this.ticketOne;
        String title = this.title;
        Boolean isHighlighted = this.isHighlighted;
        Draw ticketTwo = this.ticketTwo;
        Draw ticketThree = this.ticketThree;
        List<DrawTime> tags = this.tags;
        Draw ticketFour = this.ticketFour;
        String ticketOneFourthPrize = null;
        String ticketOneFifthPrize = null;
        String ticketTwoFourthPrize = null;
        String ticketTwoFifthPrize = null;
        String ticketThreeFourthPrize = null;
        String ticketThreeFifthPrize = null;
        String ticketFourFourthPrize = null;
        String ticketFourFifthPrize = null;
        int progressBarVisibility = 0;
        int morningVisibility = 0;
        int afternoonVisibility = 0;
        int middayVisibility = 0;
        int eveningVisibility = 0;

        // Runs on the ticketOne bit or the static bit. A null ticketOne leaves both strings null,
        // and that null reaches thirdNumber and thirdLabel.
        if ((dirtyFlags & 0x81L) != 0 && ticketOne != null) {
            ticketOneFourthPrize = ticketOne.getFourthPrize();
            ticketOneFifthPrize = ticketOne.getFifthPrize();
        }
        // safeUnbox maps null to false, so without a highlight value the bar is INVISIBLE and
        // still keeps its space in the layout.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean isHighlighted1 = ViewDataBinding.safeUnbox(isHighlighted);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isHighlighted1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            progressBarVisibility = isHighlighted1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0 && ticketTwo != null) {
            ticketTwoFourthPrize = ticketTwo.getFourthPrize();
            ticketTwoFifthPrize = ticketTwo.getFifthPrize();
        }
        if ((dirtyFlags & 0x84L) != 0 && ticketThree != null) {
            ticketThreeFourthPrize = ticketThree.getFourthPrize();
            ticketThreeFifthPrize = ticketThree.getFifthPrize();
        }
        // Tag presence decides each box: AFTERNOON shows firstBox, EVENING secondBox, MORNING
        // thirdBox and MIDDAY fourthBox. A null list leaves all four false, so every box is GONE.
        // For tags [MORNING, EVENING], the second and third boxes are VISIBLE and the first and
        // fourth GONE. A duplicate entry changes nothing, since only contains is used.
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean hasMorning = false;
            boolean hasAfternoon = false;
            boolean hasMidday = false;
            boolean hasEvening = false;
            if (tags != null) {
                hasMorning = tags.contains(DrawTime.MORNING);
                hasMidday = tags.contains(DrawTime.MIDDAY);
                hasAfternoon = tags.contains(DrawTime.AFTERNOON);
                hasEvening = tags.contains(DrawTime.EVENING);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (hasMorning) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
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
            // A box with GONE takes no space in the layout, unlike the INVISIBLE used for the
            // progress bar.
            morningVisibility = hasMorning ? View.VISIBLE : View.GONE;
            afternoonVisibility = hasAfternoon ? View.VISIBLE : View.GONE;
            middayVisibility = hasMidday ? View.VISIBLE : View.GONE;
            eveningVisibility = hasEvening ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0 && ticketFour != null) {
            ticketFourFourthPrize = ticketFour.getFourthPrize();
            ticketFourFifthPrize = ticketFour.getFifthPrize();
        }
        // Visibilities are written only after every value has been computed, and follow the
        // tag-to-box mapping above rather than the field order.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstBox.setVisibility(afternoonVisibility);
            this.secondBox.setVisibility(eveningVisibility);
            this.thirdBox.setVisibility(morningVisibility);
            this.fourthBox.setVisibility(middayVisibility);
        }
        // Static styling runs only on the 0x80 pass. Each icon gets the same green tint, the box
        // texts the semi-bold font, and the title the regular font.
        if ((dirtyFlags & 0x80L) != 0) {

            ColorBindingAdapter.setTint(this.firstIcon, getColorFromResource(this.firstIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.firstNumber, this.firstNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setTint(this.secondIcon, getColorFromResource(this.secondIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.secondNumber, this.secondNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setTint(this.thirdIcon, getColorFromResource(this.thirdIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.thirdNumber, this.thirdNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setTint(this.fourthIcon, getColorFromResource(this.fourthIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.fourthNumber, this.fourthNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The firstNumber and firstLabel views show tier 4 and tier 5 of the draw held in the
            // ticketThree field.
            TextViewBindingAdapter.setText(this.firstNumber, ticketThreeFourthPrize);
            TextViewBindingAdapter.setText(this.firstLabel, ticketThreeFifthPrize);
        }
        // secondNumber and secondLabel show getFourthPrize and getFifthPrize of ticketTwo, or null
        // when ticketTwo is null.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.secondNumber, ticketTwoFourthPrize);
            TextViewBindingAdapter.setText(this.secondLabel, ticketTwoFifthPrize);
        }
        // Written only when the highlight block ran, so progressBarVisibility was computed and not
        // left at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.thirdNumber, ticketOneFourthPrize);
            TextViewBindingAdapter.setText(this.thirdLabel, ticketOneFifthPrize);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.fourthNumber, ticketFourFourthPrize);
            TextViewBindingAdapter.setText(this.fourthLabel, ticketFourFifthPrize);
        }
        // 0x90 is the title bit plus the static bit, so a full pass also rewrites the title,
        // passing null when no title was set.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): ticketFour
        flag 1 (0x2L): ticketTwo
        flag 2 (0x4L): ticketOne
        flag 3 (0x8L): ticketThree
        flag 4 (0x10L): title
        flag 5 (0x20L): visibleFlag
        flag 6 (0x40L): tags
        flag 7 (0x80L): static values (fonts and tints)
        flag 8 (0x100L): tags.contains(DrawTime.MIDDAY) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): tags.contains(DrawTime.MIDDAY) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): tags.contains(DrawTime.EVENING) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): tags.contains(DrawTime.EVENING) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): tags.contains(DrawTime.AFTERNOON) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): tags.contains(DrawTime.AFTERNOON) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): tags.contains(DrawTime.MORNING) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): tags.contains(DrawTime.MORNING) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): visibleFlag ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): visibleFlag ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
