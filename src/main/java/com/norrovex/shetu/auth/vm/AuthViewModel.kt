/*
 * Thin view model that turns caller arguments into parameter maps, or passes them straight
 * through, to one lazily created AuthRepository. It returns the repository's Flow of BaseResponse
 * unchanged. It caches no results, so each call returns whatever Flow the repository builds for
 * it.
 */
package com.norrovex.shetu.auth.vm

import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.bean.RateScoreBean
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.entity.AuthResultBean
import com.norrovex.shetu.auth.repository.AuthRepository
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import kotlinx.coroutines.flow.Flow

class AuthViewModel : BaseViewModel() {
    /**
     * Built on first access, after which the same repository instance serves every method on this
     * view model.
     */
    val mAuthRepo by lazy { AuthRepository() }

    fun queryVotePage(current: Int, pageSize: Int): Flow<BaseResponse<VoteBean>> {
        // Map keys are passed to the repository as they stand; for example current 2 with pageSize
        // 20 gives {current=2, pageSize=20}.
        val params = mapOf("current" to current, "pageSize" to pageSize)
        return mAuthRepo.getVoteList(params)
    }

    fun submitVoteResult(id: Int, result: Int): Flow<BaseResponse<CommonBean>> {
        // Same pattern as paging: the vote id and its result value travel as a two-entry map.
        val params = mapOf("id" to id, "result" to result)
        return mAuthRepo.vote(params)
    }

    //提交认证结果
    fun submitAuth(md5Keys: List<String>, videoPath: List<String>, imgPaths: List<String>, resumeId: String, videoCoverPath: String, isSync: String): Flow<BaseResponse<AuthResultBean>> {
        return mAuthRepo.uploadMediaForGoddessAuth(md5Keys, videoPath, imgPaths, resumeId, videoCoverPath, isSync)
    }

    fun queryRateScore(pathUrl: String): Flow<BaseResponse<RateScoreBean?>>{
        return mAuthRepo.uploadImagesForScore(pathUrl)
    }

    fun queryGoddessAuthResult(): Flow<BaseResponse<QueryGoddessAuthResultBean?>> {
        return mAuthRepo.queryGoddessAuthResult()
    }
}
