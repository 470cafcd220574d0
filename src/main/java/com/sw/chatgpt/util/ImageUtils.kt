/*
 * Shows an image from a URL in a circle. A grey oval background clips the view at once, and a
 * background thread downloads and decodes the bitmap, then posts it to the view's thread.
 */
package com.sw.chatgpt.util

import android.graphics.*
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.ImageView
import java.net.URL

object ImageUtils {

    fun loadRound(view: ImageView, url: String?) {
        view.background = ShapeDrawable(OvalShape()).apply { paint.color = Color.GRAY }
        view.clipToOutline = true
        Thread {
            // Any failure, including a null url, yields null and leaves the grey placeholder in
            // place.
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (bitmap != null) view.post { view.setImageBitmap(bitmap) }
        }.start()
    }
}
