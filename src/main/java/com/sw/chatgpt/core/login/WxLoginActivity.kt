/*
 * Activity for WeChat login; it adds nothing to BaseActivity.
 */
package com.sw.chatgpt.core.login

class WxLoginActivity : com.sw.basiclib.base.BaseActivity()
