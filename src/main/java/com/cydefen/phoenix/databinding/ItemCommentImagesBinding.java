/*
 * Shows a comment as an included text part followed by a row of images built from a
 * comma-separated list. Tapping an image passes its URL to an optional callback. commentText wraps
 * the included view through ItemCommentTextBinding.bind, but setComment only stores the comment
 * for this binding's images and never passes it on. The caller therefore sets the comment on
 * commentText as well.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemCommentImagesBinding extends ViewDataBinding {
    public final ItemCommentTextBinding commentText;
    public final LinearLayout llImages;
    private Comment mComment;
    private Function1<String, Unit> mImageCallback;

    public ItemCommentImagesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Only the included view with id comment_text is bound, so its fields are reached through
        // commentText, not through this class.
        commentText = ItemCommentTextBinding.bind(root.findViewById(R.id.comment_text));
        llImages = root.findViewById(R.id.ll_images);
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
        // Always returns false, so the comment and callback arrive only through setComment and
        // setImageCallback.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first makes each run rebuild the row from scratch. Two rebinds with "a,b" leave
        // two images, not four.
        llImages.removeAllViews();
        String images = mComment == null ? null : mComment.getImages();
        // A null comment or no image text leaves the row empty after the clear above.
        if (images == null || images.isEmpty()) return;
        for (final String url : images.split(",")) {
            ImageView image = new ImageView(llImages.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 8 is in pixels, not dp, so the gap between images does not scale with density.
            image.setPadding(0, 0, 8, 0);
            // mImageCallback is read at tap time, so a callback set after binding still applies.
            // Each listener captures its own url.
            image.setOnClickListener(v -> {
                if (mImageCallback != null) mImageCallback.invoke(url);
            });
            // Width 0 with weight 1 splits the row evenly: three URLs give each image a third of
            // the width, whatever the bitmap sizes.
            llImages.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            Glide.with(image).load(url).into(image);
        }
    }
}
