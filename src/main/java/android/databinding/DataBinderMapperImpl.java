/*
 * Gives data binding one app-wide entry point, with the phoenix module's generated mapper as the
 * only mapper added directly.
 */
package android.databinding;

/**
 * The app-level mapper that DataBindingUtil reads: the app module's mapper and, through its
 * collectDependencies, those of the libraries it uses.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydefen.phoenix.DataBinderMapperImpl());
    }
}
