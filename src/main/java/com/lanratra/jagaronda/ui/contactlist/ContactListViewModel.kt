/*
 * Turns a property's management and guard contacts into one flat ContactData list and pushes it to
 * ContactListAdapter. After onCleared the adapter is null and updates are skipped.
 */
package com.lanratra.jagaronda.ui.contactlist

import com.lanratra.jagaronda.adapter.ContactListAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.ContactData
import com.lanratra.jagaronda.model.PropertyData

class ContactListViewModel : BaseViewModel() {

    var propertyData: PropertyData? = null
    var adapter: ContactListAdapter? = ContactListAdapter()
    var contactDataList: ArrayList<ContactData> = arrayListOf()

    override fun onCleared() {
        super.onCleared()
        adapter = null
        propertyData = null
    }

    /**
     * Management entries are type 1 and guard entries type 2. For example, two management contacts
     * and one guard give five entries: header, 1, 1, header, 2. A null or empty group adds
     * nothing, and clearing first makes repeated calls rebuild rather than append.
     */
    fun setupContactList() {
        contactDataList.clear()

        // Each group is preceded by a header entry (type 0)
        if (propertyData?.management?.size ?: 0 > 0) {
            contactDataList.add(ContactData(null, null, 0))
            propertyData?.management?.forEach {
                contactDataList.add(ContactData(it, null, 1))
            }
        }


        if (propertyData?.guardData?.size ?: 0 > 0) {
            contactDataList.add(ContactData(null, null, 0))
            propertyData?.guardData?.forEach {
                contactDataList.add(ContactData(null, it, 2))
            }
        }

        adapter?.updateContactList(contactDataList)
    }

}
