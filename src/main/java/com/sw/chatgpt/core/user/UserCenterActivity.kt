/*
 * Activity for the user centre; it adds nothing to BaseActivity.
 */
package com.sw.chatgpt.core.user

class UserCenterActivity : com.sw.basiclib.base.BaseActivity()
