package com.norrovex.shetu.common.net

import android.text.TextUtils
import com.norrovex.shetu.common.util.MmkvHelper

object HostStore {

    var host: String
        get() = MmkvHelper.getString("key_host", "").takeIf {
            TextUtils.isEmpty(it).not()
        } ?: "https://api.backend.example/"

        set(value) {
            MmkvHelper.putString("key_host", value)
        }
}
