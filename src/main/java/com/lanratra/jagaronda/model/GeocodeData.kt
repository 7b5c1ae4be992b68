/*
 * Holds a list of geocode results plus error and status strings.
 */
package com.lanratra.jagaronda.model

class GeocodeData {
    var results : MutableList<GeocodeResult> = mutableListOf()
    var errorMessage : String = ""
    var status : String = ""
}
