/*
 * Drives a multi-step profile completion screen. The step index, bottom button state, button label
 * and skip visibility sit in StateFlows, while gender picks go out through a SharedFlow without
 * replay, so only collectors active at emit time get them. Each setter launches its emit in
 * viewModelScope, so the value lands after the call returns. Entered values such as nickname,
 * birthday, city, location and avatar are plain fields the screen writes directly, and
 * lastUserInfo is a detached copy of UserManager.userInfo2 made on first access.
 */
package com.norrovex.shetu.login.vm

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.repo.CommonRepository
import app.draft.UserManager
import com.norrovex.shetu.user.bean.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 完善用户信息 viewmodel
 */
class ImproveUserInfoViewModel : BaseViewModel() {

    //当前所处的步骤
    private val _currentIndex = MutableStateFlow(0)
    val currentIndex = _currentIndex.asStateFlow()

    //性别
    private val _gender = MutableSharedFlow<Boolean>() //true男false女
    /**
     * With no replay or buffer, emit waits for current collectors, and a value sent while none
     * collect is dropped.
     */
    val gender = _gender.asSharedFlow()

    //底部按钮的状态 true 可用 false 不可用
    private val _bottomBtnSelected = MutableStateFlow(true)
    val bottomBtnSelected = _bottomBtnSelected.asStateFlow()

    //按钮名称 true下一步 false 完成
    private val _nextStep = MutableStateFlow(true)
    val nextStep = _nextStep.asStateFlow()

    //跳过是否显示
    private val _skipBtnShow = MutableStateFlow(false)
    val skipBtnShow = _skipBtnShow.asStateFlow()

    //当前用户信息的副本
    val lastUserInfo: UserInfoBean  by lazy {
        // Serializing and parsing back gives a separate object, so edits here do not touch
        // UserManager.userInfo2.
        GsonUtils.fromJson(GsonUtils.toJson(UserManager.userInfo2),UserInfoBean::class.java)
    }

    var skipFlag=false

    val isMale: Boolean
        get() = lastUserInfo.sex==1


    private val mCommonRepo: CommonRepository by lazy {
        CommonRepository()
    }

    //获取所有城市
    fun getAreaCity(): Flow<BaseResponse<AreaCityBean>> {
        return mCommonRepo.getAllCities()
    }

    var nickname: String = ""

    var birthday: String = ""

    var cityName: String = ""

    // 定位到的省、市与行政区编码（adcode 随资料提交）
    var mLocationProvinceName: String = ""
    var mLocationCityName: String = ""
    var mLocationAdCode: String = ""

    var avatarUrl: String = ""

    fun setSkipBtnShow(show: Boolean) {
        viewModelScope.launch {
            _skipBtnShow.emit(show)
        }
    }

    fun setNextStep(isNextStep: Boolean) {
        viewModelScope.launch {
            _nextStep.emit(isNextStep)
        }
    }

    fun setBottomBtnSelected(isSelected: Boolean) {
        viewModelScope.launch {
            _bottomBtnSelected.emit(isSelected)
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so setting the same step again notifies no
     * one.
     */
    fun setCurrentIndex(index: Int) {
        viewModelScope.launch {
            _currentIndex.emit(index)
        }
    }

    fun setGender(isMale: Boolean) {
        viewModelScope.launch {
            _gender.emit(isMale)
        }
    }

}
