/*
 * Turns screen-level calls for dynamics, comments, topics, diamond photos, banners and rankings
 * into parameter maps or argument lists and returns the repository's Flows unchanged. No state is
 * kept besides the one repository. Paging keys are not uniform: the dynamic list, topic search and
 * likes record use "current", while comments, replies and the user list use "pageNum". Likes on
 * dynamics, comments or other targets all go through the same like call, told apart by "type",
 * which is 2 for comments.
 */
package com.norrovex.shetu.dynamic.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.CommentReplyBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.entity.PublishDynamicParam
import com.norrovex.shetu.dynamic.repo.DynamicRepository
import kotlinx.coroutines.flow.Flow
import util.MediaTypeHelper

class DynamicViewModel : BaseViewModel() {
    /**
     * The repository is created on first use, so a ViewModel that never makes a request never
     * builds it.
     */
    private val mDynamicRepo by lazy { DynamicRepository() }

    // 获取动态列表
    fun fetchDynamicList(params: Map<String, Any>) = mDynamicRepo.getDynamicList(params)

    // 获取动态详情
    fun fetchDynamicDetail(id: Int): Flow<BaseResponse<DynamicBean?>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return mDynamicRepo.getDynamicDetail(map)
    }

    // 点赞/取消点赞动态
    fun likeDynamic(id: Int, type: Int = 1, option: Int) = mDynamicRepo.like(mapOf("target_id" to id, "type" to type, "option" to option))

    fun deleteDynamic(id: Int) = mDynamicRepo.deleteDynamic(mapOf("id" to id))

    // 不感兴趣
    fun dislikeDynamic(id: Int) = mDynamicRepo.hate(mapOf("id" to id))

    /**
     * The type sent depends only on the media list: 1 with no media, 3 when the last item is a
     * video, otherwise 2. Only the last item is checked, so [video, image] gives 2 and [image,
     * video] gives 3.
     */
    fun publishTextDynamic(param: PublishDynamicParam): Flow<BaseResponse<CommonBean?>> {
        val type = when {
            param.mediaList.isEmpty() -> 1
            MediaTypeHelper.isVideo(param.mediaList.last().media) -> 3
            else -> 2
        }
        // Each item is sent by its realPath, in list order.
        val list = param.mediaList.map { it.media.realPath }
        return mDynamicRepo.publishDynamic(
            srcList = list, type = type, param.content, param.city,
            param.longitude, param.latitude, param.position, param.topicContentList, param.canComment, param.showLocation
        )
    }

    /**
     * The counting rules differ from the text path: exactly one item gives 1 whether it is a photo
     * or a video, and exactly two items ending in a video give 3. Every other count gives 2,
     * including zero items or three ending in a video.
     */
    fun publishPhotoDynamic(param: PublishDynamicParam): Flow<BaseResponse<CommonBean?>> {
        val type = when {
            param.mediaList.size == 1 -> 1
            param.mediaList.size == 2 && MediaTypeHelper.isVideo(param.mediaList.last().media) -> 3 // 视频
            else -> 2
        }

        // Items with a null or empty path are dropped, yet their url is what gets sent. A photo
        // not marked as a diamond photo (checked not true) goes as a free cover.
        val list = param.mediaList.filter { !it.media.path.isNullOrEmpty() }.map { item -> PublishDynamicParam.Photo(item.url, item.checked != true) }
        // Unlike the text path, this sends Photo entries and also passes the amount.
        return mDynamicRepo.publishDiamondDynamic(
            list, type, param.content, param.city,
            param.longitude, param.latitude, param.position, param.topicContentList, param.canComment, param.showLocation, param.amount
        )
    }

    fun updateOption(id: Int, option: Int = 1) = mDynamicRepo.setPrivate(mapOf("id" to id, "option" to option))

    /**
     * Makes the same request as likeDynamic, but the caller must pick the type, so comments (type
     * 2) can go through it too.
     */
    fun likeTarget(targetId: Int, type: Int, option: Int) = mDynamicRepo.like(mapOf("target_id" to targetId, "type" to type, "option" to option))

    /***************************** 以上是动态的接口 *******************************/

    fun postComment(dataId: Int, type: Int, content: String) = mDynamicRepo.postComment(mapOf("data_id" to dataId, "type" to type, "content" to content))

    // 获取评论列表
    fun fetchComments(dataId: Int, pageNum: Int, pageSize: Int) = mDynamicRepo.getCommentList(mapOf("data_id" to dataId, "pageNum" to pageNum, "pageSize" to pageSize))

    // 点赞/取消点赞评论
    fun likeComment(id: Int, option: Int = 1) = mDynamicRepo.like(mapOf("target_id" to id, "type" to 2, "option" to option))

    fun deleteComment(id: Int) = mDynamicRepo.deleteComment(mapOf("id" to id))

    fun deleteCommentReply(id: Int) = mDynamicRepo.deleteCommentReply(mapOf("id" to id))

    /**
     * 获取评论回复列表
     * @param dataId 要获取的主评论的ID
     */
    fun fetchCommentReplies(dataId: Int, pageNum: Int, pageSize: Int) = mDynamicRepo.getCommentReplyList(mapOf("data_id" to dataId, "pageNum" to pageNum, "pageSize" to pageSize))

    // 评论回复用户
    fun postCommentReply(id: Int, type: Int, content: String, replyId: Int): Flow<BaseResponse<CommentReplyBean?>> {
        // id, type and content are always sent; replyId is added as reply_id only for type 3 and
        // is ignored for every other type.
        val map = mutableMapOf<String, Any>("id" to id, "type" to type, "content" to content)
        if (type == 3) {// 回复楼中楼评论
            map["reply_id"] = replyId
        }
        return mDynamicRepo.postCommentReply(map)
    }

    // 获取礼物列表
    fun fetchGiftDetail(id: Int) = mDynamicRepo.getDynamicGiftList(mapOf("id" to id))

    // 搜索话题列表
    fun searchTopicPage(pageNum: Int, pageSize: Int, keyword: String) = mDynamicRepo.getTopicList(hashMapOf<String, Any>("current" to pageNum, "pageSize" to pageSize, "content" to keyword))

    /**
     * Unlike searchTopicPage, this sends only the keyword under "content", with no paging keys.
     */
    fun searchTopic(keyword: String) = mDynamicRepo.getTopicDetail(hashMapOf<String, Any>("content" to keyword))

    // 获取推荐话题
    fun fetchTopics() = mDynamicRepo.topicRecommend()

    // 获取热门话题列表
    fun fetchHotTopics() = mDynamicRepo.getHotTopicList()

    // 检查钻石照片
    fun checkDiamondPhotos(imageList: List<String>) = mDynamicRepo.checkDiamondPhoto(imageList)

    // 解锁钻石照片
    fun updateMediaSource(id: Int, src: String) = mDynamicRepo.unlockDiamondPhoto(mapOf("id" to id, "src" to src))

    // 获取钻石照片配置
    fun fetchDiamondPhotoConfig() = mDynamicRepo.getDiamondPhotoConfig()

    // 个人动态列表
    fun searchDynamics(pageNum: Int, pageSize: Int, identification: String) = mDynamicRepo.getUserDynamicList(
        hashMapOf<String, Any>(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "identification" to identification
        )
    )

    // 获取找她列表
    fun fetchFindList() = mDynamicRepo.getFindList()

    // 获取banner列表
    fun fetchBanners(position: Int) = mDynamicRepo.getBannerList(mapOf("position" to position))

    // 获取排行榜
    fun fetchRankings(sex: Int) = mDynamicRepo.getRankingList(mapOf("sex" to sex))

    /**
     * When lid is null, its key is left out rather than sent empty, so such a call carries only
     * current and pageSize.
     */
    fun fetchLikesRecord(
        pageNum: Int,
        pageSize: Int,
        lid: Int? = null,
    ): Flow<BaseResponse<List<DynamicBean>?>> {
        val map = HashMap<String, Any>()
        map["current"] = pageNum
        map["pageSize"] = pageSize
        lid?.let { map["lid"] = it }
        return mDynamicRepo.getLikesRecord(map)
    }
}
