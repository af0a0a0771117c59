/*
 * Wraps a d_2 descriptor, exposing its type and keeping a link to the first wrapper in a chain,
 * which defaults to the wrapper itself.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.d0_2

/**
 * 描述 class 字段
 */
open class ClassDescriptorWrapper(
    final override val descriptor: d_2,
    original: ClassDescriptorWrapper?,
) : Descriptor, ContainingDescriptor {

    override val type: d0_2
        get() = descriptor.m()

    /**
     * 最原始的 [Descriptor] 版本
     */
    val original: ClassDescriptorWrapper = original ?: this

    /**
     * 与 [descriptor] 相同的描述符
     */
    val sourceDescriptor: d_2 = descriptor

    /**
     * Equality and hashing use only descriptor, so wrappers with different originals still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = descriptor == (other as? ClassDescriptorWrapper)?.descriptor

    override fun hashCode(): Int = descriptor.hashCode()
    override fun toString(): String = "Class{$type}"
}
