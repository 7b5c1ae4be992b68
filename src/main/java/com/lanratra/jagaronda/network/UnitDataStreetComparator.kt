/*
 * Orders units by street, then by the first run of digits in houseNumber, so 9A comes before 10.
 * If either house number has no digits, the two compare as plain strings.
 */
package com.lanratra.jagaronda.network

import com.lanratra.jagaronda.model.UnitData
import java.util.Comparator
import java.util.regex.Pattern

object UnitDataStreetComparator: Comparator<UnitData> {
    override fun compare(data1: UnitData, data2: UnitData): Int {
        return if (data1.street != data2.street)
            data1.street.compareTo(data2.street)
        else {
            val pattern: Pattern = Pattern.compile("\\d+")
            val matcher1 = pattern.matcher(data1.houseNumber)
            val matcher2 = pattern.matcher(data2.houseNumber)
            if (matcher1.find() && matcher2.find()) {
                // Equal numbers, such as 12 and 12B, return 0 and rank as equal.
                matcher1.group(0).toInt() - matcher2.group(0).toInt()
            } else
                data1.houseNumber.compareTo(data2.houseNumber)
        }
    }

}
