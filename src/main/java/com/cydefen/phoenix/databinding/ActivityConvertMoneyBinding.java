/*
 * Resolves a title binding, an EditText and six text views from the root view, so the owning
 * screen can read input and write results straight into them. Nothing is bound declaratively:
 * setVariable rejects every id and executeBindings is empty, so every text update must come from
 * direct calls on these fields.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityConvertMoneyBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvUseful;
    public final EditText etNum;
    public final TextView tvAll;
    public final TextView text;
    public final TextView tvConvertedNum;
    public final TextView tvTips;
    public final TextView tvConvert;

    public ActivityConvertMoneyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvUseful = root.findViewById(R.id.tv_useful);
        // The binding attaches no text watcher or input filter to this field, so any check on the
        // entered number belongs to the holder.
        etNum = root.findViewById(R.id.et_num);
        tvAll = root.findViewById(R.id.tv_all);
        text = root.findViewById(R.id.text);
        tvConvertedNum = root.findViewById(R.id.tv_converted_num);
        tvTips = root.findViewById(R.id.tv_tips);
        tvConvert = root.findViewById(R.id.tv_convert);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
