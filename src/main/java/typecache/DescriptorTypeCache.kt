/*
 * Keeps the given items and a b_2<d_2, d0_2> cache obtained once from storageManager.g() at
 * construction.
 */
package typecache

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.storage.m_2
import kotlin.reflect.jvm.internal.impl.types.d0_2

internal class DescriptorTypeCache(
    storageManager: m_2,
    val items: Iterable<Any>
) : TypeCache {

    private val cache: b_2<d_2, d0_2> = storageManager.g()

}
