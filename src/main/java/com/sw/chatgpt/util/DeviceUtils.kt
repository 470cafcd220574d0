/*
 * Helpers for the device's Android id, a new random UUID string and the app's display label.
 */
package com.sw.chatgpt.util

import android.app.Activity
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceUtils {

    fun getDeviceId(activity: Activity) = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)

    fun genUid() = UUID.randomUUID().toString()
}

object AppInfoUtils {

    /**
     * Throws on a null context.
     */
    fun getAppName(context: Context?) = context!!.applicationInfo.loadLabel(context.packageManager).toString()
}
