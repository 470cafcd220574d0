/*
 * Confirmation callbacks, one without a value and one with a single value.
 */
package com.sw.chatgpt.interface_

interface SingleListener {
    fun onConfirm()
}

interface SingleParameterListener {
    fun onConfirm(t: Any?)
}
