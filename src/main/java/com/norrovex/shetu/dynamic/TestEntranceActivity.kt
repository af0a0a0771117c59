/*
 * Test screen that tries location as soon as its data is initialised. If every requested
 * permission is granted, it collects location results while the activity is at least started. Each
 * result is re-emitted into AppState's shared location flow. If any permission is denied, nothing
 * happens.
 */
package com.norrovex.shetu.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import appstate.AppState
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityTestEntranceBinding

@Route(path = "/dynamic/test/entrance/act")
class TestEntranceActivity : ViewBindingActivity<ModuleDynamicActivityTestEntranceBinding>() {

    /**
     * Created on first access, in startLocation. It is registered with this activity's lifecycle
     * at that moment.
     */
    private val locationUtil by lazy {
        AMapLocationUtil().apply {
            this.observeLifecycle(lifecycle)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicActivityTestEntranceBinding {
        return ModuleDynamicActivityTestEntranceBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun initData() {
        // 测试定位
        startLocation()
    }

    fun startLocation(){
        locationUtil.requestLocationPermission(this) { isAllGranted ->
            if (isAllGranted) {

                // launchWhenStarted pauses collection while the activity is below STARTED. The
                // coroutine is cancelled when the lifecycle is destroyed.
                lifecycleScope.launchWhenStarted {
                    locationUtil.startLocation2().collect {
                        AppState.instance.locationFlow().emit(it)
                    }
                }
            }
        }

    }


}
