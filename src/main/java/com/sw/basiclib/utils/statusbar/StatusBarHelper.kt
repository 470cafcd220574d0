/*
 * Lets an activity draw under a transparent status bar and moves the given view down by the status
 * bar height, so the bar does not cover it.
 */
package com.sw.basiclib.utils.statusbar

import android.graphics.Color
import android.view.*

import com.sw.basiclib.base.BaseActivity

object StatusBarHelper {

    fun initFragmentStatusBar(activity: BaseActivity, view: View) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The view must use margin layout params, or the cast below throws.
        val height = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin += activity.resources.getDimensionPixelSize(height)
    }
}
