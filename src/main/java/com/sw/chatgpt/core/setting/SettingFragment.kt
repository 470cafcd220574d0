/*
 * A settings screen that shows the stored user's profile and sends each tap to another screen, a
 * dialog or the view model. Every row's listener is set in initListener: most open an activity,
 * while voice, cache clearing, sharing and logout first show a confirmation dialog whose callback
 * updates a label or calls the view model. The header is redrawn from SpUser on every resume and
 * whenever the view model's login LiveData emits true. Logout clears the stored user and signs in
 * again through viewModel.login, and the header is only refreshed once that result arrives through
 * isLogin.
 */
package com.sw.chatgpt.core.setting

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.sensitive.SensitiveAlertActivity
import com.sw.chatgpt.core.setting.dialog.ChangeVoiceDialog
import com.sw.chatgpt.core.setting.dialog.ClearCacheDialog
import com.sw.chatgpt.core.share.ShareDialog
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.withdraw.WithdrawAccountActivity
import com.sw.chatgpt.databinding.FragmentSettingBinding
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.AppInfoUtils
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils

class SettingFragment : BaseMvvmFragment<FragmentSettingBinding, SettingViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_setting

    override fun initIntentData() {
    }

    override fun initData() {
    }

    /**
     * Re-reads SpUser on every resume, so the header shows what is stored at that moment rather
     * than what was stored when the view was built.
     */
    override fun initResume() {
        initUserView()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.ivAvatar)
        // True maps to the male label and false to the female label; the dialog callback below
        // uses the same mapping, so both places must change together.
        if (SpVoice.getVoice()) {
            binding.tvVoice.text = "男声"
        } else {
            binding.tvVoice.text = "女声"
        }
        // The alert count is set only when the view is built; initResume does not refresh it.
        binding.tvSensitiveCount.text = SpUser.getAlertCount().toString()
    }

    override fun initListener() {
        binding.ivAvatar.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(UserCenterActivity::class.java)
            }
        })
        binding.tvUserCenter.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(UserCenterActivity::class.java)
            }
        })
        binding.clChangeVoice.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog hands its choice back as Any?, and the cast below requires a non-null
                // Boolean; anything else throws inside the callback.
                DialogHelper.show(this@SettingFragment, ChangeVoiceDialog().setListener(object : SingleParameterListener {
                    override fun onConfirm(t: Any?) {
                        if (t as Boolean) {
                            binding.tvVoice.text = "男声"
                        } else {
                            binding.tvVoice.text = "女声"
                        }
                    }
                }))
            }
        })
        binding.tvClearCache.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@SettingFragment, ClearCacheDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        // The view model reports the outcome through deleteAllResult, which is
                        // observed in initResponseListener.
                        viewModel.deleteAll(requireContext())
                    }
                }))
            }
        })
        binding.tvCustomerServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The visitor label is app name, user name, membership label and userId, joined by
                // colons: status 1 gives the non-member label, 2 the member label, and any other
                // value, including 0, the lifetime label. For example, status 2 with name N and id
                // 42 gives "AppName:N:会员:42".
                ChatCustomerServerHelper().startServer(ConfigManager.getInstance().KF_ACCESS_ID, AppInfoUtils.getAppName(context) + ":" + SpUser.getUserInfo().name + ":" + (if (SpUser.getStatus() == 1) "非会员" else if (SpUser.getStatus() == 2) "会员" else "终身会员") + ":" + SpUser.getUserInfo().userId, SpUser.getUserInfo().userId.toString())
            }
        })
        binding.tvUserAgreement.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The terms page address is fixed here, while the privacy page address comes from
                // ConfigManager.
                H5Activity.start(requireContext(), "http://www.app-host.example/static/html/ai_mzsm.html")
            }
        })
        binding.tvPrivacyPolicy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(requireContext(), ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
        binding.tvAboutUs.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AboutUsActivity::class.java)
            }
        })
        binding.tvDeleteUser.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(WithdrawAccountActivity::class.java)
            }
        })
        binding.clSensitiveAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SensitiveAlertActivity::class.java)
            }
        })
        binding.tvFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(FeedbackActivity::class.java)
            }
        })
        binding.tvShare.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@SettingFragment, ShareDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        ToastUtil.show("分享成功")
                    }
                }))
            }
        })
        binding.tvBinding.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only type 3 accounts open the WeChat login; for any other type the tap does
                // nothing, which matches the bound label set in initUserView.
                if (SpUser.getUserInfo().type == 3) {
                    startActivity(WxLoginActivity::class.java)
                }
            }
        })
        binding.tvLogout.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@SettingFragment, LogoutDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        logout()
                    }
                }))
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.deleteAllResult.observe(this) {
            // False results are ignored, so no toast is shown and no RefreshChatEvent is posted.
            if (it) {
                ToastUtil.show("清理完成")
                EventBusHelper.post(RefreshChatEvent())
            }
        }
        // This is the path that redraws the header after logout() starts the replacement login.
        viewModel.isLogin().observe(this) {
            if (it) {
                initUserView()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUserView() {
        binding.tvNickname.text = "用户名:" + SpUser.getUserInfo().name
        // The ID row shows wxId, while the customer-service label above uses userId.
        binding.tvId.text = "用户ID:" + SpUser.getUserInfo().wxId
        ImageUtils.loadRound(binding.ivAvatar, SpUser.getUserInfo().imgUrl)
        // When no user is logged in, only the logout row is hidden; the binding row keeps whatever
        // text and visibility it had before.
        if (SpUser.checkLogin()) {
            if (SpUser.getUserInfo().type == 3) {
                binding.tvLogout.visibility = View.GONE
                binding.tvBinding.text = "点击绑定"
            } else {
                binding.tvLogout.visibility = View.VISIBLE
                binding.tvBinding.text = "已绑定"
            }
            // With no WeChat app id configured, the binding row is hidden for every account type.
            if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
                binding.tvBinding.visibility = View.GONE
            } else {
                binding.tvBinding.visibility = View.VISIBLE
            }
        } else {
            binding.tvLogout.visibility = View.GONE
        }
    }

    // After logging out, sign in again as a device-based guest (type 3)
    private fun logout() {
        // WeChat authorization is removed and SpUser is cleared before the guest login starts; the
        // view is not redrawn here.
        UmThreePlatformAuthManager(requireContext()).deleteWechatOauth(requireActivity())
        SpUser.clear()
        // The entity holds the device id, a freshly generated uid, a default avatar address and
        // type 3.
        viewModel.login(requireActivity(), ThreePlatformUserInfoEntity(
                        DeviceUtils.getDeviceId(requireActivity()), DeviceUtils.genUid(),
                        "http://www.app-host.example/static/head/ai_head.png", 3
                ))
    }
}
