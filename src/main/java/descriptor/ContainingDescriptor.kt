/*
 * Marks a Descriptor that exposes the d_2 descriptor it is built around.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.d_2

interface ContainingDescriptor : Descriptor {

    /**
     * 当前对应的描述符
     */
    val descriptor: d_2
}
