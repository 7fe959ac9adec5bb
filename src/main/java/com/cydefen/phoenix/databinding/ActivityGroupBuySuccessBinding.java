/*
 * Resolves a title binding, status, remaining-number and countdown texts, a RecyclerView and a
 * share text view from the root view. executeBindings is empty and no variables exist, so any
 * countdown change or list filling has to be done by the holder writing to these fields directly.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityGroupBuySuccessBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvStatus;
    public final TextView tvRemainNum;
    /**
     * The binding never writes to this view, so every update to it comes from outside.
     */
    public final TextView tvCountDown;
    public final RecyclerView recyclerView;
    public final TextView btnShare;

    public ActivityGroupBuySuccessBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvStatus = root.findViewById(R.id.tv_status);
        tvRemainNum = root.findViewById(R.id.tv_remain_num);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        recyclerView = root.findViewById(R.id.recycler_view);
        btnShare = root.findViewById(R.id.btn_share);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
