/*
 * Retrofit service interface for the app's user, album, social, settings and login endpoints.
 * Retrofit builds the implementation, and each method is a suspend call that returns its payload
 * wrapped in BaseResponse. Plain calls take a RequestBody that the caller has already built, and
 * Retrofit sends it as the request body. Upload calls are marked @Multipart and instead take file
 * parts plus named text parts. No method depends on another, so callers may invoke them in any
 * order and chain results themselves, such as logging in, then fetching info, then editing it.
 */
package com.norrovex.shetu.user.api

import com.norrovex.shetu.common.bean.CheckImagesBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.net.base.BasePageBean
import com.norrovex.shetu.common.net.base.BaseResponse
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

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UserInfoApi {

    /**
     * 新的提交资料
     */
    @POST("app/auth/completing")
    suspend fun improveUserInfo(@Body params: RequestBody): BaseResponse<Int>

    /**
     * 获取用户详情（个人中心）
     */
    @POST("app/user/info")
    suspend fun getUserInfo(): BaseResponse<UserInfoBean>

    /**
     * 获取用户详情（其它人中心）
     */
    @POST("app/other/info")
    suspend fun getOtherUserInfo(@Body params: RequestBody): BaseResponse<PersonInfoBean>

    /**
     * 遇见更多-精准快速匹配用户
     */
    @POST("app/recmd/precise")
    suspend fun getOnActiveUserList(@Body params: RequestBody): BaseResponse<BasePageBean<OnActiveUserListBean>>

    /**
     * 用户基础字典的key（同[getDictInfo] 接口）
     */
    @GET("app/basic/dict")
    suspend fun getUserDictInfo(): BaseResponse<Dict>

    /**
     * 快捷登录接口
     */
    @POST("app/auth/oauthPhone")
    suspend fun oauthPhone(@Body params: RequestBody): BaseResponse<LoginUserInfoBean>

    /**
     * 获取用户相册
     */
    @POST("app/user/photos")
    suspend fun getUserPhotos(@Body params: RequestBody): BaseResponse<PersonAlbumsBean>

    /**
     * 获取其他用户相册
     */
    @POST("app/user/otherPhotos")
    suspend fun getUserPhotosOther(@Body params: RequestBody): BaseResponse<PersonAlbumsBean>

    /**
     * 相册删除照片
     */
    @POST("app/user/photoDel")
    suspend fun deleteUserPhotos(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 相册设置基础信息（头像+封面）
     */
    @POST("app/user/photoSet")
    suspend fun albumsSet(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 上传照片至相册
     */
    @Multipart
    @POST("app/common/upload")
    suspend fun uploadFile(
        @PartMap fileParam: HashMap<String, RequestBody>,
        @Part("type") type: Int,
        @Part("image_type") imageType: Int,
        @Part("source") source: Int
    ): BaseResponse<String>

    /**
     * 上传头像（文件与 type、category 文本字段）
     */
    @Multipart
    @POST("app/common/upload")
    suspend fun normalUploadAvatar(
        @Part files: List<MultipartBody.Part>,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse<String>

    /**
     * Each MultipartBody.Part carries its own form name, so the caller fixes the field names, and
     * the list order is the order on the wire; the text fields (type, data_id, cause, mark) go in
     * params. albumsUpload sends its files the same way.
     */
    @Multipart
    @POST("app/setting/report")
    suspend fun report(
        @Part parts: List<MultipartBody.Part>,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse<CommonBean>

    /**
     * 推荐列表
     */
    @POST("app/recmd/list")
    suspend fun getRecUserList(@Body params: RequestBody): BaseResponse<List<UserListBean>>

    /**
     * 用户标签列表
     */
    @POST("app/user/labels")
    suspend fun getTagList(@Body params: RequestBody): BaseResponse<List<TagBean>>

    /**
     * 添加自定义标签
     */
    @POST("app/user/labelAdd")
    suspend fun addCustomTag(@Body params: RequestBody): BaseResponse<TagBean>

    /**
     * 审核图片
     */
    @Multipart
    @POST("app/common/checkImages")
    suspend fun checkImagesFromLocal(
        @Part files: List<MultipartBody.Part>,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse<CheckImagesBean>

    /**
     * 拖动排序
     */
    @POST("app/user/photoSort")
    suspend fun albumsSort(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 上传相册照片
     */
    @Multipart
    @POST("app/user/photoUpload")
    suspend fun albumsUpload(@Part parts: List<MultipartBody.Part>): BaseResponse<List<PersonAlbumsUploadResultBean>>

    /**
     * 授权微信信息
     */
    @POST("app/other/unlockWechat")
    suspend fun unlockWechat(@Body params: RequestBody): BaseResponse<String>

    /**
     * 授权相册
     */
    @POST("app/other/unlock")
    suspend fun albumsUnlock(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 编辑个人资料
     */
    @POST("app/user/edit")
    suspend fun editUserInfo(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 搜索用户
     */
    @POST("app/recmd/search")
    suspend fun searchUser(@Body params: RequestBody): BaseResponse<List<UserListBean>>

    /**
     * 用户收藏信息
     */
    @POST("app/user/set")
    suspend fun getUserPrivateSet(): BaseResponse<PrivateSetBean>

    /**
     * 关注与取消关注
     */
    @POST("app/user/follow")
    suspend fun follow(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 用户收藏信息修改
     */
    @POST("app/user/setting")
    suspend fun modifyUserPrivateSetting(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 获取用户基础数据字典
     */
    @POST("app/basic/dict")
    suspend fun getDictInfo(@Body params: RequestBody): BaseResponse<List<Dict.DictInnerBean>>

    /**
     * 获取用户关注列表
     */
    @POST("app/record/follows")
    suspend fun getFollowList(@Body params: RequestBody): BaseResponse<List<FollowOrFansBean>>

    /**
     * 获取用户粉丝列表
     */
    @POST("app/record/fans")
    suspend fun getFansList(@Body params: RequestBody): BaseResponse<List<FollowOrFansBean>>

    /**
     * 黑名单列表
     */
    @POST("app/setting/blacklist")
    suspend fun blacklist(@Body params: RequestBody): BaseResponse<List<BlackBean>>

    /**
     * 用户黑名单
     */
    @POST("app/setting/blacklistSet")
    suspend fun blacklistSet(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 隐藏谁看过我
     */
    @POST("app/setting/hide")
    suspend fun hide(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 隐藏列表
     */
    @POST("app/setting/search")
    suspend fun hideList(@Body params: RequestBody): BaseResponse<List<FollowOrFansBean>>

    /**
     * 获取在聊天联系人列表
     */
    @POST("app/setting/myContacts")
    suspend fun getMaskContact(): BaseResponse<List<MaskBean>>

    /**
     * 修改联系标签或限制类型
     */
    @POST("app/setting/contacts")
    suspend fun modifyMaskContact(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 密码登录
     */
    @POST("app/auth/passwordLogin")
    suspend fun passwordLogin(@Body params: RequestBody): BaseResponse<LoginUserInfoBean>

    /**
     * app/auth/captchaLogin
     * 验证码登录
     */
    @POST("app/auth/captchaLogin")
    suspend fun captchaLogin(@Body params: RequestBody): BaseResponse<LoginUserInfoBean>

    /**
     * 发送修改密码验证码
     */
    @POST("app/third/sms/sendRestPsdCaptcha")
    suspend fun sendRestPsdCaptcha(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 发送忘记密码验证码
     */
    @POST("app/third/sms/sendForgetCaptcha")
    suspend fun sendForgetCaptcha(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 登录注册发送验证码
     */
    @POST("app/third/sms/sendLoginCaptcha")
    suspend fun sendLoginCaptcha(@Body params: RequestBody): BaseResponse<CommonBean>
}
