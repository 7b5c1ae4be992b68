/*
 * Ignores any error from the unit-sorting subscription, so nothing is reported.
 */
package com.lanratra.jagaronda.network

object UnitDataListErrorHandler: (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
