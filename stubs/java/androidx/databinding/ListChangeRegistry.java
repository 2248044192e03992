// Stand-in for androidx.databinding.ListChangeRegistry (data-binding runtime, not served): the callbacks of an ObservableList, told of inserts, removals, moves and changes.
package androidx.databinding;

/**
 * Each notice goes out with id 0 and carries its change as a lambda of the Change type; the
 * library passes a kind code and pooled ListChanges records instead, and callbacks receive the
 * same calls either way.
 */
public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, ListChangeRegistry.Change> {

    /** One change, told to each callback in turn. */
    interface Change {
        void tell(ObservableList.OnListChangedCallback callback, ObservableList list);
    }

    public ListChangeRegistry() {
        super(new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Change>() {
            @Override
            public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList list,
                    int unused, Change change) {
                change.tell(callback, list);
            }
        });
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, 0, (callback, l) -> callback.onChanged(l));
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, 0, (callback, l) -> callback.onItemRangeChanged(l, start, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, 0, (callback, l) -> callback.onItemRangeInserted(l, start, count));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, 0, (callback, l) -> callback.onItemRangeMoved(l, from, to, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, 0, (callback, l) -> callback.onItemRangeRemoved(l, start, count));
    }
}
