// Stand-in for the WeChat sign-in service.
package com.silas.umeng.login

import android.app.Activity
import android.content.Context

class UmThreePlatformAuthManager(context: Context) {

    fun deleteWechatOauth(activity: Activity) {}
}

class ThreePlatformUserInfoEntity(val openId: String, val uid: String, val iconUrl: String, val type: Int)
