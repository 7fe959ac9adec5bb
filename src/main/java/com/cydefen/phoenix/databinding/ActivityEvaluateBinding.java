/*
 * Resolves a title binding, a RecyclerView, three BaseRatingBar widgets and a submit text view
 * from the root view at construction. The holder reads the three ratings and handles the submit
 * tap, because the binding has no variables and executeBindings pushes nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.ratingbar.BaseRatingBar;
import com.cydefen.phoenix.R;

public class ActivityEvaluateBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final RecyclerView recyclerView;
    public final BaseRatingBar ratingBarDesc;
    public final BaseRatingBar ratingBarLogistics;
    public final BaseRatingBar ratingBarService;
    public final TextView submit;

    public ActivityEvaluateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        recyclerView = root.findViewById(R.id.recycler_view);
        // The three rating bars are separate fields, each looked up by its own id, so each keeps
        // its value independently of the others.
        ratingBarDesc = root.findViewById(R.id.rating_bar_desc);
        ratingBarLogistics = root.findViewById(R.id.rating_bar_logistics);
        ratingBarService = root.findViewById(R.id.rating_bar_service);
        submit = root.findViewById(R.id.submit);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
