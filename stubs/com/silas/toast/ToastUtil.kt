// Stand-in for the toast library: a real Android Toast.
package com.silas.toast

import android.content.Context
import android.widget.Toast

object ToastUtil {

    lateinit var context: Context

    fun show(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
