/*
 * Base activity for data-binding screens. onCreate runs a fixed sequence that the subclass hooks
 * fill in, and activity results are forwarded to the view model.
 */
package com.base.basemodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The data-binding screens' base: injects the ARouter fields, binds the layout of getLayoutRes()
 * with this activity as its lifecycle owner, creates the view model of getViewModel(), then lets
 * the subclass bind its variables (setupDataBinding) and set up its views (initView).
 */
public abstract class BaseDBActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements Presenter {

    protected DB dataBinding;
    protected VM viewModel;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ARouter.getInstance().inject(this);
        // The binding is made before the view model, and setupDataBinding runs only after both
        // exist, so a subclass can hand the view model to layout variables there.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // Lets LiveData used in layout expressions update the views while this activity is
        // started, and stop with its lifecycle.
        dataBinding.setLifecycleOwner(this);
        // NewInstanceFactory builds the class through its no-argument constructor, so every VM
        // needs one. The provider keeps one instance per class for this activity, so a recreated
        // activity gets the same view model.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(getViewModel());
        setupDataBinding();
        initView(dataBinding.getRoot());
    }

    protected abstract int getLayoutRes();

    protected abstract Class<VM> getViewModel();

    protected abstract void setupDataBinding();

    protected abstract void initView(View mRootView);

    protected void shortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // viewModel is set in onCreate, so it is present whenever a result arrives.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }
}
