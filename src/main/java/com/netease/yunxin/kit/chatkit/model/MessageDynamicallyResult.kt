/*
 * Holds an optional list of IMMessageInfo with an optional reliability flag.
 */
package com.netease.yunxin.kit.chatkit.model

/**
 * isReliable defaults to true when omitted, but callers may pass null.
 */
class MessageDynamicallyResult(val isReliable : Boolean? = true, val messageList : List<IMMessageInfo>?)
