/*
 * A kept ContactService subclass that adds only a private tag.
 */
package com.netease.yunxin.kit.contactkit

import androidx.annotation.Keep

@Keep
class ContactKit : ContactService() {
  private val TAG = "ContactKit"
}
