/*
 * Relays follow-status changes: setFollowStatusChange emits the given bean on followFlow from
 * viewModelScope, so every active collector of followFlow receives each change.
 */
package com.norrovex.shetu.person.vm

import androidx.lifecycle.viewModelScope
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.user.bean.FollowOrFansBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * des: 关注和粉丝页面ViewModel
 */
class FollowAndFansViewModel : BaseViewModel() {

    /**
     * This flow has no replay, so a bean emitted before anyone collects is not delivered to
     * collectors that start later.
     */
    private val mutableFollowFlow = MutableSharedFlow<FollowOrFansBean>()
    val followFlow: SharedFlow<FollowOrFansBean> = mutableFollowFlow.asSharedFlow()

    fun setFollowStatusChange(bean: FollowOrFansBean) {
        viewModelScope.launch {
            mutableFollowFlow.emit(bean)
        }
    }

}
