// Stand-in for androidx.databinding.MergedDataBinderMapper (data-binding runtime, not served): asks each added mapper, and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    /** Adds the mapper and the mappers it depends on, each class once. */
    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : mappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = null;
        // When every added mapper misses, this stub returns null; the library then tries to load
        // mappers of feature modules and asks again.
        for (int i = 0; binding == null && i < mappers.size(); i++) {
            binding = mappers.get(i).getDataBinder(bindingComponent, view, layoutId);
        }
        return binding;
    }

    @Override
    public int getLayoutId(String tag) {
        int layoutId = 0;
        for (int i = 0; layoutId == 0 && i < mappers.size(); i++) {
            layoutId = mappers.get(i).getLayoutId(tag);
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        String name = null;
        for (int i = 0; name == null && i < mappers.size(); i++) {
            name = mappers.get(i).convertBrIdToString(id);
        }
        return name;
    }
}
