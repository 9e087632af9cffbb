/*
 * Binds one PowerballTicket to a row of five labels, with the powerball in the first label and
 * numbers 1 to 4 in the four after it. setModel, or a change event from the ticket or one of its
 * balls, sets dirty bits and requests a rebind. executeBindings takes and clears the bits under
 * the lock, reads the display text of each affected ball and writes it to its label. The ticket is
 * observed in slot 0 and the five balls in slots 1 to 5, and each pass that reads a ball
 * re-registers it. Each invalidateAll also passes a font name to every label.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;

public class ResultRowBinding extends ResultBinding {
    

    /**
     * With both tables null, mapBindings finds the six views by binding index only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // dirty bits: 0x1 model, 0x2..0x20 the balls in registration slots 1-5, 0x40 one-time font setup
    private long dirtyFlags = -1;

    public ResultRowBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ResultRowBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are not passed in index order: bindings[5] becomes firstLabel, bindings[1] to
        // bindings[4] become secondLabel to fifthLabel, and bindings[0] is cast to the container.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass apply the fonts and write all five
        // labels, with null text until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full refresh because it is part of every label
                // mask in executeBindings.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from the moment any setter or change callback sets a bit until
        // executeBindings zeroes the flags.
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
        // Only variable id 1 maps to setModel, and any other id returns false. An object under id
        // 1 that is not a PowerballTicket fails at the cast.
        if (1 == variableId) {
            setModel((com.dradeno.lottery7.model.game.variant.PowerballTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dradeno.lottery7.model.game.variant.PowerballTicket Model) {
        // Slot 0 now watches this ticket, so its change events come back as localFieldId 0 and set
        // bit 0x1.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // 0x1 is in all five label masks but not in 0x40, so a new model refreshes every label
            // without reapplying the fonts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the registration order in executeBindings: 1 to 3 are getNumber2 to
        // getNumber4, 4 is getPowerball and 5 is getNumber1. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dradeno.lottery7.model.game.variant.PowerballTicket) object, fieldId);
            case 1 :
                return onChangeModelNumber2((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 2 :
                return onChangeModelNumber3((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 3 :
                return onChangeModelNumber4((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 4 :
                return onChangeModelPowerball((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 5 :
                return onChangeModelNumber1((com.dradeno.lottery7.cabala.Ball) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dradeno.lottery7.model.game.variant.PowerballTicket Model, int fieldId) {
        // A change with field id 0 marks the whole row dirty through 0x1. Any other id is ignored
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumber2(com.dradeno.lottery7.cabala.Ball modelNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumber3(com.dradeno.lottery7.cabala.Ball modelNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumber4(com.dradeno.lottery7.cabala.Ball modelNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The powerball sits in slot 4, so its bit 0x10 selects only mask 0x51 and firstLabel.
     * Example: 0x10 AND 0x51 is 0x10, while ANDing 0x10 with 0x43, 0x45, 0x49 and 0x61 each gives
     * 0.
     */
    private boolean onChangeModelPowerball(com.dradeno.lottery7.cabala.Ball modelPowerball, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getNumber1, whose bit 0x20 selects only mask 0x61 and so secondLabel.
     */
    private boolean onChangeModelNumber1(com.dradeno.lottery7.cabala.Ball modelNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and zeroing the flags inside the lock means a change posted during
        // this pass sets new bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dradeno.lottery7.model.game.variant.PowerballTicket model = this.model;
        java.lang.String firstTextDisplay = null;
        java.lang.String secondTextDisplay = null;
        java.lang.String thirdTextDisplay = null;
        java.lang.String fourthTextDisplay = null;
        java.lang.String fifthTextDisplay = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // The getNumber2 ball fills thirdTextDisplay, which is written to thirdLabel
                // further down under the same mask 0x43. Each mask is the slot's bit plus 0x1 for
                // a new model and 0x40 for full invalidation.
                if ((dirtyFlags & 0x43L) != 0) {
                        com.dradeno.lottery7.cabala.Ball modelNumber2 = null;
                        if (model != null) {
                            modelNumber2 = model.getNumber2();
                        }
                        updateRegistration(1, modelNumber2);
                        if (modelNumber2 != null) {
                            thirdTextDisplay = modelNumber2.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        com.dradeno.lottery7.cabala.Ball modelNumber3 = null;
                        if (model != null) {
                            modelNumber3 = model.getNumber3();
                        }
                        updateRegistration(2, modelNumber3);
                        if (modelNumber3 != null) {
                            fourthTextDisplay = modelNumber3.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        com.dradeno.lottery7.cabala.Ball modelNumber4 = null;
                        if (model != null) {
                            modelNumber4 = model.getNumber4();
                        }
                        updateRegistration(3, modelNumber4);
                        if (modelNumber4 != null) {
                            fifthTextDisplay = modelNumber4.getDisplay();
                        }
                }
                // The powerball's text goes into firstTextDisplay, which puts it in the first
                // label of the row.
                if ((dirtyFlags & 0x51L) != 0) {
                        com.dradeno.lottery7.cabala.Ball modelPowerball = null;
                        if (model != null) {
                            modelPowerball = model.getPowerball();
                        }
                        // Re-registering slot 4 on each pass keeps the listener on the ball the
                        // current ticket returns. A null model or a null ball leaves the text
                        // null.
                        updateRegistration(4, modelPowerball);
                        if (modelPowerball != null) {
                            firstTextDisplay = modelPowerball.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        com.dradeno.lottery7.cabala.Ball modelNumber1 = null;
                        if (model != null) {
                            modelNumber1 = model.getNumber1();
                        }
                        // Slot 5 gets getNumber1, whose text fills secondTextDisplay and so
                        // secondLabel.
                        updateRegistration(5, modelNumber1);
                        if (modelNumber1 != null) {
                            secondTextDisplay = modelNumber1.getDisplay();
                        }
                }
        }

        // Each write repeats the mask of its lookup, so a label is touched only when its text was
        // recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, firstTextDisplay);
        }
        // Only bit 0x40 from invalidateAll reaches this step, because ball and model events set
        // only 0x1 to 0x20. Each label reads the font name from its own resources and passes it to
        // FontHelper.applyFont.
        if ((dirtyFlags & 0x40L) != 0) {
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.fifthLabel, this.fifthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, secondTextDisplay);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, thirdTextDisplay);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, fourthTextDisplay);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, fifthTextDisplay);
        }
    }

}
