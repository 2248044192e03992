/*
 * Fills one year-bill row. The amount goes into an untitled TextView, tvMonth gets the month part
 * of billdate followed by 月账单, and tvStatus gets a status word and colour from bean.status. A tap
 * anywhere on the row hands the bean to an OnBillBeanClickListener. Setters record dirty bits and
 * request a rebind; executeBindings takes a copy of the bits and clears them, derives branch bits
 * for the two conditions, then writes only the views whose bits are set. The click handler is
 * attached once, on the initial-bind bit, and reads the listener and bean when the tap happens.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlatia.newapp.BR;
import com.renlatia.newapp.R;
import com.renlatia.newapp.generated.callback.OnClickListener;

public class ListItemYearBillBindingImpl extends ListItemYearBillBinding implements com.renlatia.newapp.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemYearBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the ConstraintLayout root, 1 is tvMonth, 2 is tvStatus and
        // 3 is the amount TextView, kept privately as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemYearBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMonth.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and the 0x6 masks, so one full pass sets the click
                // handler, all texts and the colour.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare.
        if (BR.listener == variableId) {
            setListener((com.renlatia.newapp.module.account.view.BillListActivity.OnBillBeanClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.renlatia.common.bean.YearBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.renlatia.newapp.module.account.view.BillListActivity.OnBillBeanClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x1 is outside every view mask; a new listener needs no view update
            // because the click path reads mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setBean(@Nullable com.renlatia.common.bean.YearBillBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking the bits and clearing them inside the lock keeps any bit a setter adds at the
            // same time for the next pass.
            mDirtyFlags = 0;
        }
        com.renlatia.newapp.module.account.view.BillListActivity.OnBillBeanClickListener listener = mListener;
        com.renlatia.common.bean.YearBillBean bean = mBean;
        java.lang.String beanBilldate = null;
        java.lang.String tvMonthJavaLangStringBean账单 = null;
        boolean beanStatus1 = false;
        int beanStatus = 0;
        java.lang.String beanAmount = null;
        int beanBilldateIndexOf = 0;
        int beanBilldateIndexOfInt1 = 0;
        java.lang.String beanBilldateSubstringBeanBilldateIndexOf = null;
        java.lang.String beanBilldateSubstringBeanBilldateIndexOfAndR7td = null;
        java.lang.String tvStatusJavaLangStringEEEEEE = null;
        int tvStatusAndroidColorParseColorTvStatusGetDrawablesTvStatusGetDrawables = 0;
        boolean beanBilldateIsEmpty = false;

        // Runs when the bean changed or a full rebind is due; with a null bean, status stays 0 and
        // billdate and amount stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.billdate
                    beanBilldate = bean.getBilldate();
                    // read bean.amount
                    beanAmount = bean.getAmount();
                }


                // read bean.status == 1
                beanStatus1 = (beanStatus) == (1);
                // read TextUtils.isEmpty(bean.billdate)
                beanBilldateIsEmpty = android.text.TextUtils.isEmpty(beanBilldate);
            // Bits 0x20/0x40 (colour) and 0x80/0x100 (text) record which side of status == 1 was
            // taken, as listed in the flag map at the end.
            if((dirtyFlags & 0x6L) != 0) {
                // Status 1 gives 已缴清 in text_content_gray_b1; any other value, including the 0
                // left by a null bean, gives 待缴费 in red_notice_text.
                if(beanStatus1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                if((dirtyFlags & 0x6L) != 0) {
                    // An empty or null billdate sets 0x10, otherwise 0x8; only 0x8 starts the
                    // month-string work below, so an empty date never reaches indexOf or
                    // substring.
                    if(beanBilldateIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read beanStatus1 ? @color/text_content_gray_b1 : @color/red_notice_text
                tvStatusAndroidColorParseColorTvStatusGetDrawablesTvStatusGetDrawables = ((beanStatus1) ? (getColorFromResource(tvStatus, R.color.text_content_gray_b1)) : (getColorFromResource(tvStatus, R.color.red_notice_text)));
                // read beanStatus1 ? "已缴清" : "待缴费"
                tvStatusJavaLangStringEEEEEE = ((beanStatus1) ? ("已缴清") : ("待缴费"));
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // Month text: for billdate "1234-56", indexOf gives 4, plus 1 gives 5, substring
                // gives "56" and the text becomes "56月账单". With no dash, indexOf is -1, so the
                // start is 0 and the whole billdate is kept.
                if (beanBilldate != null) {
                    // read bean.billdate.indexOf("-")
                    beanBilldateIndexOf = beanBilldate.indexOf("-");
                }


                // read (bean.billdate.indexOf("-")) + (0x1)
                beanBilldateIndexOfInt1 = (beanBilldateIndexOf) + (0x1);
            if (beanBilldate != null) {
                // read bean.billdate.substring(bean.billdate.indexOf("-") + 0x1)
                beanBilldateSubstringBeanBilldateIndexOf = beanBilldate.substring(beanBilldateIndexOfInt1);
            }


                // read bean.billdate.substring(bean.billdate.indexOf("-") + 0x1) + "月账单"
                beanBilldateSubstringBeanBilldateIndexOfAndR7td = (beanBilldateSubstringBeanBilldateIndexOf) + ("月账单");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // An empty billdate sets tvMonth to "" rather than leaving it unset.
                if(beanBilldateIsEmpty) {
                    // read ""
                    tvMonthJavaLangStringBean账单 = "";
                }
                else {
                    // read bean.billdate.substring(bean.billdate.indexOf("-") + 0x1) + "月账单"
                    tvMonthJavaLangStringBean账单 = beanBilldateSubstringBeanBilldateIndexOfAndR7td;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback4);
        }
        // Every bean change rewrites all three texts and the colour, so each bound view receives a
        // value from the current bean.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, tvMonthJavaLangStringBean账单);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusJavaLangStringEEEEEE);
            // The colour comes from resources at bind time, through getColorFromResource on
            // tvStatus.
            this.tvStatus.setTextColor(tvStatusAndroidColorParseColorTvStatusGetDrawablesTvStatusGetDrawables);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.renlatia.newapp.module.account.view.BillListActivity.OnBillBeanClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // bean
        com.renlatia.common.bean.YearBillBean bean = mBean;



        listenerJavaLangObjectNull = (listener) != (null);
        // A tap with no listener does nothing; if no bean was ever set, null is passed on.
        if (listenerJavaLangObjectNull) {


            listener.onBillBeanClick(bean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(bean.billdate) is false
        flag 4 (0x10L): TextUtils.isEmpty(bean.billdate) is true
        flag 5 (0x20L): bean.status == 1 is false (status color)
        flag 6 (0x40L): bean.status == 1 is true (status color)
        flag 7 (0x80L): bean.status == 1 is false (status text)
        flag 8 (0x100L): bean.status == 1 is true (status text)
    flag mapping end*/
}
