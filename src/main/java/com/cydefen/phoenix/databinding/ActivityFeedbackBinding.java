/*
 * Resolves a title binding, an EditText and a submit text view from the root view once. It
 * declares no variables, so setVariable returns false for every id and executeBindings is empty.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityFeedbackBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final EditText etContent;
    public final TextView tvSubmit;

    public ActivityFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        etContent = root.findViewById(R.id.et_content);
        tvSubmit = root.findViewById(R.id.tv_submit);
    }

    /**
     * A false result lets generic callers detect that no variable with that id exists in this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
