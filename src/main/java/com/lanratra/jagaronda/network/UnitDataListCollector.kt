/*
 * Receives the sorted list from the Rx subscription and puts a new ArrayList holding it into the
 * shared holder.
 */
package com.lanratra.jagaronda.network

import com.lanratra.jagaronda.model.UnitData
import kotlin.jvm.internal.Ref

class UnitDataListCollector(private val unitDataList: Ref.ObjectRef<ArrayList<UnitData>>): (List<UnitData>) -> Unit {
    override fun invoke(data: List<UnitData>) { unitDataList.element = data.toCollection(ArrayList()) }
}
