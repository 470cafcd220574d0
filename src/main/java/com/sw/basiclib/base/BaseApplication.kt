/*
 * Publishes the application as a global Context, for this app and for ToastUtil, and opens private
 * preference files by name from it.
 */
package com.sw.basiclib.base

import android.app.Application
import android.content.Context

import com.silas.toast.ToastUtil

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        ToastUtil.context = this
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier, or calling sp before then, throws because it is
         * lateinit.
         */
        lateinit var context: Context

        fun sp(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
