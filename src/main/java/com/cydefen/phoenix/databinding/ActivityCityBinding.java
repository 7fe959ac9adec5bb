/*
 * Resolves, once at construction, the views of a layout with a shared title, a text view, an image
 * view, a RecyclerView and an IndexListBar, and exposes them as final public fields. It declares
 * no bindable variables, so setVariable rejects every id and executeBindings has nothing to push.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.IndexListBar;
import com.cydefen.phoenix.R;

public class ActivityCityBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvLocation;
    public final ImageView ivRefresh;
    public final RecyclerView rvCity;
    public final IndexListBar indexBar;

    public ActivityCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title is wrapped by LayoutCommonTitleBinding.bind, so its child views are reached
        // through that nested binding rather than through this one.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvLocation = root.findViewById(R.id.tv_location);
        ivRefresh = root.findViewById(R.id.iv_refresh);
        rvCity = root.findViewById(R.id.rv_city);
        indexBar = root.findViewById(R.id.index_bar);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
