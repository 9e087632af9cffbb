/*
 * Binds the login layout and separates two kinds of work with dirty bits. Bit 0x2 requests the
 * pass that applies the regular font to the text views and input layouts, and bit 0x1 marks a
 * change of loggedIn, which shows or hides signupText. setLoggedIn, or setVariable with id 62,
 * stores the value, sets bit 0x1, notifies observers and requests a rebind. executeBindings then
 * reads and clears the bits under the lock and updates only the parts whose mask matches.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class LoginBinding2 extends BaseLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 13 to 18 are for views located by resource id. Slots 0 to 12 are the root and the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.header_box, 14);
        sViewsWithIds.put(R.id.form_box, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.button_facebook_login_real, 17);
        sViewsWithIds.put(R.id.button_twitter_login_real, 18);
    }
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView headerText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView loginTitle;
    @NonNull
    private final android.support.design.widget.TextInputLayout emailLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout passwordLayout;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public LoginBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18; the highest index, 18, is the Twitter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[17]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[18]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.AppCompatEditText) bindings[16]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        this.registerText.setTag(null);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordHint.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.signupText.setTag(null);
        this.loginText.setTag(null);
        this.helpText.setTag(null);
        // These four views have no field in BaseLoginBinding, so they are looked up here and kept
        // private.
        this.headerText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.headerText.setTag(null);
        this.loginTitle = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.loginTitle.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[7];
        this.emailLayout.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.passwordLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 schedules the font pass. Because the visibility code checks mask
                // 0x3, which includes 0x2, signupText visibility is recomputed in the same pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id this binding uses for loggedIn, and setLoggedIn notifies it too. Any other
        // id returns false.
        if (62 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next rebind updates signupText visibility without reapplying
     * fonts. Notifying id 62 lets property listeners see the change.
     */
    @Override
    public void setLoggedIn(@Nullable Boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        // Schedules executeBindings; the ViewDataBinding base merges repeated requests made before
        // the pending rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int signupTextVISIBLEGONE = 0;
        boolean loggedInBoolean = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loggedIn is read once into a local, so every later check in this pass sees the same
        // value.
        java.lang.Boolean loggedIn = this.loggedIn;

        // Mask 0x3 makes the visibility computation run both after setLoggedIn (0x1) and on the
        // initial or invalidated pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null loggedIn leaves loggedInBoolean false, so signupText becomes GONE;
                    // true gives VISIBLE.
                    if (loggedIn != null) {
                        // read loggedIn.booleanValue()
                        loggedInBoolean = loggedIn.booleanValue();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(loggedInBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read loggedIn.booleanValue() ? View.VISIBLE : View.GONE
                    signupTextVISIBLEGONE = ((loggedInBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fonts are applied only when bit 0x2 is set. After construction, that means only
        // invalidateAll triggers them again.
        if ((dirtyFlags & 0x2L) != 0) {
            FontHelper.applyFont(this.registerText, this.registerText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.emailInput, this.emailInput.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.passwordHint, this.passwordHint.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.forgotPasswordText, this.forgotPasswordText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.signupText, this.signupText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.loginText, this.loginText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.helpText, this.helpText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.headerText, this.headerText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.loginTitle, this.loginTitle.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.emailLayout, this.emailLayout.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.passwordLayout, this.passwordLayout.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.footerText, this.footerText.getResources().getString(R.string.font_regular));
        }
        // This uses the same 0x3 mask as the computation above, so signupTextVISIBLEGONE has been
        // assigned whenever this runs. For example, after setLoggedIn(true), dirtyFlags is 0x1 and
        // signupText is set to VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.signupText.setVisibility(signupTextVISIBLEGONE);
        }
    }
}
