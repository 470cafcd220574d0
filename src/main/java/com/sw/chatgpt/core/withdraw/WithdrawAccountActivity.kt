/*
 * Activity for the withdrawal account; it adds nothing to BaseActivity.
 */
package com.sw.chatgpt.core.withdraw

class WithdrawAccountActivity : com.sw.basiclib.base.BaseActivity()
