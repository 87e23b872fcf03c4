/*
 * Implements the login binding. It maps view ids to slots in a bindings array, hands the resolved
 * views to the abstract parent and pushes versionString into the appVersion text view. Shared
 * state is a dirty-flag bitmask guarded by synchronized(this). setVersionString and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the mask in one locked step
 * before setting the text. Bit 0x1 marks a changed versionString and bit 0x2 a full invalidation,
 * and either one makes the text be set.
 */
package com.garsarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsarel.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Stays null because this layout declares no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root and appVersion, are not listed here, and the constructor later resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_custom_bg, 2);
        sViewsWithIds.put(R.id.tv_love_learning, 3);
        sViewsWithIds.put(R.id.iv_dna, 4);
        sViewsWithIds.put(R.id.iv_plus_minus, 5);
        sViewsWithIds.put(R.id.iv_saturn, 6);
        sViewsWithIds.put(R.id.iv_random, 7);
        sViewsWithIds.put(R.id.iv_bottle, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.cl_form_container, 10);
        sViewsWithIds.put(R.id.tv_login_msg, 11);
        sViewsWithIds.put(R.id.tv_enter_mobile_number, 12);
        sViewsWithIds.put(R.id.tv_phone_label, 13);
        sViewsWithIds.put(R.id.dp_country, 14);
        sViewsWithIds.put(R.id.ev_country_flag_main, 15);
        sViewsWithIds.put(R.id.et_login, 16);
        sViewsWithIds.put(R.id.tv_password_label, 17);
        sViewsWithIds.put(R.id.til_password, 18);
        sViewsWithIds.put(R.id.et_password, 19);
        sViewsWithIds.put(R.id.tv_login_error, 20);
        sViewsWithIds.put(R.id.barrier_button, 21);
        sViewsWithIds.put(R.id.btn_login, 22);
        sViewsWithIds.put(R.id.tv_reset_password, 23);
        sViewsWithIds.put(R.id.sov_login, 24);
        sViewsWithIds.put(R.id.gpb_progress_bar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, slots 0 to 25, matching the highest slot used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.garsarel.controllers.customViews.CustomFontButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.garsarel.controllers.customViews.CustomFontEditText) bindings[16]
            , (com.garsarel.controllers.customViews.CustomFontEditText) bindings[19]
            , (androidx.emoji.widget.EmojiTextView) bindings[15]
            , (com.garsarel.controllers.customViews.GlobalProgressBar) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.garsarel.controllers.customViews.SendOtpView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.garsarel.controllers.customViews.CustomFontTextView) bindings[12]
            , (com.garsarel.controllers.customViews.CustomFontTextView) bindings[20]
            , (com.garsarel.controllers.customViews.CustomFontTextView) bindings[11]
            , (com.garsarel.controllers.customViews.CustomFontTextView) bindings[3]
            , (com.garsarel.controllers.customViews.CustomFontTextView) bindings[17]
            , (com.garsarel.controllers.customViews.CustomFontTextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        // The two views that were not located by id get their tags reset to null. setRootTag then
        // tags the root with this binding so it can be found from the view.
        this.appVersion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings writes the version text
        // even if setVersionString is never called. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already passes the 0x3 test in
                // executeBindings, so any earlier 0x1 bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The mask is read under the same lock the setters and
            // executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the property id for versionString, the same id given to notifyPropertyChanged. Any
        // other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setVersionString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionString(@Nullable java.lang.String VersionString) {
        this.mVersionString = VersionString;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation (0x2) is kept, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // The view is not touched here. The text changes only when executeBindings runs after the
        // requested rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter called during this pass
            // therefore sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionString = mVersionString;
        // 0x3 covers both bits. After invalidateAll the mask is 0x2, and after setVersionString it
        // is 0x1 or 0x3, so each case sets the text, and only a mask of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, versionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionString
        flag 1 (0x2L): null
    flag mapping end*/
}
