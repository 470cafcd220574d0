/*
 * Keeps the logged-in user's fields in the private "user" preferences file; the userId key alone
 * marks a login.
 */
package com.sw.basiclib.cache.user

import com.sw.basiclib.base.BaseApplication

object SpUser {

    /**
     * Fetched again on every access, so BaseApplication.context must already be set.
     */
    private val sp get() = BaseApplication.sp("user")

    /**
     * Missing strings come back empty, imgUrl stays null and type falls back to 0.
     */
    fun getUserInfo() = UserInfo(sp.getString("name", "")!!, sp.getString("userId", "")!!, sp.getString("wxId", "")!!, sp.getString("imgUrl", null), sp.getInt("type", 0))

    fun saveUserInfo(info: UserInfo) = with(info) {
        sp.edit().putString("name", name).putString("userId", userId).putString("wxId", wxId).putString("imgUrl", imgUrl).putInt("type", type).apply()
    }

    fun checkLogin() = sp.contains("userId")

    /**
     * Removes every key, so checkLogin returns false afterwards.
     */
    fun clear() = sp.edit().clear().apply()

    fun getStatus() = sp.getInt("status", 1)

    fun getAlertCount() = sp.getInt("alertCount", 0)
}

class UserInfo(val name: String, val userId: String, val wxId: String, val imgUrl: String?, val type: Int)
