/*
 * Declares a serializable class with no properties, so it carries no data.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

@Serializable
class CommonBean
