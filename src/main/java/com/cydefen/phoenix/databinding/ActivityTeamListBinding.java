/*
 * Exposes the team list screen's TitleBar, a RecyclerViewWithEmptyView for members and a tvNum
 * text view. Nothing is bound from data, so callers supply the adapter and the count text through
 * these fields, and setVariable rejects every id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityTeamListBinding extends ViewDataBinding {
    public final TitleBar title;
    public final RecyclerViewWithEmptyView recyclerView;
    public final TextView tvNum;

    public ActivityTeamListBinding(DataBindingComponent component, View root) {
        // The zero says there are no observable local fields to track.
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
        // tvNum is typed TextView, so its view must be a TextView, or the assignment throws
        // ClassCastException.
        tvNum = root.findViewById(R.id.tv_num);
    }

    public static ActivityTeamListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_team_list, parent, attach);
    }

    public static ActivityTeamListBinding bind(View view) {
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
