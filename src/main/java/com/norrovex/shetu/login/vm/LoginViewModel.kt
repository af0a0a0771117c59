/*
 * Holds login screen state: the typed phone, the agreement checkbox seeded from BuildConfigHelper,
 * and a countdown mirrored into LiveData.
 */
package com.norrovex.shetu.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.util.BuildConfigHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class LoginViewModel : BaseViewModel() {
    var phone = ""

    //初始勾选状态
    val agreedState = MutableLiveData(BuildConfigHelper.isPrivacyCheckEnabled())
    val agreed: LiveData<Boolean> = agreedState

    /** 倒计时秒数 */
    val countdown = MutableLiveData<Int>(0)

    /** 倒计时，每秒发射一次剩余秒数 */
    fun countDownCoroutines(countdownTime: Int): Flow<Int> {
        // Cold flow that runs only when collected; countdownTime 3 emits 3, 2, 1, 0 a second
        // apart, then waits one more second before completing.
        return flow {
            for (i in countdownTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach {
            // Each emitted second is written to countdown before it reaches the collector.
            countdown.value = it
        }.catch { }
    }

}
