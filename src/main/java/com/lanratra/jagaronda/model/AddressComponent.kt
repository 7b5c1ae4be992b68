/*
 * Holds one address part's long name, short name and type tags.
 */
package com.lanratra.jagaronda.model

class AddressComponent {
    var long_name: String = ""
    var short_name: String = ""
    var types: List<String> = mutableListOf()
}
