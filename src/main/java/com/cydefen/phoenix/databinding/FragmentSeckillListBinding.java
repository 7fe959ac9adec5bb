/*
 * Holds the list, tips text and countdown text of the seckill_list layout, each found once by id.
 * The binding has no variables and executeBindings is empty, so the countdown text must be updated
 * by whatever runs the timer, not by a rebind.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class FragmentSeckillListBinding extends ViewDataBinding {
    public final RecyclerViewWithEmptyView recyclerView;
    public final TextView tvTips;
    public final TextView tvCountDown;

    /**
     * A missing id simply leaves its field null; findViewById does not throw.
     */
    public FragmentSeckillListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvTips = root.findViewById(R.id.tv_tips);
        tvCountDown = root.findViewById(R.id.tv_count_down);
    }

    public static FragmentSeckillListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_seckill_list, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
