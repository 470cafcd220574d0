/*
 * Publishes the settings screen's results as LiveData: whether clearing the cache succeeded, and
 * whether a login was stored.
 */
package com.sw.chatgpt.core.setting

import android.app.Activity
import android.content.Context
import androidx.lifecycle.*

import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.*

class SettingViewModel {

    val deleteAllResult = MutableLiveData<Boolean>()
    private val loginResult = MutableLiveData<Boolean>()

    fun isLogin() = loginResult

    fun deleteAll(context: Context) {
        // Counts the top-level entries that failed to delete. An empty cache gives 0 == 0, which
        // is true. An unreadable directory gives a null list, and null == 0 is false.
        deleteAllResult.value = context.cacheDir.listFiles()?.count { !it.deleteRecursively() } == 0
    }

    fun login(activity: Activity, entity: ThreePlatformUserInfoEntity) {
        // The platform uid fills both name and userId, and openId becomes wxId.
        SpUser.saveUserInfo(UserInfo(entity.uid, entity.uid, entity.openId, entity.iconUrl, entity.type))
        loginResult.value = true
    }
}
