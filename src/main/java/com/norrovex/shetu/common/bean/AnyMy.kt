/*
 * A field-less type usable with both kotlinx and Java serialization.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class AnyMy : JavaSerializable
