/*
 * Shows four team member counts and turns each count's row into a link to a team list. The
 * constructor finds the four text views and sets a click listener on each one's parent, which
 * passes a type number to TeamContract.View. setNum stores the counts and schedules a rebind that
 * writes them, while setView only supplies the click target. Ids 5 and 7 in setVariable reach
 * these same two setters.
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
import com.cydefen.phoenix.modules.team.TeamContract;
import com.cydefen.phoenix.pojo.TeammateNum;

public class ActivityTeamBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvOrdinaryNum;
    public final TextView tvVipNum;
    public final TextView tvDirectNum;
    public final TextView tvIndirectNum;
    private TeammateNum mNum;
    private TeamContract.View mView;

    public ActivityTeamBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvOrdinaryNum = root.findViewById(R.id.tv_ordinary_num);
        tvVipNum = root.findViewById(R.id.tv_vip_num);
        tvDirectNum = root.findViewById(R.id.tv_direct_num);
        tvIndirectNum = root.findViewById(R.id.tv_indirect_num);
        // Array order fixes the type numbers: ordinary is 1, vip 2, direct 3 and indirect 4.
        TextView[] rows = {tvOrdinaryNum, tvVipNum, tvDirectNum, tvIndirectNum};
        for (int i = 0; i < rows.length; i++) {
            // Copying i into a final local lets each lambda keep its own type, because the
            // changing loop variable itself cannot be captured.
            final int type = i + 1;
            ((View) rows[i].getParent()).setOnClickListener(v -> {
                // Clicks before setView are ignored because of the null check.
                if (mView != null) mView.toTeamListPage(type);
            });
        }
    }

    public static ActivityTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_team, parent, attach);
    }

    public static ActivityTeamBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setNum(TeammateNum num) {
        mNum = num;
        requestRebind();
    }

    public TeammateNum getNum() {
        return mNum;
    }

    public void setView(TeamContract.View view) {
        // No rebind is requested, since mView is read only by the listeners at click time.
        mView = view;
    }

    public TeamContract.View getView() {
        return mView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 5) { setNum((TeammateNum) value); return true; }
        if (variableId == 7) { setView((TeamContract.View) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        TeammateNum num = mNum;
        // String.valueOf turns a count of 12 into the text 12, and a null TeammateNum clears all
        // four texts.
        tvOrdinaryNum.setText(num == null ? null : String.valueOf(num.getOrdinaryNum()));
        tvVipNum.setText(num == null ? null : String.valueOf(num.getVipNum()));
        tvDirectNum.setText(num == null ? null : String.valueOf(num.getDirectNum()));
        tvIndirectNum.setText(num == null ? null : String.valueOf(num.getIndirectNum()));
    }
}
