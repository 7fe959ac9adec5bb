/*
 * Holds the dialog_bankcard layout's close view, RecyclerView and addBankcard view, and binds no
 * data. The list's adapter, layout manager and clicks are configured by the code holding this
 * binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogBankcardBinding extends ViewDataBinding {
    public final View close;
    public final RecyclerView recyclerView;
    public final View addBankcard;

    public DialogBankcardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        close = root.findViewById(R.id.close);
        // recyclerView is a plain support RecyclerView, unlike the wallet screen's
        // RecyclerViewWithEmptyView, so it shows no empty view of its own.
        recyclerView = root.findViewById(R.id.recycler_view);
        addBankcard = root.findViewById(R.id.add_bankcard);
    }

    public static DialogBankcardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bankcard, parent, attach);
    }

    public static DialogBankcardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
