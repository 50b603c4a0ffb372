/*
 * Closes its dialog on either button, for dialogs whose OK and cancel need no other action.
 */
package com.ixnora.xianx.base.view.fragment

import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog

class RefundFailedDialogListener(dialog: CommonNotificationDialog) :
    CommonNotificationDialog.OnClickListener {
    private val dialog = dialog
    override fun onClickOk() {
        dialog.dismiss()
    }

    override fun onClickCancel() {
        dialog.dismiss()
    }
}
