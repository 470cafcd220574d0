/*
 * Confirmation dialog that asks whether to clear the cache.
 */
package com.sw.chatgpt.core.setting.dialog

import com.sw.chatgpt.util.ConfirmDialog

class ClearCacheDialog : ConfirmDialog("清理缓存?")
