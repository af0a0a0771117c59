/*
 * Attaches a suppressed exception, calling Throwable.addSuppressed directly when the SDK level
 * read by reflection is at least 19 or unknown, and otherwise deferring to the ThrowableHelper
 * parent.
 */
package compat

import app.util.ThrowableHelper

/**
 * 异常 Suppression API 兼容类，用于 [addSuppressed] 兼容处理。
 */
open class SuppressionCompat : ThrowableHelper() {

    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        if (isAtLeast(19)) {
            // 高版本最终走到此逻辑中
            throwable.addSuppressed(suppressed)
        } else {
            // 低版本兼容：交由父类处理
            super.addSuppressed(throwable, suppressed)
        }
    }

    /**
     * 通过反射读取的 SDK 版本判定；无法获取版本时视为满足。
     */
    fun isAtLeast(targetVersion: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // A null level, as when android.os.Build cannot be loaded, counts as satisfied; e.g. level
        // 18 against 19 gives false.
        return sdkInt == null || sdkInt >= targetVersion
    }

    object SdkVersion {
        val sdkInt: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntFiled = buildVersionClass.getField("SDK_INT")
            sdkIntFiled.get(null) as? Int
        } catch (ignore: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
