/*
 * Holds the dialog_identify_choose layout's typeOne, typeTwo and close views, and binds no data.
 * The code holding the binding attaches their click listeners and decides what each choice does.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogIdentifyChooseBinding extends ViewDataBinding {
    public final View typeOne;
    public final View typeTwo;
    public final View close;

    public DialogIdentifyChooseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        typeOne = root.findViewById(R.id.type_one);
        typeTwo = root.findViewById(R.id.type_two);
        close = root.findViewById(R.id.close);
    }

    public static DialogIdentifyChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_identify_choose, parent, attach);
    }

    public static DialogIdentifyChooseBinding bind(View view) {
        // Attaches to a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, because the layout has no data variables to set.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
