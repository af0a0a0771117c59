/*
 * Builds multipart uploads of local images and files and returns each server response as a Flow.
 * Each method gathers parts into a map keyed by a form name that embeds the file name. It then
 * calls an UploadApi service created for the host read from HostStore at that moment, all inside
 * flowOfApiResponse. realAuthComparison first runs compressImage and only then builds its request
 * from the compressed output.
 */
package com.norrovex.shetu.common.repo

import android.graphics.BitmapFactory
import com.norrovex.shetu.common.api.UploadApi
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadRepository : BaseRepository() {

    fun uploadImage(filePath: String): Flow<BaseResponse<String>> {
        return flowOfApiResponse {
            // Sends the file's bytes unchanged, unlike the other methods here, which decode the
            // image and re-encode it.
            val file = File(filePath).asRequestBody()
            // The key ends the quoted part name and adds a filename attribute; "a b.jpg" becomes
            // file";filename="a+b.jpg, since URLEncoder turns spaces into plus signs.
            val formName = "file\";filename=\"" + URLEncoder.encode(File(filePath).name, "UTF-8")
            HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).uploadImage(
                hashMapOf(formName to file)
            )
        }
    }

    suspend fun realAuthComparison(filePathList: List<String>, srcImageUrl: String): Flow<BaseResponse<Boolean>> {
        // Compress the images first, then upload the compressed files together with the source image url
        return compressImage(filePathList).flatMapLatest {
            flowOfApiResponse(false) {
                val fileMap = HashMap<String, RequestBody>()
                it.forEach {
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    val imageRequestBody = bitmap.toBitmapRequestBody()
                    val formName = "file\";filename=\"" + URLEncoder.encode(it.name, "UTF-8")
                    fileMap[formName] = imageRequestBody
                }
                val srcImageUrlRequestBody = srcImageUrl.toRequestBody()
                HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).realAuthComparison(fileMap, srcImageUrlRequestBody)
            }
        }
    }

    fun uploadFileOnly(filePathList: List<String>): Flow<BaseResponse<List<String>>> {
        return flowOfApiResponse {
            val fileMap = HashMap<String, RequestBody>()
            filePathList.forEach {
                val bitmap = BitmapFactory.decodeFile(it)
                val imageRequestBody = bitmap.toBitmapRequestBody()
                val formName = "file\";filename=\"" + URLEncoder.encode(File(it).name, "UTF-8")
                // Paths with the same file name give the same key, so only the last of them is
                // sent.
                fileMap[formName] = imageRequestBody
            }
            HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).uploadFileOnly(fileMap)
        }
    }
}
