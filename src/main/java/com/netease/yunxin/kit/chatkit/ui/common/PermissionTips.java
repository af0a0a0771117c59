/*
 * Title and message text pairs for contacts, location, microphone, camera and media permission
 * prompts; each constant ending in Title pairs with the Content constant sharing its prefix, and
 * all are implicitly public static final.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

public interface PermissionTips {

    String contactTitle = "请开启通讯录权限";

    String contactContent = "您的通讯录权限未开启，无法使用该功能，请同意开启通讯录权限。";

    String locationTitle = "请开启位置权限";

    String locationContent = "您的位置权限未开启，无法使用用户推荐、动态发布功能，请同意开启位置权限。";

    String micTitle = "请开启麦克风权限";

    String micContent = "为了您能正常发送语音/视频消息，悦行需要申请开启麦克风权限。";

    String cameraTitle = "请开启文件/相机权限";

    String cameraContent = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。";

    String mediaTitle = "权请开启文件/相机权限";

    /**
     * Holds the same text as cameraContent.
     */
    String mediaContent = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。";
}
