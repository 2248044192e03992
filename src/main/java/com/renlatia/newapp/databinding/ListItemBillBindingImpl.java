/*
 * Fills a bill row from a BillBean and forwards clicks on the row to the listener. Each setter
 * records its input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views that depend on them. The bean supplies
 * the name, time and amount texts and the inner layout's background, chosen from the bean's index.
 * The listener is bound to no view: the click callback reads the current listener and bean when
 * the click happens, so changing either needs no view update.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlatia.newapp.BR;
import com.renlatia.newapp.R;

/**
 * Implements the click wrapper's Listener interface, so the wrapper built in the constructor can
 * route clicks into _internalCallbackOnClick.
 */
public class ListItemBillBindingImpl extends ListItemBillBinding implements com.renlatia.newapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and lists no extra id-only views,
     * so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout whose background changes with the bean's index.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and returns five views: 0 the root layout, 1 the inner layout, 2
     * time, 3 name and 4 amount. The private constructor unpacks them by those indices.
     */
    public ListItemBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no part of the bean is observed, so edits made to a BillBean
        // after setBean appear only after another setBean or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find each bound view, so they do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find it again later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.renlatia.newapp.generated.callback.OnClickListener(this, 1);
        // Marks the whole row dirty, so the first pass sets the texts, the background and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for every input. It replaces the field's all-ones start value, so
                // the first pass sees only this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including a listener-only change that executeBindings turns into
     * no view update.
     */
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
        // Unknown ids return false, so a caller setting variables by id can tell the layout lacks
        // them. A value of the wrong type for listener or bean throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.renlatia.common.bean.BillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener. It is outside the 0x6 mask, so no view changes for it
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renlatia.common.bean.BillBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean; with the 0x4 all bit it forms the 0x6 mask that gates every
            // text and background update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while the views update
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick listener = mListener;
        com.renlatia.common.bean.BillBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCreatedTime = null;
        java.lang.String stringValueOfBeanAmount = null;
        // With a null bean these defaults stay: the amount text reads 0.0, and index 0 gives the
        // highlighted background.
        double beanAmount = 0.0;
        int beanIndex = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
                // read bean.createdTime
                beanCreatedTime = bean.getCreatedTime();
                // read bean.amount
                beanAmount = bean.getAmount();
                // read bean.index
                beanIndex = bean.getIndex();
            }


            // read bean.amount
            stringValueOfBeanAmount = java.lang.String.valueOf(beanAmount);
        }

        // Bits 0x8, 0x10, 0x20 and 0x40 go only into the local copy, to record which branch was
        // taken; they never reach mDirtyFlags.
        int mboundView1BackgroundColor = 0;
        int beanIndex2 = 0;
        boolean beanIndexInt2BeanIndex = false;
        boolean beanIndexHighlighted = false;

        // Worked example: index 4 gives remainder 0, bit 0x8 is set and the row is highlighted.
        // Index 3 gives remainder 1 and a white row. Index -3 gives remainder -1 in Java, so that
        // row is white too.
        if ((dirtyFlags & 0x6L) != 0) {



                // read bean.index % 2
                beanIndex2 = (beanIndex) % (2);
                // read bean.index % 2 == 2
                beanIndexInt2BeanIndex = (beanIndex2) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIndexInt2BeanIndex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                beanIndexHighlighted = ((beanIndexInt2BeanIndex) ? (true) : (false));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // highlighted when bean.index % 2 == 2, otherwise when bean.index % 2 == 0
                beanIndexHighlighted = beanIndexHighlighted ? true : (((dirtyFlags & 0x8L) != 0) ? (beanIndex2 == 0):false);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIndexHighlighted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // row background: color_fdf2e7 when highlighted, white otherwise
                mboundView1BackgroundColor = getColorFromResource(mboundView1, beanIndexHighlighted ? R.color.color_fdf2e7 : R.color.white);
        }

        // The wrapper object never changes, so the root's click listener is set only when the
        // whole row is invalidated, as happens in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Converters wraps the resolved color in a ColorDrawable before it is set as the inner
            // layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundColor));
            // String.valueOf on a double prints 12.5 as 12.5 and a whole 10 as 10.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, stringValueOfBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreatedTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.renlatia.common.bean.BillBean bean = mBean;
        // listener
        com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The source id is not checked because the root is the only click source. With no listener
        // the click does nothing, and a null bean is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onBillItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
