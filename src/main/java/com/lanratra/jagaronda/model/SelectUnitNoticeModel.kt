/*
 * Holds one list row's type, name, optional unit data and nullable selected and collapsed flags.
 */
package com.lanratra.jagaronda.model

data class SelectUnitNoticeModel (
    var type: Int,
    var name: String,
    var unitData: UnitData?,
    var isSelected: Boolean?,
    var isCollapse: Boolean?
)
