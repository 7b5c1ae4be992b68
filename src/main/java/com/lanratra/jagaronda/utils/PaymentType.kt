/*
 * Two payment method strings, each value identical to its constant name.
 */
package com.lanratra.jagaronda.utils

object PaymentType {

    const val MAYBANK = "MAYBANK"
    const val BOOST_PAY = "BOOST_PAY"

}
