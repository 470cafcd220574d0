/*
 * Activity opened for feedback; it adds nothing to BaseActivity.
 */
package com.sw.chatgpt.core.feedback

class FeedbackActivity : com.sw.basiclib.base.BaseActivity()
