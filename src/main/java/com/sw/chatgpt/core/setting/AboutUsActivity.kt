/*
 * Activity for the about page; it adds nothing to BaseActivity.
 */
package com.sw.chatgpt.core.setting

class AboutUsActivity : com.sw.basiclib.base.BaseActivity()
