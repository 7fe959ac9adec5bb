/*
 * Holds the views of the activity_user_rights layout and writes the bound User's nickname into
 * tvName. setUser or setVariable stores the user and asks the base class for a rebind, which later
 * runs executeBindings. tvContent and the title are not filled here.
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
import com.cydefen.phoenix.pojo.User;

public class ActivityUserRightsBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvName;
    public final TextView tvContent;
    private User mUser;

    public ActivityUserRightsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // title is a nested layout with its own binding, so LayoutCommonTitleBinding is wrapped
        // around the view found by this id.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvName = root.findViewById(R.id.tv_name);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public static ActivityUserRightsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_rights, parent, attach);
    }

    public static ActivityUserRightsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setUser(User user) {
        mUser = user;
        requestRebind();
    }

    public User getUser() {
        return mUser;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 67 is taken. Any other id returns false, and a value that is not a User throws
        // ClassCastException.
        if (variableId == 67) { setUser((User) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null user clears the name text instead of throwing.
        tvName.setText(mUser == null ? null : mUser.getNickName());
    }
}
