/*
 * Holds the business notice strip, a ScrollTextView found by id when the binding is built and
 * driven entirely by the caller. inflate creates it from the layout through DataBindingUtil. With
 * no binding variables, setVariable rejects every id and executeBindings has no work.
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

public class LayoutBusinessNoticeBinding extends ViewDataBinding {
    public final ScrollTextView scrollTextView;

    public LayoutBusinessNoticeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        scrollTextView = root.findViewById(R.id.scroll_text_view);
    }

    public static LayoutBusinessNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_business_notice, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
