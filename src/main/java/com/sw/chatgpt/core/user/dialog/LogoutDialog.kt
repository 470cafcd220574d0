/*
 * Confirmation dialog that asks whether to log out.
 */
package com.sw.chatgpt.core.user.dialog

import com.sw.chatgpt.util.ConfirmDialog

class LogoutDialog : ConfirmDialog("退出登录?")
