/*
 * Sends the keywords given to searchKeyword to whoever collects keywordFlow, with no replay, so a
 * keyword sent while nobody collects is lost.
 */
package com.norrovex.shetu.common.vm

import androidx.lifecycle.viewModelScope
import com.norrovex.shetu.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SelectCityViewModel : BaseViewModel() {
    private val keywordChannel = MutableSharedFlow<String>()
    val keywordFlow = keywordChannel.asSharedFlow()

    fun searchKeyword(keyword:String){
        viewModelScope.launch {
            keywordChannel.emit(keyword)
        }
    }
}
