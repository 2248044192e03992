// Stand-in for androidx.databinding.ObservableArrayList (data-binding runtime, not served): an ArrayList whose callbacks hear of the changes made through it.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only addAll and clear notify here; the library's add, set and remove notify their callbacks too.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry callbacks = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            callbacks.notifyInserted(this, start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            callbacks.notifyRemoved(this, 0, count);
        }
    }
}
