// Stand-in for androidx.databinding.OnRebindCallback (data-binding runtime, not served): asked before a binding runs its pending bindings, and told when it held them back.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returns false to hold the pending bindings back; they stay pending. */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** Called after some callback's onPreBind returned false. */
    public void onCanceled(T binding) {
    }
}
