/*
 * Counts whole seconds down from resetCountDown's value and reports each one to onTick.
 * stopCountDown records when it stopped, and the next startCountDown subtracts the seconds elapsed
 * since then. pause also blocks restarting until resetCountDown clears the flag.
 */
package com.norrovex.shetu.common.vm

import androidx.lifecycle.viewModelScope
import com.norrovex.shetu.common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

// 支持后台倒计时的倒计时控制ViewModel
class TimeCountDownViewModel : BaseViewModel() {
    private var countDownJob: Job? = null
    private var remainingSeconds =0L
    private var paused = false
    private var stopTimeMillis = 0L

    val remaining: Long
        get() = remainingSeconds

    fun resetCountDown(remainingSeconds:Long){
        this.remainingSeconds = remainingSeconds
        paused=false
        stopTimeMillis = 0
    }

    fun pause(){
        paused=true
        stopCountDown()
    }

    fun startCountDown(onTick: (Long) -> Unit) {
        // A paused timer stays stopped until resetCountDown clears paused.
        if (paused) return
        countDownJob?.cancel()
        countDownJob = flow {
            while (true) {
                if (stopTimeMillis>0) {
                    // 记录后台时间，需减去后台时间
                    val needMinus = abs(stopTimeMillis - System.currentTimeMillis()) / 1000
                    remainingSeconds -= needMinus
                    stopTimeMillis = 0
                }
                emit(remainingSeconds)
                delay(1000)
                remainingSeconds -= 1
            }
        }.flowOn(Dispatchers.Default)
            .onEach {
                onTick(it)
            }
            .launchIn(viewModelScope)
    }

    fun stopCountDown(){
        countDownJob?.cancel()
        countDownJob=null
        stopTimeMillis = System.currentTimeMillis()
    }
}
