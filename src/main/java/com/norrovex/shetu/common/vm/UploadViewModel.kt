/*
 * Gives screens a view model that passes image uploads and the real-auth comparison of local
 * photos against a source image URL to one repository, which is built on first use and then shared
 * by all four calls.
 */
package com.norrovex.shetu.common.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.repo.UploadRepository

class UploadViewModel : BaseViewModel() {

    private val uploadRepo by lazy {
        UploadRepository()
    }

    suspend fun verifyImages(filePathList: List<String>, srcImageUrl: String)= uploadRepo.realAuthComparison(filePathList, srcImageUrl)

    /** The same comparison under the name the profile-completion screen uses. */
    suspend fun uploadRealAuthImages(filePathList: List<String>, srcImageUrl: String) = verifyImages(filePathList, srcImageUrl)

    fun uploadImages(filePathList: List<String>) = uploadRepo.uploadFileOnly(filePathList)
    /**
     * 上传图片
     */
    fun uploadImage(imagePath:String) = uploadRepo.uploadImage(imagePath)

}
