/*
 * Holds an optional string-to-double location map and a location type string.
 */
package com.lanratra.jagaronda.model

class Geometry {
    var location : HashMap<String, Double>? = null
    var location_type : String = ""
}
