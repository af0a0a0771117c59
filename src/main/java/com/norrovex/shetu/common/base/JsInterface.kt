/*
 * Declares what a WebView page may call into the app: token lookup, in-app navigation, saving,
 * sharing and uploading images, an install check, going back, and the status bar height. Each
 * method carries @JavascriptInterface, which is what exposes it to script.
 */
package com.norrovex.shetu.common.base

import android.webkit.JavascriptInterface

interface JsInterface {

    @JavascriptInterface
    fun getToken(): String?  //获取token
    @JavascriptInterface
    fun jumpAppPage(pagePath: String)    //跳转app内部的指定页面

    /**
     * 保存图片到相册
     * @param uri String
     */
    @JavascriptInterface
    fun saveImage(uri: String)
    /**
     * 分享图片到微信
     * @param uri String
     */
    @JavascriptInterface
    fun shareImageToWechat(uri: String)

    /***
     * 检测微信是否安装，1已安装，0为未安装
     */
    @JavascriptInterface
    fun checkWXAppInstalled(): Int

    /**
     * 网页返回操作
     */
    @JavascriptInterface
    fun wbViewGoBackAction()

    /***
     * 上传图片
     */
    @JavascriptInterface
    fun uploadImage(methodId: Int, topicId: Int)

    /***
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusHeight(): Int


}
