/*
 * Common parent for the app's activities; it adds nothing to Activity.
 */
package com.sw.basiclib.base

open class BaseActivity : android.app.Activity()
