/*
 * Resolves a title binding, a result image, result and tip texts and two action text views from
 * the root view. No variables are bound, so setVariable returns false for every id and
 * executeBindings does nothing; the holder chooses the image, the texts and the button actions.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityIntegralPayResultBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final ImageView ivResult;
    public final TextView tvResult;
    public final TextView tvTips;
    public final TextView btnAction;
    public final TextView btnAction2;

    public ActivityIntegralPayResultBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        ivResult = root.findViewById(R.id.iv_result);
        tvResult = root.findViewById(R.id.tv_result);
        tvTips = root.findViewById(R.id.tv_tips);
        btnAction = root.findViewById(R.id.btn_action);
        btnAction2 = root.findViewById(R.id.btn_action2);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
