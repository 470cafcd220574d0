/*
 * Holds the app's fixed ids and the address of its privacy policy page.
 */
package com.sw.chatgpt.config

object ConfigManager {

    var WECHAT_APP_ID = "wx_placeholder_id"
    val KF_ACCESS_ID = "kf_access_id"
    val PRIVACY_POLICY_URL = "http://www.app-host.example/static/html/ai_yszc.html"

    fun getInstance() = this
}
