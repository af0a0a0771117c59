package app.property

import kotlin.reflect.KProperty

/**
 * getValue and setValue are operators so an implementation can back a property with "by". T is
 * contravariant, so a delegate typed for Any? fits any owner.
 */
interface ReadWriteProperty<in T : Any?, V : Any?> {
    /**
     * Returns the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * Sets the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
