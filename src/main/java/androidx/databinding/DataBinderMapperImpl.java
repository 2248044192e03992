/*
 * Top of the binder mapper chain: the constructor registers the app module's mapper, and the
 * merged base class also takes in that mapper's dependencies.
 */
package androidx.databinding;

/**
 * The application's mapper, the one DataBindingUtil asks. It merges the app module's mapper; the
 * modules and libraries below it (newapp, basemodule, bindingcollectionadapter) come in through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renlatia.child.DataBinderMapperImpl());
  }
}
