/*
 * Contract for screens that show a message and hand presenters a lifecycle binding.
 */
package com.cydefen.basecore.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IBaseView {
    void showMsg(String msg);

    <T> LifecycleTransformer<T> getBindToLifecycle();
}
