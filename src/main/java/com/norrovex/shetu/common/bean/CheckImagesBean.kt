package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

/*
*  "urls":[]
* */
@Serializable
data class CheckImagesBean(
    val urls: List<String> = emptyList(),
)
