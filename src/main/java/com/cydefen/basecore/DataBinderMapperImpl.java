/*
 * Answers every data binding lookup with an empty result: a null binding for one view or several,
 * layout id 0 for any tag, and a null name for any BR id. A merged mapper that asks this one
 * therefore finds nothing here and gets its answer from another mapper.
 */
package com.cydefen.basecore;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The basecore module's mapper. basecore's own layouts are inflated without data binding, so it
 * knows no layout and no variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero is never a valid resource id, so it reads as "tag unknown".
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
