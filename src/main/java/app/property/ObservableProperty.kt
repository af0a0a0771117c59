package app.property

import kotlin.reflect.KProperty

/**
 * Implements the core logic of a property delegate for a read/write property that calls callback functions before and
 * after the change of the property's value.
 *
 * @param V the type of the property value.
 * @param initialValue the initial value of the property.
 */
public abstract class ObservableProperty<V : Any?>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     * If the callback returns `true` the value of the property will be assigned, otherwise the assignment will be omitted.
     */
    public open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     */
    public open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    public override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * beforeChange sees the old value still stored. A false result vetoes the change: the value
     * stays and afterChange is not called.
     */
    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        // Assignment happens even when the new value equals the old one, so afterChange also fires
        // for identical values.
        this.value = value
        // Runs after the store, so reading the property inside afterChange returns the new value.
        afterChange(property, oldValue, value)
    }
}
