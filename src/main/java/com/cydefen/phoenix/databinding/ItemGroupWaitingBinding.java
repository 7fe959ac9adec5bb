/*
 * Shows one member waiting in a group: their avatar, and either a fixed leader label or their
 * nickname. The member must be passed through setMember, because setVariable recognises no id and
 * returns false for all of them. executeBindings reads the stored GroupResult.Member and does
 * nothing while it is null.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.GroupResult;

public class ItemGroupWaitingBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvName;
    private GroupResult.Member mMember;

    public ItemGroupWaitingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivHead = root.findViewById(R.id.iv_head);
        tvName = root.findViewById(R.id.tv_name);
    }

    public static ItemGroupWaitingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_waiting, parent, attach);
    }

    public void setMember(GroupResult.Member member) {
        mMember = member;
        requestRebind();
    }

    public GroupResult.Member getMember() {
        return mMember;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mMember == null) return;
        // isLeader returns a number, and only exactly 1 selects the fixed label 团长. A value of 0,
        // or any other value, shows the nickname.
        tvName.setText(mMember.isLeader() == 1 ? "团长" : mMember.getNickName());
        Glide.with(ivHead).load(mMember.getHeadUrl()).into(ivHead);
    }
}
