/*
 * Dialog base that gives a dialog a presenter with the dialog as its view. The presenter is built
 * in onCreate and detached in onDestroy. The window shaping and the initView hook come from the
 * parent dialog classes.
 */
package com.cydefen.basecore.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2;

/**
 * A dialog with a presenter, created in onCreate through createPresent with this dialog as its view.
 */
public abstract class BaseCoreDialog<V, T extends BaseCorePresenter<V>> extends BaseDialogFragment2 {

    protected T mPresenter;

    protected abstract T createPresent();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresent();
        // The unchecked cast requires the subclass to implement V.
        if (mPresenter != null) mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        // Detaching before super means late presenter results see no view while the fragment tears
        // down.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }
}
