/*
 * Attaches a scrolling profile-style layout with a fixed set of image, row and text views and no
 * data variables. The constructor maps 21 views into the public fields, clears the root tag and
 * requests a first bind. Since nothing is observed or bound, mDirtyFlags only records whether a
 * rebind is pending, and executeBindings simply clears it.
 */
package com.renlatia.child.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlatia.child.R;

public class FragmentMine2BindingImpl extends FragmentMine2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 20 by view id. Slot 0 is the NestedScrollView root, which the
        // constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.mime_home_oldman_ll, 5);
        sViewsWithIds.put(R.id.mime_home_oldman, 6);
        sViewsWithIds.put(R.id.mime_account_management_ll, 7);
        sViewsWithIds.put(R.id.mime_account_management, 8);
        sViewsWithIds.put(R.id.mime_statement_ll, 9);
        sViewsWithIds.put(R.id.mime_statement, 10);
        sViewsWithIds.put(R.id.mime_history_bill_ll, 11);
        sViewsWithIds.put(R.id.mime_history_bill, 12);
        sViewsWithIds.put(R.id.mime_bankcard_ll, 13);
        sViewsWithIds.put(R.id.mime_bankcard, 14);
        sViewsWithIds.put(R.id.mime_setting_ll, 15);
        sViewsWithIds.put(R.id.mime_setting, 16);
        sViewsWithIds.put(R.id.mime_customer_service_ll, 17);
        sViewsWithIds.put(R.id.mime_customer_service, 18);
        sViewsWithIds.put(R.id.service_agreement_ll, 19);
        sViewsWithIds.put(R.id.privacy_ll, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 21 slots: the root plus the 20 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, because this binding has no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into the views. Clearing the bits under the lock is the whole pass and
        // ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
