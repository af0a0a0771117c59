/*
 * Reads public static BuildConfig fields by reflection and builds flavor and flag checks on them,
 * turning a missing class or field into null or false.
 */
package com.norrovex.shetu.common.util

import java.lang.reflect.Field

object BuildConfigHelper {
    // 通过反射读取 BuildConfig 字段
    fun getBuildConfigField(packageName: String = "com.norrovex.shetu", fieldName: String): Any? = try {
        // 获取 BuildConfig 类对象
        val buildConfigClass = Class.forName("$packageName.BuildConfig")

        // 获取字段对象
        val field: Field = buildConfigClass.getField(fieldName)
        // The field is static, so the object passed to get() is ignored by the lookup.
        field.get(buildConfigClass)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        null // 类不存在
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
        null // 字段不存在
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        null // 访问失败
    }

    fun isFlavor(debugFlavorName: String = "local"): Boolean {
        // A missing FLAVOR field yields null, which never equals the name, so the check is false.
        return debugFlavorName == getBuildConfigField(fieldName = "FLAVOR")
    }

    /**
     * Only a stored Boolean true counts; a missing field yields null and so false.
     */
    fun isOfficialApp(): Boolean = getBuildConfigField(fieldName = "OFFICIAL_APP") == true

    fun isPrivacyCheckEnabled(): Boolean = getBuildConfigField(fieldName = "PRIVACY_CHECK") == true
}
