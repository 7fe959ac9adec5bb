package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.TeammateNum;

public class ActivityTeamBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvOrdinaryNum;
    public final TextView tvVipNum;
    public final TextView tvDirectNum;
    public final TextView tvIndirectNum;
    private TeammateNum mNum;

    public ActivityTeamBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvOrdinaryNum = root.findViewById(R.id.tv_ordinary_num);
        tvVipNum = root.findViewById(R.id.tv_vip_num);
        tvDirectNum = root.findViewById(R.id.tv_direct_num);
        tvIndirectNum = root.findViewById(R.id.tv_indirect_num);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 5) { setNum((TeammateNum) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        TeammateNum num = mNum;
        tvOrdinaryNum.setText(num == null ? null : String.valueOf(num.getOrdinaryNum()));
        tvVipNum.setText(num == null ? null : String.valueOf(num.getVipNum()));
        tvDirectNum.setText(num == null ? null : String.valueOf(num.getDirectNum()));
        tvIndirectNum.setText(num == null ? null : String.valueOf(num.getIndirectNum()));
    }
}
