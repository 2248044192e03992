/*
 * Binds the header's clicks and status-bar handling to a Presenter. setPresenter sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings routes clicks on ivBack and tvMore, through one
 * reused OnClickListenerImpl, to Presenter.onViewClick whenever either bit is set. It calls
 * MyBindingAdapter.setStatusbarHeight on rlBg only on a 0x2 pass. No observables are registered,
 * so state inside the presenter never triggers a rebind.
 */
package com.renlatia.newapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.basemodule.Presenter;
import com.renlatia.newapp.BR;
import com.renlatia.newapp.R;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title is located by its id into slot 3 rather than by a binding tag, and the
        // constructor clears no tag on tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @Nullable
    private OnClickListenerImpl mPresenterOnClickListener;

    public LayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is rlBg (the root), 1 ivBack and 2 tvMore come from their tags, and 3
        // tvTitle comes from its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.rlBg.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and the only bit that reapplies the status-bar
                // call.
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
        if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding has no registered observables, so no slot can report
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterOnViewClickAndroidViewViewNull = null;
        com.base.basemodule.Presenter presenter = mPresenter;

        // Either bit re-evaluates the listener. With a null presenter the local stays null, so
        // both views lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read (presenter)::onViewClick
                    if (mPresenterOnClickListener == null) {
                        mPresenterOnClickListener = new OnClickListenerImpl();
                    }
                    presenterOnViewClickAndroidViewViewNull = mPresenterOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(presenterOnViewClickAndroidViewViewNull);
            this.tvMore.setOnClickListener(presenterOnViewClickAndroidViewViewNull);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass and after invalidateAll, but not when only the presenter
            // changes: dirtyFlags 0x1 fails this 0x2 test.
            MyBindingAdapter.setStatusbarHeight(this.rlBg, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.base.basemodule.Presenter value;
        public OnClickListenerImpl setValue(com.base.basemodule.Presenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller clears the view's listener instead
            // of installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so the presenter receives ivBack or tvMore as the
            // argument.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
