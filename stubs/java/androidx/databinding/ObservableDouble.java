// Stand-in for androidx.databinding.ObservableDouble (data-binding runtime, not served): a double that tells its callbacks when it changes.
package androidx.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
