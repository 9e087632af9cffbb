/*
 * Fills the registration form views of FormBinding from a UserProfile and a completed flag.
 * Setters and observed model changes OR bits into mDirtyFlags under the object lock and schedule a
 * rebind. executeBindings then takes and clears the flags in one locked step and updates only the
 * views whose bits are set. Bit 0x1 is the model, 0x2 the completed flag, 0x4 model field 21 and
 * 0x8 the full rebind set by invalidateAll. The full rebind also applies fonts and highlighted
 * texts. The model sits in local field slot 0, so its property changes arrive through
 * onFieldChange.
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
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class LoginBinding extends FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five id-only views take slots 16 to 20 of the 21-element bindings array, and the
        // constructor reads them back by those indices.
        sViewsWithIds.put(R.id.login_progress, 16);
        sViewsWithIds.put(R.id.password_textView, 17);
        sViewsWithIds.put(R.id.gender_female_button, 18);
        sViewsWithIds.put(R.id.gender_male_button, 19);
        sViewsWithIds.put(R.id.terms_and_conditions_checkbox, 20);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView femaleLabel;
    @NonNull
    private final android.widget.ImageView maleIcon;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView maleLabel;
    @NonNull
    private final android.support.design.widget.TextInputLayout nameLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout emailLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout phoneLayout;
    @NonNull
    private final android.widget.ImageView femaleIcon;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array length, so every index read below, 0 through 20, must fit
        // inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // A local field count of 1 reserves slot 0, which setModel uses to observe the model.
        super(bindingComponent, root, 1
        ,
         (android.support.v7.widget.AppCompatEditText) bindings[8]
        ,
         (android.support.v7.widget.AppCompatTextView) bindings[15]
        ,
         (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[3]
        ,
         (android.widget.LinearLayout) bindings[18]
        ,
         (android.widget.LinearLayout) bindings[19]
        ,
         (android.widget.ProgressBar) bindings[16]
        ,
         (android.support.v7.widget.AppCompatEditText) bindings[5]
        ,
         (android.support.v7.widget.AppCompatEditText) bindings[17]
        ,
         (android.support.v7.widget.AppCompatTextView) bindings[13]
        ,
         (android.support.v7.widget.AppCompatCheckBox) bindings[20]
        ,
         (android.support.v7.widget.AppCompatTextView) bindings[14]
        ,
         (com.dradeno.lottery7.ui.views.CustomToolbar) bindings[1]
)
;
        // Each mapped view's tag is cleared after the parent stores it, and the root gets its
        // binding tag back through setRootTag.
        this.birthdayInput.setTag(null);
        this.submitLabel.setTag(null);
        this.emailInput.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.femaleLabel = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.femaleLabel.setTag(null);
        this.maleIcon = (android.widget.ImageView) bindings[11];
        this.maleIcon.setTag(null);
        this.maleLabel = (android.support.v7.widget.AppCompatTextView) bindings[12];
        this.maleLabel.setTag(null);
        this.nameLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.nameLayout.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.emailLayout.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[6];
        this.passwordLayout.setTag(null);
        this.phoneLayout = (android.support.design.widget.TextInputLayout) bindings[7];
        this.phoneLayout.setTag(null);
        this.femaleIcon = (android.widget.ImageView) bindings[9];
        this.femaleIcon.setTag(null);
        this.nameInput.setTag(null);
        this.termsText.setTag(null);
        this.privacyText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because the masks 0xd, 0xa and 0x9 all include
                // 0x8, the next pass refreshes every view as well as the one-time fonts.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the model and id 12 the completed flag. Any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type throws ClassCastException.
        switch(variableId) {
            case 1 :
                setModel((UserProfile) variable);
                return true;
            case 12 :
                setCompleted((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable UserProfile Model) {
        // Registering at slot 0 moves observation from any previous model to this one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the variable id used for the model in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCompleted(@Nullable Boolean Completed) {
        // No registration is made here, because a Boolean cannot report changes; a new value shows
        // only through this setter.
        this.completed = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 12 mirrors the completed variable id in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is observed; every other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(UserProfile Model, int fieldId) {
        // Field id 0 means the whole object changed, so the full model bit is set. Returning true
        // asks for a rebind, while any id other than 0 and 21 returns false and skips it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // field 21 only marks the birthday binding dirty
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        com.dradeno.lottery7.model.UserProfile model = this.model;
        java.lang.String modelBirthday = null;
        boolean modelGenderF = false;
        java.lang.String modelEmail = null;
        boolean modelGenderM = false;
        android.content.res.Resources submitLabelResources = null;
        com.dradeno.lottery7.model.UserProfile.Gender modelGender = null;
        java.lang.String modelName = null;
        java.lang.Boolean completed = this.completed;
        java.lang.String submitLabelAndroidStringCompleteRegisterSubmitLabelAndroidStringRegister = null;
        boolean completedCompleted = false;

        // 0xd covers the model, field 21 and the full rebind, so any of them recomputes the
        // birthday. The nested 0x9 test limits the email, name and gender reads to model or full
        // changes. For example, with only 0x4 set, just getBirthdayText is read and only
        // birthdayInput is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.getEmail()
                    modelEmail = model.getEmail();
                    // read model.getGender()
                    modelGender = model.getGender();
                    // read model.getName()
                    modelName = model.getName();
                }


                // A null gender, or a null model, leaves both flags false, so neither gender is
                // shown as selected.
                if (modelGender != null) {
                    // read model.getGender().equals(Gender.F)
                    modelGenderF = modelGender.equals((com.dradeno.lottery7.model.UserProfile.Gender.F));
                    // read model.getGender().equals(Gender.M)
                    modelGenderM = modelGender.equals((com.dradeno.lottery7.model.UserProfile.Gender.M));
                }
            }

                if (model != null) {
                    // read model.getBirthdayText()
                    modelBirthday = model.getBirthdayText();
                }
        }
        // For example, setCompleted(true) sets 0x2, safeUnbox gives true and the label becomes
        // complete_register. A null or false value gives register instead.
        if ((dirtyFlags & 0xaL) != 0) {


                // read safeUnbox(completed)
                completedCompleted = ViewDataBinding.safeUnbox(completed);
            if((dirtyFlags & 0xaL) != 0) {
                if(completedCompleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The resources are taken from the submit label itself, so the strings resolve in that
            // view's context.
            submitLabelResources = submitLabel.getResources();
            // read safeUnbox(completed) ? @string/complete_register : @string/register
            submitLabelAndroidStringCompleteRegisterSubmitLabelAndroidStringRegister = completedCompleted ? submitLabelResources.getString(R.string.complete_register) : submitLabelResources.getString(R.string.register);
        }
        // Birthday text goes to birthdayInput whenever model, birthday or a full rebind is dirty.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.birthdayInput, modelBirthday);
        }
        // The fonts and the highlighted terms and privacy texts depend on no variable, so they run
        // only when the full-rebind bit is set.
        if ((dirtyFlags & 0x8L) != 0) {

                FontHelper.applyFont(birthdayInput,  birthdayInput.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(submitLabel,  submitLabel.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(emailInput,  emailInput.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(femaleLabel,  femaleLabel.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(maleLabel,  maleLabel.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(nameLayout,  nameLayout.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(emailLayout,  emailLayout.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(passwordLayout,  passwordLayout.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(phoneLayout,  phoneLayout.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(nameInput,  nameInput.getResources().getString( R.string.font_regular));
                FontHelper.applyFont(termsText,  termsText.getResources().getString( R.string.font_regular));
                ColorBindingAdapter.setHighlightedText(termsText, termsText.getResources().getString(com.dradeno.lottery7.R.string.terms_and_conditions));
                FontHelper.applyFont(privacyText,  privacyText.getResources().getString( R.string.font_regular));
                ColorBindingAdapter.setHighlightedText(privacyText, privacyText.getResources().getString(com.dradeno.lottery7.R.string.terms_and_conditions_privacy));
                FontHelper.applyTitleFont(toolbar,  toolbar.getResources().getString( R.string.font_regular));
        }
        // This uses the same 0xa mask that computed the label above, so the text is never set from
        // the null default.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.submitLabel, submitLabelAndroidStringCompleteRegisterSubmitLabelAndroidStringRegister);

        }
        // Model changes also set emailInput from the email and nameInput from the name; each
        // gender icon and label pair gets the same selected state.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, modelEmail);
                this.femaleLabel.setSelected(modelGenderF);
                this.maleIcon.setSelected(modelGenderM);
                this.maleLabel.setSelected(modelGenderM);
                this.femaleIcon.setSelected(modelGenderF);
            TextViewBindingAdapter.setText(this.nameInput, modelName);
        }
    }
}
