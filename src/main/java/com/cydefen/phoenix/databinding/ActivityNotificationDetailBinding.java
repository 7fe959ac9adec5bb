/*
 * Caches the title layout's binding and three text views, all found once in the constructor, so
 * callers set the title, time and content text directly. The binding holds no variables and never
 * writes to its views itself.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityNotificationDetailBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvContent;

    public ActivityNotificationDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvTitle = root.findViewById(R.id.tv_title);
        tvTime = root.findViewById(R.id.tv_time);
        tvContent = root.findViewById(R.id.tv_content);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells a generic setVariable caller that no variable id is recognised.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
