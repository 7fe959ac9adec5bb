/*
 * Caches the views of a profile form: a TitleBar, a head row with an image, a nickname input, a
 * referee input with a nickname row, and an invite-code text. No variable is bound, so the caller
 * fills the fields and reads the edits back.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityPersonDataBinding extends ViewDataBinding {
    /**
     * Here title is the TitleBar view itself, not a nested binding as in screens that use
     * LayoutCommonTitleBinding.
     */
    public final TitleBar title;
    public final LinearLayout llHead;
    public final ImageView ivHead;
    public final EditText etNickname;
    /**
     * Despite its tv prefix, tvReferee is an EditText, so it accepts input.
     */
    public final EditText tvReferee;
    public final LinearLayout llRefereeNickname;
    public final TextView tvRefereeNickname;
    public final TextView tvInviteCode;

    public ActivityPersonDataBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        llHead = root.findViewById(R.id.ll_head);
        ivHead = root.findViewById(R.id.iv_head);
        etNickname = root.findViewById(R.id.et_nickname);
        tvReferee = root.findViewById(R.id.tv_referee);
        llRefereeNickname = root.findViewById(R.id.ll_referee_nickname);
        tvRefereeNickname = root.findViewById(R.id.tv_referee_nickname);
        tvInviteCode = root.findViewById(R.id.tv_invite_code);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
