/*
 * Launch screen that shows the settings fragment as its whole content.
 */
package com.sw.chatgpt

import android.os.Bundle

import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setting.SettingFragment

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds it only on a fresh start; after recreation the restored fragment is already
        // present, and adding again would stack two.
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(android.R.id.content, SettingFragment()).commit()
    }
}
