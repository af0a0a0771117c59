/*
 * A start and end position pair that marks where a match lies.
 */
package com.netease.yunxin.kit.searchkit.model

data class HitInfo(var start: Int, var end: Int)
