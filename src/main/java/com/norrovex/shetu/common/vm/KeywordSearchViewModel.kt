/*
 * Passes typed keywords to observeChange's callback once 300 ms pass without a new keyword.
 * startClickSearch sends the current keyword, without that wait, to observeClick's callback.
 */
package com.norrovex.shetu.common.vm

import androidx.lifecycle.viewModelScope
import com.norrovex.shetu.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class KeywordSearchViewModel : BaseViewModel() {

    private val keywordState = MutableStateFlow("")
    /**
     * It has no replay, so a click sent before observeClick starts collecting is lost.
     */
    private val clickSearchFlow by lazy { MutableSharedFlow<String>() }

    val keyword
        get() = keywordState.value

    fun observeChange(onChange: (String) -> Unit) {
        viewModelScope.launch {
            // A state flow skips a value equal to the one before, so setting the same keyword
            // again fires no callback; the initial empty string arrives 300 ms after observing
            // starts.
            keywordState
                .debounce(300)
                .buffer()
                .collectLatest {
                    onChange(it)
                }
        }
    }

    fun observeClick(onClick: (String) -> Unit) {
        viewModelScope.launch {
            clickSearchFlow.collectLatest {
                onClick(it)
            }
        }
    }

    fun setKeyword(keyword: String) {
        viewModelScope.launch {
            keywordState.emit(keyword)
        }
    }

    fun startClickSearch() {
        viewModelScope.launch { clickSearchFlow.emit(keyword) }
    }
}
