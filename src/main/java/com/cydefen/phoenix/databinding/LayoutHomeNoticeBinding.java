/*
 * Holds the home notice strip, a ScrollTextView found by id in the constructor, whose text and
 * scrolling are set by the caller. inflate builds it from the layout through DataBindingUtil. With
 * no declared variables, setVariable returns false for every id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.custom.view.ScrollTextView;
import com.cydefen.phoenix.R;

public class LayoutHomeNoticeBinding extends ViewDataBinding {
    public final ScrollTextView scrollTextView;

    public LayoutHomeNoticeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        scrollTextView = root.findViewById(R.id.scroll_text_view);
    }

    public static LayoutHomeNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_notice, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
