/*
 * Plain mutable holder of three strings, each empty until assigned.
 */
package com.lanratra.jagaronda.model

class GenerateCodeData {
    var result : String = ""
    var voucher_code: String = ""
    var message : String = ""
}
