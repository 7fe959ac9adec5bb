/*
 * Captures a nested title binding, a NiceVideoPlayer and two text views from the root view, so the
 * owning screen can configure the player and fill the texts itself. It binds no variables:
 * setVariable returns false for every id and executeBindings is empty.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ActivityCollegeDetailBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final NiceVideoPlayer video;
    public final TextView tvTitle;
    public final TextView tvTime;

    public ActivityCollegeDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        video = root.findViewById(R.id.video);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTime = root.findViewById(R.id.tv_time);
    }

    /**
     * Returning false tells a generic setVariable caller that this layout has no variable with
     * that id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
