/*
 * Presenter base with an injected ApiService and a single request helper that turns a HttpResult
 * stream into success or failure callbacks.
 */
package com.cydefen.phoenix.base

import com.cydefen.basecore.base.BaseCorePresenter
import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.network.ApiService
import com.cydefen.phoenix.network.HttpResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class BasePresenter<V> : BaseCorePresenter<V>() {

    @Inject
    lateinit var api: ApiService

    /**
     * Runs the call off the main thread and hands its data to onSuccess on the main thread, while
     * the view lives; a refused call or a failed connection goes to the view's showMsg.
     */
    protected fun <T> request(call: Observable<HttpResult<T>>, onError: (() -> Unit)? = null, onSuccess: (T?) -> Unit) {
        // Without a view of type IBaseView, the call is never subscribed to.
        val v = view as? IBaseView ?: return
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(v.getBindToLifecycle<HttpResult<T>>())
                .subscribe({
                    // On success the data, which may be null, goes to onSuccess; on a refusal the
                    // server's msg is used, or a fixed fallback text when msg is null.
                    if (it.isSuccess()) onSuccess(it.data) else fail(it.msg ?: "请求失败", onError)
                }, {
                    fail("网络连接失败", onError)
                })
    }

    /**
     * Shows the message first, then calls onError if one was given; refusal and network failure
     * both end here.
     */
    private fun fail(msg: String, onError: (() -> Unit)?) {
        (view as? IBaseView)?.showMsg(msg)
        onError?.invoke()
    }
}
