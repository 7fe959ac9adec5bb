/*
 * Dialog base that drops the title bar and sizes and places its window from argument keys each
 * time it starts. Subclasses supply the content through createView. onStart applies the arguments
 * after super.onStart, once the dialog's window exists. When there are no arguments or no window,
 * the window keeps its defaults.
 */
package com.cydefen.basecore.custom.view.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * A dialog whose window is shaped by its arguments: "is_full_width", "is_full_height",
 * "pop_direction" (a Gravity) and "pop_animation" (a style resource).
 */
public abstract class BaseDialogFragment extends RxDialogFragment {

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, and the content
        // is set only after onCreateView returns.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // Without arguments or a window, the window keeps its defaults.
        if (args == null || getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A missing boolean key reads as false, so the default size is kept.
        if (args.getBoolean("is_full_width")) params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (args.getBoolean("is_full_height")) params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // containsKey avoids writing 0 into gravity or windowAnimations when the key is absent.
        if (args.containsKey("pop_direction")) params.gravity = args.getInt("pop_direction");
        if (args.containsKey("pop_animation")) params.windowAnimations = args.getInt("pop_animation");
        // Changes to the params object take effect only once they are set back on the window.
        window.setAttributes(params);
    }
}
