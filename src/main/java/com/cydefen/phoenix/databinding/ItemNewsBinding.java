/*
 * Gives typed access to the type, content and time text views of a news item and inflates its
 * layout. Nothing is bound, so callers fill the three views themselves, and setVariable rejects
 * every id.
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

public class ItemNewsBinding extends ViewDataBinding {
    public final TextView tvType;
    public final TextView tvContent;
    public final TextView tvTime;

    public ItemNewsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvType = root.findViewById(R.id.tv_type);
        tvContent = root.findViewById(R.id.tv_content);
        tvTime = root.findViewById(R.id.tv_time);
    }

    /**
     * The generic return is inferred as this class, so the layout must map to it or the assignment
     * throws a ClassCastException.
     */
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_news, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
