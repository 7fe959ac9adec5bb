/*
 * Shows one Comment: setComment stores it and requests a rebind, then executeBindings writes the
 * commenter's nick name and the content. setVariable accepts no id, so the comment can only be set
 * through setComment, and there is no getter.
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
import com.cydefen.phoenix.pojo.Comment;

public class ItemShopCommentBinding extends ViewDataBinding {
    public final TextView tvNickName;
    public final TextView tvContent;
    private Comment mComment;

    public ItemShopCommentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public static ItemShopCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shop_comment, parent, attach);
    }

    /**
     * Calling again replaces the previous comment; the views update on the next rebind.
     */
    public void setComment(Comment comment) {
        mComment = comment;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null comment sets both texts to null, which a TextView shows as empty.
        tvNickName.setText(mComment == null ? null : mComment.getNickName());
        tvContent.setText(mComment == null ? null : mComment.getContent());
    }
}
