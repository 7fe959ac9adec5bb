package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemCommentImagesBinding extends ViewDataBinding {
    public final ItemCommentTextBinding commentText;
    private Comment mComment;
    private Function1<String, Unit> mImageCallback;

    public ItemCommentImagesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        commentText = ItemCommentTextBinding.bind(root.findViewById(R.id.comment_text));
    }

    public static ItemCommentImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_images, parent, attach);
    }

    public void setComment(Comment comment) {
        mComment = comment;
        requestRebind();
    }

    public Comment getComment() {
        return mComment;
    }

    public void setImageCallback(Function1<String, Unit> imageCallback) {
        mImageCallback = imageCallback;
        requestRebind();
    }

    public Function1<String, Unit> getImageCallback() {
        return mImageCallback;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
