/*
 * Holds one geocode result: optional geometry, address components, formatted address, place id and
 * a list of types.
 */
package com.lanratra.jagaronda.model

class GeocodeResult {
    var geometry : Geometry? = null
    var address_components : MutableList<AddressComponent> = mutableListOf()
    var formatted_address : String = ""
    var place_id : String = ""
    var types : MutableList<String> = mutableListOf()
}
