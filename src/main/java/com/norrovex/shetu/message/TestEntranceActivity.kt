/*
 * Activity registered with ARouter at the message test entrance path. It adds nothing beyond
 * calling the base onCreate.
 */
package com.norrovex.shetu.message

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.base.BaseActivity

/**
 * 描述 : 入口
 */
@Route(path = "/message/test/entrance/act")
class TestEntranceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
