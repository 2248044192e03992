/*
 * Implements the activity_main2 binding that drives a five-tab bottom bar. An ObservableInt index
 * chooses which tab shows its highlighted drawable and color, and a Presenter receives clicks from
 * all five tab views. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and recomputes just the sections
 * whose bits are set. Reads and writes of the flags synchronize on the binding itself.
 */
package com.renlatia.child.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.basemodule.Presenter;
import com.renlatia.child.BR;
import com.renlatia.child.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only container and fl_content are found by id, into slots 7 and 8 of the bindings array;
        // slots 0 to 6 come from the binding tags the layout puts on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl presenterClickListener;

    /**
     * mapBindings walks the view tree into a 9-slot array, and the private constructor then casts
     * each slot to the type the parent fields expect.
     */
    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, slot 0, which the tab
        // index uses.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings read leaves each view's tag free for other use; the
        // root instead gets the binding's own tag so the binding can be looked up from it later.
        this.iv1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnnouncement.setTag(null);
        this.tvCalendar.setTag(null);
        this.tvHome.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so every section
                // recomputes even when neither variable changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check uses the same lock the
            // setters use.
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
            setPresenter((com.base.basemodule.Presenter) variable);
        }
        else if (BR.bottomTabSelectedIndex == variableId) {
            setBottomTabSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.base.basemodule.Presenter Presenter) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setBottomTabSelectedIndex(@Nullable ObservableInt BottomTabSelectedIndex) {
        // updateRegistration drops the listener on any previous ObservableInt and attaches one to
        // this value as local field 0, so a later set() on the int reaches onFieldChange; with
        // null, nothing is observed.
        updateRegistration(0, BottomTabSelectedIndex);
        this.mBottomTabSelectedIndex = BottomTabSelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomTabSelectedIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomTabSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTabSelectedIndex(androidx.databinding.ObservableInt BottomTabSelectedIndex, int fieldId) {
        // ObservableInt reports a value change with field id 0, the whole-object id; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bottomTabSelectedIndexGet = 0;
        ObservableInt bottomTabSelectedIndex = mBottomTabSelectedIndex;
        Presenter presenter = mPresenter;
        boolean bottomTabSelectedIndexInt1Boolean0 = false;
        boolean bottomTabSelectedIndexInt5Boolean0 = false;
        boolean bottomTabSelectedIndexInt2Boolean0 = false;
        boolean bottomTabSelectedIndexInt3Boolean0 = false;
        boolean bottomTabSelectedIndexInt4Boolean0 = false;
        Drawable iv1Drawable = null;
        int tvHomeTextColor = 0;
        Drawable tvMineDrawableTop = null;
        int tvMineTextColor = 0;
        Drawable tvAnnouncementDrawableTop = null;
        int tvAnnouncementTextColor = 0;
        int tvCalendarTextColor = 0;
        Drawable tvCalendarDrawableTop = null;
        int tvMessageTextColor = 0;
        Drawable tvMessageDrawableTop = null;
        OnClickListenerImpl presenterOnViewClickListener = null;

        // Runs when the index changed or all was invalidated. Each tab compares the index with one
        // fixed value from 1 to 5. For example, index 3 makes only the calendar tab pick
        // calendar_img and color_fba75f, while the other four get their main_ drawables and
        // color_afafaf. An index of 0, or any value outside 1 to 5, highlights no tab.
        if ((dirtyFlags & 0x5L) != 0) {



                // selected tab index, 0 when no index is bound
                bottomTabSelectedIndexGet = bottomTabSelectedIndex != null ? bottomTabSelectedIndex.get() : 0;
                bottomTabSelectedIndexInt1Boolean0 = (bottomTabSelectedIndexGet) == (1);
                bottomTabSelectedIndexInt5Boolean0 = (bottomTabSelectedIndexGet) == (5);
                bottomTabSelectedIndexInt2Boolean0 = (bottomTabSelectedIndexGet) == (2);
                bottomTabSelectedIndexInt3Boolean0 = (bottomTabSelectedIndexGet) == (3);
                bottomTabSelectedIndexInt4Boolean0 = (bottomTabSelectedIndexGet) == (4);
        // These branch bits are ORed into the local copy only, after mDirtyFlags was cleared, so
        // they do not carry over to the next pass.
        if((dirtyFlags & 0x5L) != 0) {
            if(bottomTabSelectedIndexInt1Boolean0) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(bottomTabSelectedIndexInt5Boolean0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(bottomTabSelectedIndexInt2Boolean0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(bottomTabSelectedIndexInt3Boolean0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(bottomTabSelectedIndexInt4Boolean0) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }
        }


                // tab 1: home
                iv1Drawable = ((bottomTabSelectedIndexInt1Boolean0) ? (AppCompatResources.getDrawable(iv1.getContext(), R.drawable.home_img)) : (AppCompatResources.getDrawable(iv1.getContext(), R.drawable.main_home_img)));
                tvHomeTextColor = ((bottomTabSelectedIndexInt1Boolean0) ? (getColorFromResource(tvHome, R.color.color_fba75f)) : (getColorFromResource(tvHome, R.color.color_afafaf)));
                // tab 5: mine
                tvMineDrawableTop = ((bottomTabSelectedIndexInt5Boolean0) ? (AppCompatResources.getDrawable(tvMine.getContext(), R.drawable.mime_img)) : (AppCompatResources.getDrawable(tvMine.getContext(), R.drawable.main_mime_img)));
                tvMineTextColor = ((bottomTabSelectedIndexInt5Boolean0) ? (getColorFromResource(tvMine, R.color.color_fba75f)) : (getColorFromResource(tvMine, R.color.color_afafaf)));
                // tab 2: announcement
                tvAnnouncementDrawableTop = ((bottomTabSelectedIndexInt2Boolean0) ? (AppCompatResources.getDrawable(tvAnnouncement.getContext(), R.drawable.announcement_img)) : (AppCompatResources.getDrawable(tvAnnouncement.getContext(), R.drawable.main_announcement_img)));
                tvAnnouncementTextColor = ((bottomTabSelectedIndexInt2Boolean0) ? (getColorFromResource(tvAnnouncement, R.color.color_fba75f)) : (getColorFromResource(tvAnnouncement, R.color.color_afafaf)));
                // tab 3: calendar
                tvCalendarTextColor = ((bottomTabSelectedIndexInt3Boolean0) ? (getColorFromResource(tvCalendar, R.color.color_fba75f)) : (getColorFromResource(tvCalendar, R.color.color_afafaf)));
                tvCalendarDrawableTop = ((bottomTabSelectedIndexInt3Boolean0) ? (AppCompatResources.getDrawable(tvCalendar.getContext(), R.drawable.calendar_img)) : (AppCompatResources.getDrawable(tvCalendar.getContext(), R.drawable.main_calendar_img)));
                // tab 4: message
                tvMessageTextColor = ((bottomTabSelectedIndexInt4Boolean0) ? (getColorFromResource(tvMessage, R.color.color_fba75f)) : (getColorFromResource(tvMessage, R.color.color_afafaf)));
                tvMessageDrawableTop = ((bottomTabSelectedIndexInt4Boolean0) ? (AppCompatResources.getDrawable(tvMessage.getContext(), R.drawable.message_img)) : (AppCompatResources.getDrawable(tvMessage.getContext(), R.drawable.main_message_img)));
        }
        // Runs when the presenter changed or all was invalidated; with a null presenter the
        // listener stays null, so the setOnClickListener calls below remove click handling from
        // all five tabs.
        if ((dirtyFlags & 0x6L) != 0) {
                if(presenter != null) {
                    // read (presenter)::onViewClick
                    presenterOnViewClickListener = (((presenterClickListener == null) ? (presenterClickListener = new OnClickListenerImpl()) : presenterClickListener).setValue(presenter));
                }
        }
        // iv1 gets its image through setImageDrawable and four text tabs get a top compound
        // drawable, while tvHome only changes text color here because the home images go to iv1.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iv1, iv1Drawable);
            TextViewBindingAdapter.setDrawableTop(this.tvAnnouncement, tvAnnouncementDrawableTop);
            this.tvAnnouncement.setTextColor(tvAnnouncementTextColor);
            TextViewBindingAdapter.setDrawableTop(this.tvCalendar, tvCalendarDrawableTop);
            this.tvCalendar.setTextColor(tvCalendarTextColor);
            this.tvHome.setTextColor(tvHomeTextColor);
            TextViewBindingAdapter.setDrawableTop(this.tvMessage, tvMessageDrawableTop);
            this.tvMessage.setTextColor(tvMessageTextColor);
            TextViewBindingAdapter.setDrawableTop(this.tvMine, tvMineDrawableTop);
            this.tvMine.setTextColor(tvMineTextColor);
        }
        // One shared listener instance serves all five tabs; the presenter receives the clicked
        // view to tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAnnouncement.setOnClickListener(presenterOnViewClickListener);
            this.tvCalendar.setOnClickListener(presenterOnViewClickListener);
            this.tvHome.setOnClickListener(presenterOnViewClickListener);
            this.tvMessage.setOnClickListener(presenterOnViewClickListener);
            this.tvMine.setOnClickListener(presenterOnViewClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to; it is replaced in place when the presenter
         * changes, so the same listener object is reused across passes.
         */
        private com.base.basemodule.Presenter value;
        public OnClickListenerImpl setValue(com.base.basemodule.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets executeBindings clear the click listeners
            // within a single expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the presenter's onViewClick.
            this.value.onViewClick(view); 
        }
    }
    // dirty flags: 0x1 bottomTabSelectedIndex, 0x2 presenter, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
