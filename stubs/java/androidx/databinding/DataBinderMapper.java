// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): what a module's generated DataBinderMapperImpl implements.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** For a layout of several roots, which the generated mappers override; no layout here has several, so nothing calls it. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns a fixed null here, while the library declares this overload abstract, so each
        // mapper must supply its own.
        return null;
    }

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
