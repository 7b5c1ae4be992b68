/*
 * Plain holder for an API token with an error code and message.
 */
package com.lanratra.jagaronda.model

class BoostApiToken {
    var apiToken: String = ""
    var errorCode: String = ""
    var errorMessage: String = ""
}
