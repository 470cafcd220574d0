/*
 * Robolectric tests that drive MainActivity's settings fragment by clicking views and checking
 * texts, logs, toasts, stored preferences and started activities. click waits before each tap so
 * the 500 ms fast-click guard never drops it, drains the main looper, and can press the latest
 * dialog's OK button. started() takes the next started intent and describes it by its resolved
 * label plus any url extra.
 */
package com.sw.chatgpt

import android.os.Looper.getMainLooper
import android.provider.Settings.Secure
import android.view.View
import android.widget.TextView
import com.sw.basiclib.cache.user.*
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.event.RefreshChatEvent
import org.greenrobot.eventbus.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    // Created on first use, after a test has seeded the preferences it needs.
    private val activity by lazy { Robolectric.setupActivity(MainActivity::class.java) }
    private var event: Any? = null

    // Catches RefreshChatEvent once the clear-cache test registers this object.
    @Subscribe
    fun onRefresh(event: RefreshChatEvent) {
        this.event = event
    }

    private fun view(id: Int) = activity.requireViewById<View>(id)

    private fun text(id: Int) = (view(id) as TextView).text

    private fun click(id: Int, confirm: Boolean = false) {
        // Robolectric's clock moves forward by the sleep, which pushes the click past the guard
        // interval.
        android.os.SystemClock.sleep(1000)
        view(id).performClick()
        shadowOf(getMainLooper()).idle()
        // -1 is the positive button, so this presses OK.
        if (confirm) ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick()
        shadowOf(getMainLooper()).idle()
    }

    // Returns null once no unread intent remains, which lets a test prove that only one screen
    // opened.
    private fun started() = shadowOf(activity).nextStartedActivity?.let { "${activity.packageManager.resolveActivity(it, 0)!!.loadLabel(activity.packageManager)} ${it.getStringExtra("url") ?: ""}".trim() }

    @Test
    fun boundAccountLogsOutToDeviceGuest() {
        SpUser.saveUserInfo(UserInfo("Ann", "42", "wx42", null, 1))
        Secure.putString(activity.contentResolver, Secure.ANDROID_ID, "device1")
        click(R.id.tvBinding)
        click(R.id.tvCustomerServer)
        // The stub client logs the access id, a visitor label built from the app name, user name,
        // membership text and user id, and then the visitor id.
        assertEquals("kf_access_id 设置助手:Ann:非会员:42 42", ShadowLog.getLogsForTag("KfClient")[0].msg)
        click(R.id.tvLogout, true)
        // After logout the id falls back to the Android id set above.
        assertEquals("用户ID:device1", text(R.id.tvId))
        assertEquals("点击绑定", text(R.id.tvBinding))
        click(R.id.tvBinding)
        assertEquals("微信登录", started())
        // Shows that the binding click opened only the login screen.
        assertNull(started())
    }

    @Test
    fun dialogsChangeVoiceClearCacheAndShare() {
        // Female is shown first because SpVoice defaults to false.
        assertEquals("女声", text(R.id.tvVoice))
        click(R.id.clChangeVoice)
        // Item 0 is the male choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals("男声", text(R.id.tvVoice))
        assertTrue(SpVoice.getVoice())
        // Seeds the cache so that clearing it has something to delete.
        activity.cacheDir.resolve("chat").writeText("x")
        EventBus.getDefault().register(this)
        click(R.id.tvClearCache, true)
        assertEquals(0, activity.cacheDir.list()!!.size)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        assertNotNull(event)
        click(R.id.tvShare, true)
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rowsOpenTheirScreensOncePerQuickClick() {
        // Web rows open H5Activity, described by its label followed by the page address.
        val page = "设置助手 http://www.app-host.example/static/html/ai_"
        for ((id, screen) in mapOf(R.id.tvUserCenter to "个人中心", R.id.tvAboutUs to "关于我们", R.id.tvDeleteUser to "注销账号",
                R.id.clSensitiveAlert to "敏感提醒", R.id.tvFeedback to "意见反馈", R.id.tvUserAgreement to page + "mzsm.html", R.id.tvPrivacyPolicy to page + "yszc.html")) {
            click(id)
            // This second click comes straight after the first, inside the 500 ms window, so it
            // must be ignored and only one screen may have started.
            view(id).performClick()
            assertEquals(screen, started())
            assertNull(started())
        }
    }
}
