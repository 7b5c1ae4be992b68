/*
 * Holds a transaction token, checkout URI and QR image string, each starting empty.
 */
package com.lanratra.jagaronda.model

class BoostUriData {
    var transactionToken : String =""
    var checkoutURI : String =""
    var base64ImageQRCode : String=""
}
