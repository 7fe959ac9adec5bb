/*
 * Plain holder for the presenter's view reference.
 */
package com.cydefen.basecore.base;

/**
 * Holds the view between its creation and destruction; results that come back after the view is
 * gone are dropped by the callers' null check.
 */
public class BaseCorePresenter<V> {
    /**
     * Null before attachView and after detachView.
     */
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * The owning screen calls this on destroy.
     */
    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
