/*
 * Possible results of checking an uploaded avatar, each with an id, a message for the user and a
 * text for the negative choice.
 */
package com.norrovex.shetu.user.constant

enum class UploadAvatarType(val id: Int, val desc: String, val negativeText: String) {
    Illegal(1, "您提供的照片可能为敏感照片，请重新上传！", "取消"),//违规图片
    NotFaceEnable(2, "使用清晰的人脸头像会获得更多推荐曝光哦！", "继续使用"),//非人像 启用
    NotFaceDisable(3, "请上传五官清晰的人脸头像，好的头像会获得更多曝光推荐哦！", "取消"),//非人像 禁用
    NotPassRealMatch(4, "您提供的照片没有通过真人比对，请上传本人的清晰脸照。", "取消"),//未通过真人对比
    ViolationMatch(5, "面容涉违规操作，已禁止认证。请遵守平台规范，禁止一人注册多号。", "取消");//违规
}
