package com.renlatia.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlatia.child.R;

/**
 * Layout binding for R.layout.fragment_mine2. It exposes each view with an id as a final field and
 * declares no variables.
 */
public abstract class FragmentMine2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView mimeAccountManagement;
    @NonNull
    public final android.widget.LinearLayout mimeAccountManagementLl;
    @NonNull
    public final android.widget.ImageView mimeBankcard;
    @NonNull
    public final android.widget.LinearLayout mimeBankcardLl;
    @NonNull
    public final android.widget.ImageView mimeCustomerService;
    @NonNull
    public final android.widget.LinearLayout mimeCustomerServiceLl;
    @NonNull
    public final android.widget.ImageView mimeHistoryBill;
    @NonNull
    public final android.widget.LinearLayout mimeHistoryBillLl;
    @NonNull
    public final android.widget.ImageView mimeHomeOldman;
    @NonNull
    public final android.widget.LinearLayout mimeHomeOldmanLl;
    @NonNull
    public final android.widget.ImageView mimeSetting;
    @NonNull
    public final android.widget.LinearLayout mimeSettingLl;
    @NonNull
    public final android.widget.ImageView mimeStatement;
    @NonNull
    public final android.widget.LinearLayout mimeStatementLl;
    @NonNull
    public final android.widget.LinearLayout privacyLl;
    @NonNull
    public final android.widget.LinearLayout serviceAgreementLl;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param root The root.
     * @param attachToRoot the attachToRoot option.
     *
     * @return The rebound view.
     */
    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param root The root.
     * @param attachToRoot the attachToRoot option.
     * @param bindingComponent the binding component.
     *
     * @return The rebound view.
     */
    @NonNull
    @Deprecated
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only the layout parameters, and the returned root
        // view is not added to it.
        return (FragmentMine2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     *
     * @return The rebound view.
     */
    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters that depend on a parent are not resolved at
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param component the binding component.
     *
     * @return The rebound view.
     */
    @NonNull
    @Deprecated
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component argument is passed through as given, and may be null.
        return (FragmentMine2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
    }
    /**
     * Binds the given View to the data binding variables.
     *
     * @param view The view.
     *
     * @return The rebound view.
     */
    @NonNull
    public static FragmentMine2Binding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_mine2 layout, since the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given View to the data binding variables.
     *
     * @param view The view.
     * @param bindingComponent the binding component.
     *
     * @return The rebound view.
     */
    @NonNull
    @Deprecated
    public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the binding found for the view belongs to another layout.
        return (com.renlatia.child.databinding.FragmentMine2Binding)bind(bindingComponent, view, R.layout.fragment_mine2);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views are stored
     * as given, in the order listed.
     */
    protected FragmentMine2Binding(@NonNull java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivAvatar
        , @NonNull android.widget.ImageView ivBg
        , @NonNull android.widget.ImageView mimeAccountManagement
        , @NonNull android.widget.LinearLayout mimeAccountManagementLl
        , @NonNull android.widget.ImageView mimeBankcard
        , @NonNull android.widget.LinearLayout mimeBankcardLl
        , @NonNull android.widget.ImageView mimeCustomerService
        , @NonNull android.widget.LinearLayout mimeCustomerServiceLl
        , @NonNull android.widget.ImageView mimeHistoryBill
        , @NonNull android.widget.LinearLayout mimeHistoryBillLl
        , @NonNull android.widget.ImageView mimeHomeOldman
        , @NonNull android.widget.LinearLayout mimeHomeOldmanLl
        , @NonNull android.widget.ImageView mimeSetting
        , @NonNull android.widget.LinearLayout mimeSettingLl
        , @NonNull android.widget.ImageView mimeStatement
        , @NonNull android.widget.LinearLayout mimeStatementLl
        , @NonNull android.widget.LinearLayout privacyLl
        , @NonNull android.widget.LinearLayout serviceAgreementLl
        , @NonNull android.widget.TextView tvAccount
        , @NonNull android.widget.TextView tvName
    ) {
        // The base class sizes its observer table from _localFieldCount before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.mimeAccountManagement = mimeAccountManagement;
        this.mimeAccountManagementLl = mimeAccountManagementLl;
        this.mimeBankcard = mimeBankcard;
        this.mimeBankcardLl = mimeBankcardLl;
        this.mimeCustomerService = mimeCustomerService;
        this.mimeCustomerServiceLl = mimeCustomerServiceLl;
        this.mimeHistoryBill = mimeHistoryBill;
        this.mimeHistoryBillLl = mimeHistoryBillLl;
        this.mimeHomeOldman = mimeHomeOldman;
        this.mimeHomeOldmanLl = mimeHomeOldmanLl;
        this.mimeSetting = mimeSetting;
        this.mimeSettingLl = mimeSettingLl;
        this.mimeStatement = mimeStatement;
        this.mimeStatementLl = mimeStatementLl;
        this.privacyLl = privacyLl;
        this.serviceAgreementLl = serviceAgreementLl;
        this.tvAccount = tvAccount;
        this.tvName = tvName;
    }
}
