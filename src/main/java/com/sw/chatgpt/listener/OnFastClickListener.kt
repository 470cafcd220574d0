/*
 * Click listener that ignores clicks arriving within 500 ms of the last accepted one.
 */
package com.sw.chatgpt.listener

import android.os.SystemClock
import android.view.View

private const val INTERVAL = 500L

abstract class OnFastClickListener : View.OnClickListener {

    /**
     * Starting at minus the interval lets the first click pass even at time 0, because 0 - (-500)
     * = 500, which is at least 500.
     */
    private var lastClickTime = -INTERVAL

    abstract fun onViewClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now
            onViewClick(view)
        }
    }
}
