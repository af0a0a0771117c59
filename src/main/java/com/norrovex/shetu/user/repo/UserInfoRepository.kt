/*
 * Wraps the user-related endpoints of UserInfoApi as Kotlin Flows for login, profile, album,
 * privacy, follow, report and blacklist calls. Each method first builds its request data. It then
 * hands flowOfApiResponse, inherited from BaseRepository, a block that creates a UserInfoApi
 * service for the host from HostStore and makes one call. Plain calls serialise a map into a JSON
 * body with toJsonRequestBody, while uploads send multipart file parts plus text parts made with
 * createRequestBody. Album uploads, image checks and type-2 reports first run the paths through
 * compressImage and chain the upload with flatMapLatest.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CheckImagesBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BasePageBean
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.createMutPartBody
import com.norrovex.shetu.common.net.ktx.createRequestBody
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

import okhttp3.RequestBody

/**
 * Holds no fields, so its methods share no state and may be called in any order; each one returns
 * a new flow built from its own arguments.
 */
class UserInfoRepository : BaseRepository() {

    // oauth login
    fun oauthPhone(token: String): Flow<BaseResponse<LoginUserInfoBean>> {
        val params = mapOf("token" to token)
        return flowOfApiResponse {
            // The service is created inside the block, so the host from HostStore is read when the
            // block runs, not when oauthPhone is called; every method below follows the same
            // pattern.
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.oauthPhone(params.toJsonRequestBody())
        }
    }

    // send login captcha
    fun sendLoginCaptcha(phone: String): Flow<BaseResponse<CommonBean>> {
        // The phone string is sent as given, with no format or emptiness check in this method.
        val params = mapOf("phone" to phone)
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.sendLoginCaptcha(params.toJsonRequestBody())
        }
    }

    // captcha login
    fun captchaLogin(phone: String, captcha: String): Flow<BaseResponse<LoginUserInfoBean>> {
        // Phone and captcha go into the body unchanged; an empty captcha is still sent.
        val params = mapOf("phone" to phone, "captcha" to captcha)
        // This call passes useCryptoJs = false, as do modifyMaskContact, getMaskContact and follow.
        // All other calls here use flowOfApiResponse's default.
        return flowOfApiResponse(useCryptoJs = false) {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.captchaLogin(params.toJsonRequestBody())
        }
    }

    // password login
    fun passwordLogin(phone: String, password: String): Flow<BaseResponse<LoginUserInfoBean>> {
        // The password is placed in the map exactly as passed in; nothing here transforms it
        // before toJsonRequestBody serialises the map.
        val params = mapOf("phone" to phone, "password" to password)
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.passwordLogin(params.toJsonRequestBody())
        }
    }

    // get recommended user list
    fun getRecUserList(params: Map<String, Any>): Flow<BaseResponse<List<UserListBean>>> {
        // Caller-supplied params are forwarded unchanged, so key names and paging values are the
        // caller's responsibility; the same holds for every method below that takes a Map.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getRecUserList(params.toJsonRequestBody())
        }
    }

    // upload avatar file
    fun normalUploadAvatar(
        filePath: String, imageType: Int, source: Int
    ): Flow<BaseResponse<String>> {
        return flowOfApiResponse {
            val service = HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

            // The single path is wrapped in a list because the service call takes a list of file
            // parts.
            val filePathList = mutableListOf(filePath)
            // If createMutPartBody yields null for the path, mapNotNull leaves the list empty and
            // the request is still made with no file part.
            val multipartBodyFiles = filePathList.mapNotNull {
                it.createMutPartBody()
            }

            val paramsMap = mutableMapOf<String, RequestBody>()
            // imageType goes under "type" and source under "category"; checkImagesFromLocal sends
            // the image type as "image_type" and uses "type" for a separate argument, so keep the
            // keys distinct when editing either method.
            paramsMap["type"] = imageType.createRequestBody()
            paramsMap["category"] = source.createRequestBody()

            service.normalUploadAvatar(multipartBodyFiles, paramsMap)
        }
    }

    // improve user info for the given step
    fun improveUserInfo(
        step: Int,
        userInfoBean: UserInfoBean,
        adCode: String
    ): Flow<BaseResponse<Int>> {
        // step is always sent, even when it is 0; every other bean field is added only when
        // positive (numbers) or non-empty, so a 0 or "" never reaches the server. Example: step 1,
        // sex 2, nickName "", height 170, adCode "" gives {"step": 1, "sex": 2, "height": 170}.
        val params: HashMap<String, Any> = hashMapOf()
        params["step"] = step
        if (userInfoBean.sex > 0) {
            params["sex"] = userInfoBean.sex
        }
        if (userInfoBean.avatar.isNotEmpty()) {
            params["avatar"] = userInfoBean.avatar
        }
        if (userInfoBean.nickName.isNotEmpty()) {
            params["nick_name"] = userInfoBean.nickName
        }
        if (userInfoBean.birthday.isNotEmpty()) {
            params["birthday"] = userInfoBean.birthday
        }
        if (userInfoBean.income > 0) {
            params["income"] = userInfoBean.income
        }
        if (userInfoBean.provinceCode > 0) {
            params["resident_province"] = userInfoBean.provinceCode
        }
        if (userInfoBean.cityCode > 0) {
            params["resident_city"] = userInfoBean.cityCode
        }

        // Height and weight follow the same rule, so a value of 0 is simply left out of the body.
        if (userInfoBean.height > 0) {
            params["height"] = userInfoBean.height
        }

        if (userInfoBean.weight > 0) {
            params["weight"] = userInfoBean.weight
        }
        if (userInfoBean.likeCity.isNotEmpty()) {
            params["like_city"] = userInfoBean.likeCity
        }
        if (userInfoBean.birthday.isNotEmpty()) {
            params["birthday"] = userInfoBean.birthday
        }
        if (userInfoBean.profession > 0) {
            params["profession"] = userInfoBean.profession
        }
        if (userInfoBean.income > 0) {
            params["income"] = userInfoBean.income
        }
        if (userInfoBean.userSign.isNotEmpty()) {
            params["user_sign"] = userInfoBean.userSign
        }
        // Only the emptiness check is applied here; the value is put into the map as it is held by
        // the bean, without conversion.
        if (userInfoBean.socialMediaAccounts.isNotEmpty()) {
            params["social_media_accounts"] = userInfoBean.socialMediaAccounts
        }
        if (userInfoBean.invitationCode.isNotEmpty()) {
            params["invitation_code"] = userInfoBean.invitationCode
        }
        // adcode comes from the method argument, not from userInfoBean.
        if (adCode.isNotEmpty()) {
            params["adcode"] = adCode
        }
        // Bean fields are read when improveUserInfo is called, not when the block runs, because
        // params is filled before flowOfApiResponse is invoked.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.improveUserInfo(params.toJsonRequestBody())
        }
    }

    // user info
    fun getUserInfo(): Flow<BaseResponse<UserInfoBean>> {
        // Takes no arguments; the service call carries no body.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getUserInfo()
        }
    }

    // get user dict info
    fun getUserDictInfo(): Flow<BaseResponse<Dict>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getUserDictInfo()
        }
    }

    // get other user info
    fun getOtherUserInfo(identification: String): Flow<BaseResponse<PersonInfoBean>> {
        // The other user is looked up by the "identification" key.
        val params = mapOf("identification" to identification)
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getOtherUserInfo(params.toJsonRequestBody())
        }
    }

    // unlock wechat
    fun unlockWechat(userId: String): Flow<BaseResponse<String>> {
        // The userId argument is sent under "identification", the same key getOtherUserInfo uses.
        val params = mapOf("identification" to userId)
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.unlockWechat(params.toJsonRequestBody())
        }
    }

    // add custom tag
    fun addCustomTag(params: Map<String, Any>): Flow<BaseResponse<TagBean>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.addCustomTag(params.toJsonRequestBody())
        }
    }

    // modify mask contact
    fun modifyMaskContact(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(useCryptoJs = false) {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.modifyMaskContact(params.toJsonRequestBody())
        }
    }

    // get mask contact list
    fun getMaskContact(): Flow<BaseResponse<List<MaskBean>>> {
        // This call sends no body and, like modifyMaskContact, passes useCryptoJs = false.
        return flowOfApiResponse(useCryptoJs = false) {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getMaskContact()
        }
    }

    // get report cause list
    fun getReportCauseList(): Flow<BaseResponse<List<Dict.DictInnerBean>>> {
        // Report causes come from the generic dictionary call getDictInfo selected by the fixed
        // type "sys_report_type", so the result is a list of dictionary entries rather than a
        // whole Dict.
        val map = mapOf("type" to "sys_report_type")
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getDictInfo(map.toJsonRequestBody())
        }
    }

    // report; type 2 compresses the images first
    fun report(
        srcList: List<String>, type: Int, dataId: String, cause: Int, mark: String
    ): Flow<BaseResponse<CommonBean>> {
        // Only type 2 compresses; any other type uploads the files at the paths in srcList
        // directly. Example: type 2 with two paths sends the compressed copies, type 1 with the
        // same paths sends the originals. Both branches send the same four text parts, so a new
        // field must be added to both.
        if (type == 2) {
            // flatMapLatest starts one upload for each list compressImage emits and cancels an
            // upload still running when a newer list arrives.
            return compressImage(srcList).flatMapLatest { compressedList ->
                flowOfApiResponse {
                    val service =
                        HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

                    // Parts are built from each compressed item's path; items for which
                    // createMutPartBody yields null are dropped, so fewer files than srcList may
                    // be sent.
                    val multipartBodyFiles = compressedList.mapNotNull {
                        it.path.createMutPartBody()
                    }

                    val paramsMap = mutableMapOf<String, RequestBody>()
                    paramsMap["type"] = type.createRequestBody()
                    paramsMap["data_id"] = dataId.createRequestBody()
                    paramsMap["cause"] = cause.createRequestBody()
                    paramsMap["mark"] = mark.createRequestBody()

                    service.report(multipartBodyFiles, paramsMap)
                }
            }
        }
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

            // Here the raw path strings are used, with the same dropping of null parts.
            val multipartBodyFiles = srcList.mapNotNull {
                it.createMutPartBody()
            }

            val paramsMap = mutableMapOf<String, RequestBody>()
            paramsMap["type"] = type.createRequestBody()
            paramsMap["data_id"] = dataId.createRequestBody()
            paramsMap["cause"] = cause.createRequestBody()
            paramsMap["mark"] = mark.createRequestBody()

            service.report(multipartBodyFiles, paramsMap)
        }
    }

    // batch upload image
    fun albumsUpload(srcList: List<String>): Flow<BaseResponse<List<PersonAlbumsUploadResultBean>>> {
        // Always compresses first and, unlike report, sends file parts only, with no text fields.
        return compressImage(srcList).flatMapLatest { compressedList ->
            flowOfApiResponse {
                val service =
                    HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

                // An empty srcList or an all-null mapping still results in a call with an empty
                // file list.
                val multipartBodyFiles = compressedList.mapNotNull {
                    it.path.createMutPartBody()
                }

                service.albumsUpload(multipartBodyFiles)
            }
        }
    }

    // get my album
    fun getUserPhotos(params: Map<String, Any>): Flow<BaseResponse<PersonAlbumsBean>> {
        // Differs from getUserPhotosOther only in the service method called; both take
        // caller-built params.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

            service.getUserPhotos(params.toJsonRequestBody())
        }
    }

    // get other user album
    fun getUserPhotosOther(params: Map<String, Any>): Flow<BaseResponse<PersonAlbumsBean>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

            service.getUserPhotosOther(params.toJsonRequestBody())
        }
    }

    // delete user album
    fun deleteUserPhotos(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        // Which photos are removed is decided entirely by the caller's params.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

            service.deleteUserPhotos(params.toJsonRequestBody())
        }
    }

    // modify user album information
    fun albumsSet(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())

            service.albumsSet(params.toJsonRequestBody())
        }
    }

    // unlock album
    fun albumsUnlock(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        // Unlocking is driven by whatever keys the caller supplies; no fields are added here.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.albumsUnlock(params.toJsonRequestBody())
        }
    }

    // Sort albums
    fun albumsSort(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.albumsSort(params.toJsonRequestBody())
        }
    }

    // get tag list
    fun getTagList(params: Map<String, Any>): Flow<BaseResponse<List<TagBean>>> {
        // Tag filtering, if any, is defined by the caller's params.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getTagList(params.toJsonRequestBody())
        }
    }

    // get private settings
    fun getUserPrivateSet(): Flow<BaseResponse<PrivateSetBean>> {
        // Reads the current privacy settings with no request body.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getUserPrivateSet()
        }
    }

    // modify private settings
    fun modifyUserPrivateSetting(setInfo: PrivateSetBean): Flow<BaseResponse<CommonBean>> {
        // Each of the nine settings is sent only when greater than 0, so a 0 value is never
        // transmitted. Example: hideOnline 2, hideDistance 0 and all others 0 gives
        // {"hide_online": 2}; if every setting is 0 or less the body is an empty map.
        val params: HashMap<String, Any> = hashMapOf()

        if (setInfo.shieldContacts > 0) {
            params["shield_contacts"] = setInfo.shieldContacts
        }

        if (setInfo.displayWechat > 0) {
            params["display_wechat"] = setInfo.displayWechat
        }

        if (setInfo.sameSexChat > 0) {
            params["same_sex_chat"] = setInfo.sameSexChat
        }

        if (setInfo.sameSexInfo > 0) {
            params["same_sex_info"] = setInfo.sameSexInfo
        }

        // Same positive-only rule as the settings above.
        if (setInfo.openAi > 0) {
            params["open_ai"] = setInfo.openAi
        }

        if (setInfo.hideRecommend > 0) {
            params["hide_recommend"] = setInfo.hideRecommend
        }

        if (setInfo.hideOnline > 0) {
            params["hide_online"] = setInfo.hideOnline
        }

        if (setInfo.hideFootprint > 0) {
            params["hide_footprint"] = setInfo.hideFootprint
        }

        if (setInfo.hideDistance > 0) {
            params["hide_distance"] = setInfo.hideDistance
        }

        // params is complete before the flow is built, so settings are read from setInfo at call
        // time.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.modifyUserPrivateSetting(params.toJsonRequestBody())
        }
    }

    // edit user info
    fun editUserInfo(userInfoBean: UserInfoBean): Flow<BaseResponse<CommonBean>> {
        // Uses the same positive-or-non-empty rule as improveUserInfo, but sends no step or adcode
        // and adds bust, waist, hip and three id lists; if nothing qualifies the body is an empty
        // map.
        val params: HashMap<String, Any> = hashMapOf()

        if (userInfoBean.sex > 0) {
            params["sex"] = userInfoBean.sex
        }
        if (userInfoBean.avatar.isNotEmpty()) {
            params["avatar"] = userInfoBean.avatar
        }

        if (userInfoBean.nickName.isNotEmpty()) {
            params["nick_name"] = userInfoBean.nickName
        }

        if (userInfoBean.birthday.isNotEmpty()) {
            params["birthday"] = userInfoBean.birthday
        }

        if (userInfoBean.income > 0) {
            params["income"] = userInfoBean.income
        }
        if (userInfoBean.provinceCode > 0) {
            params["resident_province"] = userInfoBean.provinceCode
        }
        if (userInfoBean.cityCode > 0) {
            params["resident_city"] = userInfoBean.cityCode
        }

        if (userInfoBean.height > 0) {
            params["height"] = userInfoBean.height
        }

        if (userInfoBean.weight > 0) {
            params["weight"] = userInfoBean.weight
        }

        // Body measurements are only sent by this method, not by improveUserInfo.
        if (userInfoBean.bust > 0) {
            params["bust"] = userInfoBean.bust
        }

        if (userInfoBean.waist > 0) {
            params["waist"] = userInfoBean.waist
        }

        if (userInfoBean.hip > 0) {
            params["hip"] = userInfoBean.hip
        }
        if (userInfoBean.likeCity.isNotEmpty()) {
            params["like_city"] = userInfoBean.likeCity
        }
        if (userInfoBean.birthday.isNotEmpty()) {
            params["birthday"] = userInfoBean.birthday
        }
        if (userInfoBean.profession > 0) {
            params["profession"] = userInfoBean.profession
        }

        if (userInfoBean.income > 0) {
            params["income"] = userInfoBean.income
        }
        if (userInfoBean.userSign.isNotEmpty()) {
            params["user_sign"] = userInfoBean.userSign
        }
        if (userInfoBean.socialMediaAccounts.isNotEmpty()) {
            params["social_media_accounts"] = userInfoBean.socialMediaAccounts
        }
        if (userInfoBean.dailyHobbiesObj.isNotEmpty()) {
            // Only ids are sent: hobbies with ids 3 and 7 become "daily_hobbies": [3, 7]. An empty
            // list omits the key, so this method never sends an empty list.
            params["daily_hobbies"] = userInfoBean.dailyHobbiesObj.map {
                it.id
            }
        }
        if (userInfoBean.expectedObjectObj.isNotEmpty()) {
            params["expected_object"] = userInfoBean.expectedObjectObj.map {
                it.id
            }
        }

        // labels are reduced to their ids in the same way as the two lists above.
        if (userInfoBean.labels.isNotEmpty()) {
            params["labels"] = userInfoBean.labels.map {
                it.id
            }
        }

        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.editUserInfo(params.toJsonRequestBody())
        }
    }

    // follow
    fun follow(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(useCryptoJs = false) {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.follow(params.toJsonRequestBody())
        }
    }

    // get follow list
    fun getFollowList(params: Map<String, Any>): Flow<BaseResponse<List<FollowOrFansBean>>> {
        // Follow and fans lists share the FollowOrFansBean element type; only the service method
        // differs.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getFollowList(params.toJsonRequestBody())
        }
    }

    // get fans list
    fun getFansList(params: Map<String, Any>): Flow<BaseResponse<List<FollowOrFansBean>>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getFansList(params.toJsonRequestBody())
        }
    }


    // search user
    fun searchUser(params: Map<String, Any>): Flow<BaseResponse<List<UserListBean>>> {
        // Search terms and paging come wholly from the caller's params.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.searchUser(params.toJsonRequestBody())
        }
    }

    // check_image_by_image_type
    fun checkImagesFromLocal(
        filePathList: List<String>, type: Int, imageType: Int, source: Int
    ): Flow<BaseResponse<CheckImagesBean>> {
        // Images are compressed before checking; the request carries three text parts, with type
        // and imageType sent under separate keys.
        return compressImage(filePathList).flatMapLatest { compressedList ->
            flowOfApiResponse {
                val service =
                    HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
                // As in albumsUpload, items whose part is null are dropped, so the check may cover
                // fewer images than filePathList.
                val multipartBodyFiles = compressedList.mapNotNull {
                    it.path.createMutPartBody()
                }

                val paramsMap = mutableMapOf<String, RequestBody>()
                paramsMap["type"] = type.createRequestBody()
                paramsMap["image_type"] = imageType.createRequestBody()
                paramsMap["category"] = source.createRequestBody()

                service.checkImagesFromLocal(multipartBodyFiles, paramsMap)
            }
        }
    }

    // user list get online user list
    fun getOnActiveUserList(params: Map<String, Any>): Flow<BaseResponse<BasePageBean<OnActiveUserListBean>>> {
        // Unlike the other list calls here, the result is wrapped in BasePageBean rather than
        // returned as a plain list.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.getOnActiveUserList(params.toJsonRequestBody())
        }
    }

    // hide
    fun hide(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.hide(params.toJsonRequestBody())
        }
    }

    // hide list
    fun hideList(params: Map<String, Any>): Flow<BaseResponse<List<FollowOrFansBean>>> {
        // Returns FollowOrFansBean items, the same element type as the follow and fans lists.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.hideList(params.toJsonRequestBody())
        }
    }

    // Modify blacklist
    fun blacklistSet(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        // Changes the blacklist; blacklist below reads it, and both forward the caller's params
        // unchanged.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.blacklistSet(params.toJsonRequestBody())
        }
    }

    // Blacklist
    fun blacklist(params: Map<String, Any>): Flow<BaseResponse<List<BlackBean>>> {
        // Returns BlackBean items, a different element type from hideList.
        return flowOfApiResponse {
            val service =
                HttpConfig.createService(UserInfoApi::class.java, HostStore.getAppBuglyHost())
            service.blacklist(params.toJsonRequestBody())
        }
    }
}
