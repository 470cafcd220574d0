/*
 * Stores the voice choice in the "voice" file: true means male, and the default is female.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.base.BaseApplication

object SpVoice {

    fun getVoice() = BaseApplication.sp("voice").getBoolean("male", false)

    fun setVoice(male: Boolean) = BaseApplication.sp("voice").edit().putBoolean("male", male).apply()
}
