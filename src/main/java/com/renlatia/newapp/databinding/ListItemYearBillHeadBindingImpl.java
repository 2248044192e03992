/*
 * Shows the year part of a YearBillBean's billdate in the header row's tvYear. setBean sets bit
 * 0x1 and requests a rebind; executeBindings takes and clears the bits under the lock, turns the
 * empty-date and length tests into branch bits, and takes the first four characters only on the
 * branch that needs them. There is no listener and no click handling, so the bean is the only
 * variable.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlatia.newapp.BR;

public class ListItemYearBillHeadBindingImpl extends ListItemYearBillHeadBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemYearBillHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the ConstraintLayout root and 1 is tvYear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemYearBillHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the initial-bind bit is 0x2, because 0x1 belongs to the bean; mask 0x3
                // covers both.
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
        // Only bean is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.renlatia.common.bean.YearBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.renlatia.common.bean.YearBillBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps the bit from a setBean running at the same time for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.renlatia.common.bean.YearBillBean bean = mBean;
        java.lang.String beanBilldate = null;
        java.lang.String beanBilldateSubstring04 = null;
        java.lang.String tvYearJavaLangStringEEEEEE = null;
        int beanBilldateLength = 0;
        boolean beanBilldateLength4 = false;
        boolean beanBilldateIsEmpty = false;
        boolean beanBilldateIsEmptyBeanBilldateLength4 = false;

        // A null bean leaves billdate null, which TextUtils.isEmpty counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.billdate
                    beanBilldate = bean.getBilldate();
                }


                // read TextUtils.isEmpty(bean.billdate)
                beanBilldateIsEmpty = android.text.TextUtils.isEmpty(beanBilldate);
            if((dirtyFlags & 0x3L) != 0) {
                // An empty billdate sets 0x20 and runs the length test below; a non-empty one sets
                // 0x10.
                if(beanBilldateIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                if (beanBilldate != null) {
                    // read bean.billdate.length()
                    beanBilldateLength = beanBilldate.length();
                }


                // read (bean.billdate.length()) > (0x4)
                beanBilldateLength4 = (beanBilldateLength) > (0x4);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(bean.billdate) ? (bean.billdate.length()) > (0x4) : false
                beanBilldateIsEmptyBeanBilldateLength4 = ((beanBilldateIsEmpty) ? (beanBilldateLength4) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // False sets 0x4, the only branch that computes the year substring.
                if(beanBilldateIsEmptyBeanBilldateLength4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // dates shorter than four characters have no year to cut out
                if (beanBilldate != null && beanBilldate.length() >= 0x4) {
                    // read bean.billdate.substring(0, 0x4)
                    beanBilldateSubstring04 = beanBilldate.substring(0, 0x4);
                }
        }

        // For billdate "1234-56", the date is not empty, the ternary gives false, branch 0x4 takes
        // substring(0, 4) and tvYear shows "1234". For "123", "" or null, no substring is taken
        // and the text stays null, so tvYear shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (TextUtils.isEmpty(bean.billdate) ? (bean.billdate.length()) > (0x4) : false) ? "" : bean.billdate.substring(0, 0x4)
                tvYearJavaLangStringEEEEEE = ((beanBilldateIsEmptyBeanBilldateLength4) ? ("") : (beanBilldateSubstring04));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, tvYearJavaLangStringEEEEEE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): (TextUtils.isEmpty(bean.billdate) ? (bean.billdate.length()) > (0x4) : false) is false
        flag 3 (0x8L): (TextUtils.isEmpty(bean.billdate) ? (bean.billdate.length()) > (0x4) : false) is true
        flag 4 (0x10L): TextUtils.isEmpty(bean.billdate) is false
        flag 5 (0x20L): TextUtils.isEmpty(bean.billdate) is true
    flag mapping end*/
}
