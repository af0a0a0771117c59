/*
 * Builds request parameters for user, social, album, login and report calls, hands them to one
 * shared UserInfoRepository, and returns the repository's Flow for the UI to collect. Most methods
 * pass that Flow on unchanged. Three add their own steps: checkImagesFromLocal turns each response
 * into an AuthState, getUserBasicData serves a cached dictionary or fetches and caches one, and
 * getUserInfo saves a successful profile through UserManager as the response passes by. Nothing
 * happens until a caller collects the returned Flow, and that includes the toasts and saves.
 */
package com.norrovex.shetu.user.vm

import app.draft.UserManager
import authstate.AuthState
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.net.base.ApiFailResponse
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BasePageBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.user.bean.BlackBean
import com.norrovex.shetu.user.bean.FollowOrFansBean
import com.norrovex.shetu.user.bean.LoginUserInfoBean
import com.norrovex.shetu.user.bean.MaskBean
import com.norrovex.shetu.user.bean.OnActiveUserListBean
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.user.bean.PrivateSetBean
import com.norrovex.shetu.user.bean.TagBean
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.bean.UserListBean
import com.norrovex.shetu.user.repo.UserInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserInfoViewModel : BaseViewModel() {
    /**
     * Created on first access and then reused by every method here, so all requests go through one
     * repository instance.
     */
    val mUserInfoRepo: UserInfoRepository by lazy { UserInfoRepository() }
    /**
     * 黑名单列表
     */
    fun getBlackList(type: Int): Flow<BaseResponse<List<BlackBean>>> =
        mUserInfoRepo.blacklist(hashMapOf("current" to 1, "pageSize" to 1000, "type" to type))

    /**
     * 拉黑/取消拉黑
     */
    fun setBlackStatus(option: Int, identification: String): Flow<BaseResponse<CommonBean>> = mUserInfoRepo.blacklistSet(
        hashMapOf( "option" to option,"identification" to identification))


    /**
     * 手机号登录
     */
    fun loginByCaptcha(phone: String, captcha: String): Flow<BaseResponse<LoginUserInfoBean>> =
        mUserInfoRepo.captchaLogin(phone, captcha)
    /**
    * 处理资料验证（本地路径上传）
    */
    fun checkImagesFromLocal(
        filePathList: List<String>,
        type: Int,
        source: Int,
        imageType: Int = 1
    ): Flow<AuthState> {
        // The repository takes imageType before source, the reverse of this method's parameter
        // order. Each response is mapped to an AuthState, so collectors never see the raw
        // BaseResponse.
        return mUserInfoRepo.checkImagesFromLocal(filePathList,type,imageType, source).map { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    val urls = response.data?.urls
                    // A success whose data is null or whose URL list is empty becomes Idle, not
                    // Success. For example, urls = [] gives Idle and urls = ["a"] gives
                    // Success(["a"]).
                    if (urls.isNullOrEmpty()) {
                        AuthState.Idle
                    } else {
                        AuthState.Success(urls)
                    }
                }
                is ApiFailResponse -> {
                    // Codes -3, 1044 and 1510 map straight to Loading, Cancelled and Done with no
                    // toast. Every other failure code shows its message and becomes Error.
                    when (response.code) {
                        -3 -> AuthState.Loading
                        1044 -> AuthState.Cancelled
                        1510 -> AuthState.Done
                        else -> {
                            // The toast is a side effect inside map, so it fires once for each
                            // failed emission each time the flow is collected.
                            showConfiguredToast(response.msg)
                            AuthState.Error(response.code, response.msg)
                        }
                    }
                }
                else -> AuthState.Error(response.code, response.msg)
            }
        }
    }

    /**
     * 删除图片列表
     */
    fun deleteUserPhotos(ids: String): Flow<BaseResponse<CommonBean>> = mUserInfoRepo.deleteUserPhotos(
        hashMapOf("ids" to ids))

    /**
     * 编辑用户信息
     */
    fun updateUserInfo(userInfoBean: UserInfoBean): Flow<BaseResponse<CommonBean>> =
        mUserInfoRepo.editUserInfo(userInfoBean)


    /**
     *关注/取关
     */
    fun setFollowStatus(option: Int, identification: String): Flow<BaseResponse<CommonBean>> =
        mUserInfoRepo.follow(hashMapOf("option" to option, "identification" to identification))

    /**
     *查看粉丝
     */
    fun getFansList(current: Int, pageSize: Int, key: String): Flow<BaseResponse<List<FollowOrFansBean>>> {
        // key is sent as given, even when empty, because nothing here filters it.
        val param = hashMapOf("current" to current, "pageSize" to pageSize,"key" to key)
        return mUserInfoRepo.getFansList(param)
    }

    /**
     *查看关注列表
     */
    fun getFollowingList(current: Int, pageSize: Int, key: String, hide:Int = 0): Flow<BaseResponse<List<FollowOrFansBean>>> {
        // The map is typed String to Any so the Int "hide" entry can be added after it is built.
        val param = hashMapOf<String, Any>("current" to current, "pageSize" to pageSize,"key" to key)
        // hide is sent only when it is positive. The default 0, or any negative value, leaves the
        // key out of the request.
        if (hide > 0){
            param["hide"] = hide
        }
        return mUserInfoRepo.getFollowList(param)
    }
    /**
     *获取contacts,虚拟号/电话号码通讯录列表
     */
    fun getMaskList(): Flow<BaseResponse<List<MaskBean>>> = mUserInfoRepo.getMaskContact()

    /**
     * 在线用户列表
     */
    @Suppress("UNCHECKED_CAST") // null values go into the JSON body as null
    fun getActiveUserList(params: Map<String, Any?>) : Flow<BaseResponse<BasePageBean<OnActiveUserListBean>>> = mUserInfoRepo.getOnActiveUserList(params as Map<String, Any>)

    /**
     * 获取用户信息
     */
    fun getPersonInfo(identification: String): Flow<BaseResponse<PersonInfoBean>> =
        mUserInfoRepo.getOtherUserInfo(identification)

    /**
     * 用户列表
     */

    @Suppress("UNCHECKED_CAST") // null values go into the JSON body as null
    fun getUserList(params: Map<String, Any?>): Flow<BaseResponse<List<UserListBean>>> =
        mUserInfoRepo.getRecUserList(params as Map<String, Any>)


    /**
     *获取举报原因
     */
    fun getDictInnerList(): Flow<BaseResponse<List<Dict.DictInnerBean>>> = mUserInfoRepo.getReportCauseList()



    /**
     * 获取自定义标签列表
     */
    fun getTagList(kind: Int, type: Int, current: Int, pageSize: Int): Flow<BaseResponse<List<TagBean>>> {
        val param = hashMapOf("kind" to kind, "type" to type,"current" to current,"pageSize" to pageSize)
        return mUserInfoRepo.getTagList(param)
    }
    /**
     * 获取字典数据
     */
    fun getUserBasicData(): Flow<Dict?> {
        // When a cached dictionary exists, no request is made and the flow emits that one cached
        // value.
        val cachedDict = AppUtils2.getCachedDict()
        return if (cachedDict != null) {
            flow { emit(cachedDict) }
        } else {
                    // On a cache miss, a success is written to the cache before it is emitted, so
                    // later calls take the cached branch. Any non-success emits null and caches
                    // nothing, so the next call tries the network again.
                    fetchUserBasicData().map { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        AppUtils2.saveUserDict(response.data)
                        response.data
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * 获取字典接口
     */
    fun fetchUserBasicData(): Flow<BaseResponse<Dict>> = mUserInfoRepo.getUserDictInfo()

    /**
     * onEach lets every response through unchanged. It only adds a save step for successful
     * responses.
     */
    fun getUserInfo(): Flow<BaseResponse<UserInfoBean>> {
        return mUserInfoRepo.getUserInfo().onEach { response ->
            if (response is ApiSuccessResponse) {
                val userInfoBean = response.data
                // Only a success with non-null data reaches UserManager.saveUserInfo. Downstream
                // collectors receive the response after it has been saved.
                userInfoBean?.apply {
                    UserManager.saveUserInfo(this)
                }
            }
        }
    }

    /**
     * 提交图片数据
     */
    fun updateAmount(ids: List<Int>, type: Int, amount: Int): Flow<BaseResponse<CommonBean>> {
        // The whole id list goes as one value under "ids", alongside a single type and amount.
        val map = hashMapOf("ids" to ids, "type" to type, "amount" to amount)
        return mUserInfoRepo.albumsSet(map)
    }

    /**
     * 图片排序
     */
    fun submitDataMap(data: List<Map<String, Int>>): Flow<BaseResponse<CommonBean>> {
        // The ordering entries are wrapped under the single key "data" rather than sent as the
        // top-level body.
        val map = hashMapOf("data" to data)
        return mUserInfoRepo.albumsSort(map)
    }

    /**
     * 照片解锁
     */
    fun savePersonSrc(identification: String, src: String): Flow<BaseResponse<CommonBean>> {
        // The identification and src pair is sent to the unlock endpoint as one map.
        val map = hashMapOf("identification" to identification, "src" to src)
        return mUserInfoRepo.albumsUnlock(map)
    }

    /**
     * 相册上传(云端)
     */
    fun uploadPersonAlbums(srcList: List<String>): Flow<BaseResponse<List<PersonAlbumsUploadResultBean>>> {
        return mUserInfoRepo.albumsUpload(srcList)
    }


// 请求参数的 Key 定义
        private object ParamsKeys {
        const val CURRENT_PAGE = "current"
        const val PAGE_SIZE = "pageSize"
        /**
         * Used only by searchUsers for its page number. The other paged calls send the page under
         * CURRENT_PAGE.
         */
        const val PAGE_NUM = "page_num"
        const val USER_IDENTIFICATION = "identification"
        const val IDENTIFICATION_LIST = "identifications"
        const val OPERATION_TYPE = "option"
        const val TYPE = "type"
        // --- Keys for Searching/Filtering ---
        const val KEY = "key"
}
    /**
     * The page goes under "page_num", not "current" as in the other paged requests here. The
     * search key is sent even when empty.
     */
    fun searchUsers(
        key:String,
        pageNum:Int,
        pageSize:Int,
    ):Flow<BaseResponse<List<UserListBean>>> = mUserInfoRepo.searchUser(
        hashMapOf(ParamsKeys.KEY to key,ParamsKeys.PAGE_NUM  to pageNum,ParamsKeys.PAGE_SIZE to pageSize))



    /**
     * 瞬间 - 删除/可见
     */
    fun updateIdentifications(
        option: Int,
        list: List<String>
    ): Flow<BaseResponse<CommonBean>> {
        // option is always present. The target ids are added below in one of two shapes.
        val params: MutableMap<String, Any> = hashMapOf(
            ParamsKeys.OPERATION_TYPE to option,
        )
        // Exactly one item is sent as a plain string under "identification". Every other size,
        // including an empty list, is sent as a list under "identifications". For example, ["a"]
        // gives identification="a", and ["a","b"] gives identifications=["a","b"].
        if (list.size == 1) {
            params[ParamsKeys.USER_IDENTIFICATION] = list[0]
        } else {
            params[ParamsKeys.IDENTIFICATION_LIST] = list
        }
        return mUserInfoRepo.hide(params)

    }

    /**
     * 瞬间 - 特定用户列表
     */
    fun getFollowList(
        current: Int,
        pageSize: Int,
        key: String,
        follow: Int
    ): Flow<BaseResponse<List<FollowOrFansBean>>> {
        // "follow" is written as a literal because it has no entry in ParamsKeys. The other three
        // keys match the ones used by getFansList.
        val params: Map<String, Any> = hashMapOf(
            ParamsKeys.KEY to key,
            ParamsKeys.CURRENT_PAGE to current,
            ParamsKeys.PAGE_SIZE to pageSize,
            "follow" to follow
        )
        return mUserInfoRepo.hideList(params)
    }

    /**
     * 登录信息
     */
    fun loginByToken(token: String): Flow<BaseResponse<LoginUserInfoBean>> =
        mUserInfoRepo.oauthPhone(token)


    /**
     * 新注册用户信息完善提交
     */
    fun submitUserInfoStep(step: Int, userInfo: UserInfoBean, adCode: String):
            Flow<BaseResponse<Int>> = mUserInfoRepo.improveUserInfo(step, userInfo, adCode)


    /**
     * 上传图片
     */
    fun uploadImage(imagePath: String,imageType:Int,source:Int): Flow<BaseResponse<String>> =
        mUserInfoRepo.normalUploadAvatar(imagePath,imageType,source)

    /**
     * 相册私密相册设置
     */
    fun updatePrivateSet(setInfo: PrivateSetBean): Flow<BaseResponse<CommonBean>> = mUserInfoRepo
        .modifyUserPrivateSetting(setInfo)

    /**
     * 获取私密相册数据
     */
    fun getPrivateSet(): Flow<BaseResponse<PrivateSetBean>> {
        return mUserInfoRepo.getUserPrivateSet()
    }

    /**
     *添加专属碎片,联系方式、收/邮寄地址编辑
     */
    fun uploadContacts(list: List<MaskBean>): Flow<BaseResponse<CommonBean>> {

        // The full contact list is sent as one value under "contacts". What the server does with
        // entries left out of the list is decided by the server, not here.
        val params =hashMapOf<String,Any>(
            "contacts" to list
        )
        return mUserInfoRepo.modifyMaskContact(params)
    }
    fun submitReport(
        srcList: List<String>,
        type: Int,
        dataId: String,
        cause: Int,
        mark: String
    ): Flow<BaseResponse<CommonBean>> {
        // Arguments are forwarded to the repository in the same order they are received.
        return mUserInfoRepo.report(
            srcList, type, dataId, cause, mark
        )
    }

    /**
     *密码登录
     */

    fun loginByPassword(phone: String, password: String): Flow<BaseResponse<LoginUserInfoBean>> = mUserInfoRepo
        .passwordLogin(phone, password)

    /**
     *解锁微信
     */
    fun getUserCode( userId: String): Flow<BaseResponse<String>> = mUserInfoRepo
        .unlockWechat( userId)


    /**
     * 发送登录验证码
     */
    fun verifyPhone(phone: String,): Flow<BaseResponse<CommonBean>> =
        mUserInfoRepo.sendLoginCaptcha(phone)

    /**
     * 添加自定义标签
     */
    fun addCustomTag(kind: Int, type: Int, label: String): Flow<BaseResponse<TagBean>> {
        // Unlike getTagList, this sends a label instead of paging fields.
        val param = hashMapOf("kind" to kind, "type" to type,"label" to label)
        return mUserInfoRepo.addCustomTag(param)
    }


    // 相册列表
    fun queryPersonAlbums(current: Int, pageSize: Int, type: Int) =
        mUserInfoRepo.getUserPhotos(
            hashMapOf<String, Any>().apply {
                // This always queries the current user's albums through getUserPhotos, with no
                // identification.
                put(ParamsKeys.CURRENT_PAGE, current)
                put(ParamsKeys.PAGE_SIZE, pageSize)
                // A type of -1 leaves "type" out, and any other value is sent. For example,
                // type=-1 sends only current and pageSize.
                if (type != -1) put(ParamsKeys.TYPE, type)
            }
        )

    fun searchPersonAlbums(identification: String, current: Int, pageSize: Int, type: Int): Flow<BaseResponse<PersonAlbumsBean>> {
        // The request counts as the current user's when the identification is empty or equals
        // UserManager.identification2.
        val isCurrentUser = identification.isEmpty() || identification == UserManager.identification2
        val params = hashMapOf<String, Any>().apply {
            put(ParamsKeys.CURRENT_PAGE, current)
            put(ParamsKeys.PAGE_SIZE, pageSize)
            // The identification is added only for another user, because the own-album endpoint is
            // called without one.
            if (identification.isNotEmpty() && !isCurrentUser) {
                put(ParamsKeys.USER_IDENTIFICATION, identification)
            }
            if (type != -1) {
                put(ParamsKeys.TYPE, type)
            }
        }

        // The endpoint is chosen by isCurrentUser. An identification of "" goes to getUserPhotos
        // exactly as queryPersonAlbums does, while a different user's id goes to
        // getUserPhotosOther with "identification" set.
        val apiCall = if (isCurrentUser) {
            mUserInfoRepo.getUserPhotos(params)
        } else {
            mUserInfoRepo.getUserPhotosOther(params)
        }
        return apiCall
    }
}
