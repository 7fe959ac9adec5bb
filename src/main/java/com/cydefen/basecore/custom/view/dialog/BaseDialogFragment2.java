/*
 * Routes the parent's createView hook to initView.
 */
package com.cydefen.basecore.custom.view.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The same dialog for subclasses that build their view in initView.
 */
public abstract class BaseDialogFragment2 extends BaseDialogFragment {

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle bundle);

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same inflater, parent and saved state are passed straight through.
        return initView(inflater, container, savedInstanceState);
    }
}
