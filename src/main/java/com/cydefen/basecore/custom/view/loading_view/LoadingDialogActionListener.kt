package com.cydefen.basecore.custom.view.loading_view

import android.content.Context
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

/**
 * A view that shows a loading dialog while work runs; it keeps the dialog in loadingDialog.
 */
interface LoadingDialogActionListener {
    var loadingDialog: LoadingDialog?

    fun showLoadingDialog(context: Context) {
        loadingDialog?.close()
        loadingDialog = LoadingDialog(context).also { it.show() }
    }

    fun dismissLoading() {
        loadingDialog?.close()
        loadingDialog = null
    }
}
