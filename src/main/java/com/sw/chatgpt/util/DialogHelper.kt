/*
 * Shows dialogs in a fragment's child manager and provides a dialog with a fixed message and OK
 * and cancel buttons. OK calls onConfirm, and a subclass that overrides it reaches the listener
 * only by calling super.
 */
package com.sw.chatgpt.util

import android.app.*
import android.os.Bundle

import com.sw.chatgpt.interface_.SingleListener

object DialogHelper {

    /**
     * The child manager ties the dialog to this fragment; no tag is given.
     */
    fun show(fragment: Fragment, dialog: DialogFragment) = dialog.show(fragment.childFragmentManager, null)
}

open class ConfirmDialog(private val message: String) : DialogFragment() {

    private var listener: SingleListener? = null

    fun setListener(listener: SingleListener) = apply { this.listener = listener }

    open fun onConfirm() {
        listener?.onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton("确定") { _, _ -> onConfirm() }.setNegativeButton("取消", null).create()
}
