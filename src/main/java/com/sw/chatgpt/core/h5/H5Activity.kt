/*
 * Shows a web page in a full-screen WebView. start() puts the address in the "url" extra, and
 * onCreate reads it back.
 */
package com.sw.chatgpt.core.h5

import android.content.*
import android.os.Bundle
import android.webkit.WebView

import com.sw.basiclib.base.BaseActivity

class H5Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity is started without the url extra, so open it through start().
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")!!) })
    }

    companion object {
        fun start(context: Context, url: String) = context.startActivity(Intent(context, H5Activity::class.java).putExtra("url", url))
    }
}
