/*
 * Lets a screen show one seller's customer service in a shared alert and, on confirm, open the
 * phone dialer on its number. The implementer supplies the dialog, and the default overload wires
 * the confirm action to the given service before showing it.
 */
package com.cydefen.phoenix.common

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentManager
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.pojo.CustomerService

/** A screen that shows a seller's customer service and offers to call it. */
interface CustomerServiceView {
    val customerServiceDialog: AlertDialog

    fun showCustomerServiceDialog(service: CustomerService?): Unit?

    fun showCustomerServiceDialog(fm: FragmentManager, service: CustomerService) {
        // The callback is replaced on every call, so confirm always dials the service shown last.
        // ACTION_DIAL only fills in the dialer. With no context attached nothing starts, but the
        // dialog still closes.
        customerServiceDialog.setConfirmCallback {
            customerServiceDialog.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${service.phone}")))
            customerServiceDialog.dismiss()
        }
        // The message puts the name and the phone on two lines, and a null value shows as blank.
        customerServiceDialog.showDialog(fm, "客服：${service.name ?: ""}\n电话：${service.phone ?: ""}", "拨打")
    }
}
