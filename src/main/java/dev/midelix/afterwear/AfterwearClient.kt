/*
 * Holds the client-side initializer, which currently does nothing.
 */
package dev.midelix.afterwear

object AfterwearClient {

    fun onInitializeClient() {

    }
}
