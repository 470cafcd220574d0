/*
 * Activity for sensitive-content alerts; it adds nothing to BaseActivity.
 */
package com.sw.chatgpt.core.sensitive

class SensitiveAlertActivity : com.sw.basiclib.base.BaseActivity()
