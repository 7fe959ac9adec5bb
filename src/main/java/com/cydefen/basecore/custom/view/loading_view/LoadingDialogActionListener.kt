/*
 * Mixin that gives a view one loading dialog at a time and tracks which views are showing one.
 * showLoadingDialog closes any previous dialog before showing a new one and registers the view.
 * dismissLoading closes the dialog and unregisters the view. dismissAll calls dismissLoading on
 * every registered view.
 */
package com.cydefen.basecore.custom.view.loading_view

import android.content.Context
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.util.Collections
import java.util.WeakHashMap

/**
 * A view that shows a loading dialog while work runs; it keeps the dialog in loadingDialog.
 */
interface LoadingDialogActionListener {
    var loadingDialog: LoadingDialog?

    fun showLoadingDialog(context: Context) {
        // Closing the old dialog first means repeated calls never stack dialogs.
        loadingDialog?.close()
        loadingDialog = LoadingDialog(context).also { it.show() }
        // The set ignores duplicates, so showing twice registers once.
        showing.add(this)
    }

    fun dismissLoading() {
        loadingDialog?.close()
        loadingDialog = null
        showing.remove(this)
    }

    companion object {
        /**
         * Weak keys let a view that is no longer referenced drop out of the set without calling
         * dismissLoading.
         */
        private val showing = Collections.newSetFromMap(WeakHashMap<LoadingDialogActionListener, Boolean>())

        /** Closes every view's dialog: those shown while another screen does the work, such as a product's type lookup. */
        fun dismissAll() = showing.toList().forEach { it.dismissLoading() }
    }
}
