/*
 * Marks a Descriptor that can report its type as a y_2 value.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.types.y_2

interface TypedDescriptor : Descriptor {

    /**
     * 本字段/函数描述的类型
     */
    fun typeOf(): y_2
}
