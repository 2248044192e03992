// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): finds the tagged views of a layout, watches the observables the bindings read, and runs the generated executeBindings on the main thread when something changed.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final FieldListener[] fieldListeners;
    /** Set while a rebind is posted and has not run yet. */
    private final AtomicBoolean rebindPosted = new AtomicBoolean();
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            rebindPosted.set(false);
            // Binds even if the root view is not attached to a window; the library waits for it to
            // be attached first.
            executePendingBindings();
        }
    };
    private boolean binding;
    private ViewDataBinding including;
    private LifecycleOwner lifecycleOwner;
    /** Binds what stayed pending while the lifecycle owner was not started. */
    private final LifecycleEventObserver onStart = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };
    private List<OnRebindCallback> rebindCallbacks;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        fieldListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Called when an observable registered under localFieldId changed; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Marks the root view as this binding's root, so getBinding finds it again. */
    protected void setRootTag(View view) {
        view.setTag(com.renlatia.newapp.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag(com.renlatia.newapp.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** An included layout's binding: its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.including = this;
        }
    }

    /** Each callback is asked before pending bindings run; if one says no, all hear that they were held back. */
    public void addOnRebindCallback(OnRebindCallback callback) {
        if (rebindCallbacks == null) {
            rebindCallbacks = new ArrayList<>();
        }
        rebindCallbacks.add(callback);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** While the owner is below STARTED, changes only stay pending; they are bound when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStart);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(onStart);
        }
    }

    /** Posts executePendingBindings to the main thread, once however often it is asked. */
    protected void requestRebind() {
        if (including != null) {
            including.requestRebind();
        } else if ((lifecycleOwner == null || lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                && rebindPosted.compareAndSet(false, true)) {
            // Posted to the main Handler; the library schedules the rebind on the Choreographer's
            // next frame where the platform has one.
            MAIN.post(rebind);
        }
    }

    /** Runs the pending bindings now; an included binding hands this to the one including it. */
    public void executePendingBindings() {
        if (including != null) {
            including.executePendingBindings();
        } else {
            bindNow();
        }
    }

    @SuppressWarnings("unchecked")
    private void bindNow() {
        if (binding) {
            // A change made while binding is bound afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        if (rebindCallbacks != null) {
            boolean bind = true;
            for (OnRebindCallback callback : rebindCallbacks) {
                bind &= callback.onPreBind(this);
            }
            if (!bind) {
                for (OnRebindCallback callback : rebindCallbacks) {
                    callback.onCanceled(this);
                }
                return;
            }
        }
        binding = true;
        try {
            // Callbacks hear nothing after this; the library also calls onBound on each once
            // executeBindings has run.
            executeBindings();
        } finally {
            binding = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.bindNow();
    }

    /**
     * Watches the observable under localFieldId instead of what was there (null only stops
     * watching). Returns true when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return watch(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return watch(localFieldId, observable);
    }

    private boolean watch(int localFieldId, Object observable) {
        FieldListener old = fieldListeners[localFieldId];
        if (old == null ? observable == null : old.target == observable) {
            return false;
        }
        if (old != null) {
            old.listen(false);
        }
        fieldListeners[localFieldId] = observable == null ? null : new FieldListener(this, localFieldId, observable);
        if (observable != null) {
            fieldListeners[localFieldId].listen(true);
        }
        return true;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views by slot: the root's "layout/<name>_0" tag gives slot 0, a
     * "binding_N" tag slot N, and a view without a tag the slot viewsWithIds gives its id. An
     * included layout's root gets its own binding, placed in the slot includes names for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout/")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includedLayouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (includedLayouts != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    int includeIndex = -1;
                    for (int j = 0; j < includedLayouts.length; j++) {
                        if (includedLayouts[j].equals(name)) {
                            includeIndex = j;
                        }
                    }
                    if (includeIndex >= 0) {
                        bindings[includes.indexes[index][includeIndex]] = DataBindingUtil.bind(bindingComponent,
                                child, includes.layoutIds[index][includeIndex]);
                        continue;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Which layouts are included under which slot, and the slots their bindings go to. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Hears one watched observable or list for its binding's slot. It holds the binding weakly, so a
     * long-lived observable does not keep a dropped binding alive, and stops listening once it is gone.
     */
    private static class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> owner;
        final int slot;
        final Object target;
        /** A list change is a change of the whole value, BR._all. */
        private final ObservableList.OnListChangedCallback<ObservableList> listCallback =
                new ObservableList.OnListChangedCallback<ObservableList>() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        changed(0);
                    }
                };

        FieldListener(ViewDataBinding owner, int slot, Object target) {
            this.owner = new WeakReference<>(owner);
            this.slot = slot;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void listen(boolean on) {
            if (target instanceof ObservableList) {
                if (on) {
                    ((ObservableList) target).addOnListChangedCallback(listCallback);
                } else {
                    ((ObservableList) target).removeOnListChangedCallback(listCallback);
                }
            } else if (on) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        private void changed(int fieldId) {
            ViewDataBinding binding = owner.get();
            if (binding == null) {
                listen(false);
            } else if (binding.fieldListeners[slot] == this && binding.onFieldChange(slot, target, fieldId)) {
                binding.requestRebind();
            }
        }
    }
}
