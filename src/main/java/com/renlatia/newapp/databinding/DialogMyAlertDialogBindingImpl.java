/*
 * Keeps the alert dialog's title, content, cancel and confirm TextViews in step with an
 * AlertDialogViewmodel. Setting the view model, or any of its four observable text fields, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask matches. Each text field is re-registered on slots 0 to 3
 * whenever its block runs, so swapping the view model moves the listeners to the new fields. Empty
 * content, cancel or confirm text sets its view to GONE.
 */
package com.renlatia.newapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlatia.newapp.BR;
import com.renlatia.newapp.widget.MyAlertDialog;

public class DialogMyAlertDialogBindingImpl extends DialogMyAlertDialogBinding  {

    /**
     * Both are null: there are no included layouts, and every view is found through its binding
     * tag rather than its id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, held here only so that its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DialogMyAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the binding tags: 0 is the root, 1 the title, 2
        // the content, 3 cancel and 4 confirm, and the private constructor casts them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMyAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding registers, which matches slots 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, the binding tags are no longer needed. setRootTag then tags the
        // root with this binding so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass by replacing the all-ones initial flags with the invalidate-all
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is flag 5, and every mask in executeBindings includes it, so the next pass re-reads
        // and re-applies all texts, visibilities and listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any change sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; for any other id nothing is stored and false is returned.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.renlatia.newapp.widget.MyAlertDialog.AlertDialogViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.renlatia.newapp.widget.MyAlertDialog.AlertDialogViewmodel Viewmodel) {
        // This step changes only the reference and bit 0x10. Listeners on the old view model's
        // fields stay registered until executeBindings runs; 0x10 is in every field mask there, so
        // all four slots are re-registered then.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reaches observers of this binding itself; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 content, 1 cancelText, 2 title,
        // 3 confirmText. A true result makes the superclass request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContent(androidx.databinding.ObservableField<java.lang.String> ViewmodelContent, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks the content dirty (bit
        // 0x1); other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCancelText(androidx.databinding.ObservableField<java.lang.String> ViewmodelCancelText, int fieldId) {
        // Bit 0x2 selects the cancel text and visibility work in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Bit 0x4 only re-reads and re-sets the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmText(androidx.databinding.ObservableField<java.lang.String> ViewmodelConfirmText, int fieldId) {
        // Bit 0x8 drives the confirm text and visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being set adds a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one snapshot of the view model.
        MyAlertDialog.AlertDialogViewmodel viewmodel = mViewmodel;
        java.lang.String viewmodelContentGet = null;
        int viewmodelContentVisibility = 0;
        java.lang.String viewmodelCancelTextGet = null;
        int viewmodelCancelTextVisibility = 0;
        java.lang.String viewmodelTitleGet = null;
        android.view.View.OnClickListener viewmodelConfirmClickListener = null;
        android.view.View.OnClickListener viewmodelCancelClickListener = null;
        java.lang.String viewmodelConfirmTextGet = null;
        int viewmodelConfirmTextVisibility = 0;

        // 0x3f covers flags 0 to 5. For example, if only cancelText changed, dirtyFlags is 0x2 and
        // only the 0x32 blocks run, so tvCancel gets new text and visibility while the listeners
        // (0x30) and the other views stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewmodelContent = null;
                if (viewmodel != null) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.content;
                }
                // Runs even when viewmodelContent is null, which drops the old listener on slot 0;
                // otherwise it points slot 0 at the current field.
                updateRegistration(0, viewmodelContent);
                if (viewmodelContent != null) {
                    viewmodelContentGet = viewmodelContent.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing view model or an unset
                // field hides tvContent.
                boolean viewmodelContentEmpty = TextUtils.isEmpty(viewmodelContentGet);
                dirtyFlags |= viewmodelContentEmpty ? 0x200L : 0x100L;
                // empty text hides its view
                viewmodelContentVisibility = viewmodelContentEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewmodelCancelText = null;
                if (viewmodel != null) {
                    // read viewmodel.cancelText
                    viewmodelCancelText = viewmodel.cancelText;
                }
                updateRegistration(1, viewmodelCancelText);
                if (viewmodelCancelText != null) {
                    viewmodelCancelTextGet = viewmodelCancelText.get();
                }
                boolean viewmodelCancelTextEmpty = TextUtils.isEmpty(viewmodelCancelTextGet);
                dirtyFlags |= viewmodelCancelTextEmpty ? 0x80L : 0x40L;
                viewmodelCancelTextVisibility = viewmodelCancelTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                updateRegistration(2, viewmodelTitle);
                if (viewmodelTitle != null) {
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            // The listeners are plain fields, not observables, so they are read only on a view
            // model change or invalidate-all. Reassigning them on the same view model has no
            // effect until setViewmodel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.confirmClickListener
                    viewmodelConfirmClickListener = viewmodel.confirmClickListener;
                    // read viewmodel.cancelClickListener
                    viewmodelCancelClickListener = viewmodel.cancelClickListener;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewmodelConfirmText = null;
                if (viewmodel != null) {
                    // read viewmodel.confirmText
                    viewmodelConfirmText = viewmodel.confirmText;
                }
                updateRegistration(3, viewmodelConfirmText);
                if (viewmodelConfirmText != null) {
                    viewmodelConfirmTextGet = viewmodelConfirmText.get();
                }
                boolean viewmodelConfirmTextEmpty = TextUtils.isEmpty(viewmodelConfirmTextGet);
                dirtyFlags |= viewmodelConfirmTextEmpty ? 0x800L : 0x400L;
                viewmodelConfirmTextVisibility = viewmodelConfirmTextEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // With no view model, both listeners are set to null, which removes any earlier ones.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvCancel.setOnClickListener(viewmodelCancelClickListener);
            this.tvConfirm.setOnClickListener(viewmodelConfirmClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, viewmodelCancelTextGet);
            this.tvCancel.setVisibility(viewmodelCancelTextVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirm, viewmodelConfirmTextGet);
            this.tvConfirm.setVisibility(viewmodelConfirmTextVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, viewmodelContentGet);
            this.tvContent.setVisibility(viewmodelContentVisibility);
        }
        // tvTitle's visibility is never changed here, so an empty title clears its text but does
        // not hide it.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.content
        flag 1 (0x2L): viewmodel.cancelText
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.confirmText
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(viewmodel.cancelText) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(viewmodel.cancelText) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(viewmodel.content) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(viewmodel.content) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(viewmodel.confirmText) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): android.text.TextUtils.isEmpty(viewmodel.confirmText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
