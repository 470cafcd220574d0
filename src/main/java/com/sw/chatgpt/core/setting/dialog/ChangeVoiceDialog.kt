/*
 * Offers a male or female voice list. Picking an item saves the choice and passes it to the
 * listener, with true for the first (male) item.
 */
package com.sw.chatgpt.core.setting.dialog

import android.app.*
import android.os.Bundle

import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.interface_.SingleParameterListener

class ChangeVoiceDialog : DialogFragment() {

    private var listener: SingleParameterListener? = null

    /**
     * Returns the dialog itself, so setting the listener can be chained with showing it.
     */
    fun setListener(listener: SingleParameterListener) = apply { this.listener = listener }

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(activity).setItems(arrayOf("男声", "女声")) { _, which ->
        SpVoice.setVoice(which == 0)
        listener?.onConfirm(which == 0)
    }.create()
}
