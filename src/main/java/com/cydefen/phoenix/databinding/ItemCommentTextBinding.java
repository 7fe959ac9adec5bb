/*
 * Binds the text part of a comment, showing the nickname and the content from a Comment set
 * through setComment. bind() wraps a view that already exists, which lets a parent layout that
 * includes this one reach its views. tvSpec is exposed but not bound.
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

public class ItemCommentTextBinding extends ViewDataBinding {
    public final TextView tvNickName;
    public final TextView tvSpec;
    public final TextView tvContent;
    private Comment mComment;

    public ItemCommentTextBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public static ItemCommentTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_text, parent, attach);
    }

    /**
     * Returns the binding for a view that was inflated from this layout. The parent comment-images
     * binding uses it on its included view.
     */
    public static ItemCommentTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setComment(Comment comment) {
        mComment = comment;
        requestRebind();
    }

    public Comment getComment() {
        return mComment;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so the comment can only be set through setComment.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null comment clears both texts rather than returning early, so a rebind never keeps an
        // earlier comment's words.
        tvNickName.setText(mComment == null ? null : mComment.getNickName());
        tvContent.setText(mComment == null ? null : mComment.getContent());
    }
}
