/*
 * Binds one open group in a list to a GroupListViewModel. setViewModel, or setVariable with id 29,
 * stores the model, and executeBindings writes the model's lack text into tvName. tvCountDown and
 * btnGroup are only found by id and exposed. Nothing here writes to them, so any countdown text or
 * button handling comes from outside this binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.group.list.GroupListViewModel;

public class ItemGroupListBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvCountDown;
    public final View btnGroup;
    private GroupListViewModel mViewModel;

    public ItemGroupListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        btnGroup = root.findViewById(R.id.btn_group);
    }

    public static ItemGroupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_list, parent, attach);
    }

    /**
     * Storing a new model triggers a deferred rebind, so tvName updates on the next frame rather
     * than inside this call.
     */
    public void setViewModel(GroupListViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public GroupListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((GroupListViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Without a view model the name text is left as it was.
        if (mViewModel != null) tvName.setText(mViewModel.getLackText());
    }
}
