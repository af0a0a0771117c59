package com.norrovex.shetu.common.net.ktx

import android.graphics.Bitmap
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Values are serialized by Gson, so nested maps and lists become nested JSON.
 */
fun Map<String,Any>.toJsonRequestBody():RequestBody {
    return GsonUtils.toJson(this).toRequestBody("application/json".toMediaType())
}

fun Bitmap.toBitmapRequestBody():RequestBody {
    val bitmap = this
    val mediaType = "application/octet-stream".toMediaTypeOrNull()
    return object:RequestBody(){
        override fun contentType(): MediaType? = mediaType

        override fun writeTo(sink: BufferedSink) {
            // No contentLength is given, so the body is sent chunked. Each writeTo call re-encodes
            // the bitmap at quality 100, and JPEG drops any alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, sink.outputStream())
        }
    }
}

/**
 * A "file" multipart part for the file at this path, or null when there is no such file.
 */
fun String.createMutPartBody(name: String = "file"): MultipartBody.Part? {
    val file = File(this)
    if (!file.isFile) return null
    return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}

/**
 * A plain-text multipart field holding toString() of the value.
 */
fun Any.createRequestBody(): RequestBody = toString().toRequestBody("text/plain".toMediaTypeOrNull())
