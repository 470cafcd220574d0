/*
 * When confirmed, opens the system share chooser with the app name as plain text, then notifies
 * the listener through super.
 */
package com.sw.chatgpt.core.share

import android.content.Intent

import com.sw.chatgpt.util.*

class ShareDialog : ConfirmDialog("分享给好友?") {

    override fun onConfirm() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, AppInfoUtils.getAppName(activity))
        startActivity(Intent.createChooser(send, null))
        super.onConfirm()
    }
}
