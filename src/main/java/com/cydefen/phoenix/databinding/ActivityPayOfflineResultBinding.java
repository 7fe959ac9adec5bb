/*
 * Holds the views of a result screen: a result icon and text, a comment block with rating, score,
 * text input and image list, and a commit view. A PayResult can be stored through setResult, or
 * through setVariable with id 41. executeBindings writes nothing, so the caller fills the views.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.ratingbar.BaseRatingBar;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.PayResult;

public class ActivityPayOfflineResultBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final ImageView ivPayResult;
    public final TextView tvPayResult;
    public final LinearLayout llComment;
    public final BaseRatingBar ratingBar;
    public final TextView tvScore;
    public final EditText etContent;
    public final RecyclerView rvImages;
    public final TextView tvCommit;
    private PayResult mResult;

    public ActivityPayOfflineResultBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        ivPayResult = root.findViewById(R.id.iv_pay_result);
        tvPayResult = root.findViewById(R.id.tv_pay_result);
        llComment = root.findViewById(R.id.ll_comment);
        ratingBar = root.findViewById(R.id.rating_bar);
        tvScore = root.findViewById(R.id.tv_score);
        etContent = root.findViewById(R.id.et_content);
        rvImages = root.findViewById(R.id.rv_images);
        tvCommit = root.findViewById(R.id.tv_commit);
    }

    public void setResult(PayResult result) {
        mResult = result;
        // The scheduled rebind runs the empty executeBindings, so storing a result changes no view
        // by itself.
        requestRebind();
    }

    public PayResult getResult() {
        return mResult;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 41 is accepted, and the value is cast without a check. Passing anything other
        // than a PayResult or null throws ClassCastException.
        if (variableId == 41) { setResult((PayResult) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
