/*
 * Registers a contact module as an XKitService through fixed metadata: create returns the same
 * instance, plus a service name and version string, no app key and no initializer dependencies.
 * onMethodCall returns null for every method.
 */
package com.netease.yunxin.kit.contactkit

import android.content.Context
import androidx.annotation.Keep
import com.netease.yunxin.kit.corekit.XKitService
import com.netease.yunxin.kit.corekit.startup.Initializer

@Keep
open class ContactService : XKitService {
  override fun create(context: Context): ContactService {
    return this
  }

  override fun getServiceName(): String {
    return "ContactKit"
  }

  override fun getAppKey(): String? {
    return null
  }

  override fun getVersionName(): String {
    return "9.5.3"
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }

  override fun onMethodCall(method: String, param: Map<String, Any?>): Any? {
    return null
  }
}
