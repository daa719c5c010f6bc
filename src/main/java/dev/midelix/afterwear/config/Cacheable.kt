/*
 * Computes the value on first get and reuses it until invalidate clears it.
 */
package dev.midelix.afterwear.config

class Cacheable<T>(
    private val compute: () -> T
) {
    private var value: T? = null

    val isDirty: Boolean
        get() = value == null

    fun get(): T =
        value ?: compute().also { value = it }

    fun invalidate() {
        value = null
    }
}
