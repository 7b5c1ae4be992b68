/*
 * Drives a home screen that pages through the user's units, one pager page per entry in
 * unitDataList, and keeps the owning property's name, the unit address, arrow visibility and the
 * chosen property and unit in step with the shown page. initData needs prefs and both lists filled
 * first; it restores the last stored unit or falls back to page 0. Swipes, arrow moves and restore
 * all go through setPropertyDataText, publishing through LiveData with postValue. Separate
 * Firestore calls look for open emergencies per unit and load the first banner's image.
 */
package com.lanratra.jagaronda.ui.home

import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.lanratra.jagaronda.adapter.PropertyPagerAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.BannerData
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class HomeViewModel: BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var adapter: PropertyPagerAdapter? = null
    /**
     * Index into unitDataList of the shown page; it is set before pagerCurrentItem is posted so
     * the later onPageSelected for the same index is skipped.
     */
    var currentPage = 0

    val propertyName = MutableLiveData<String>()
    val unitTitle = MutableLiveData<String>()
    val leftArrowVisibility = MutableLiveData<Int>()
    val rightArrowVisibility = MutableLiveData<Int>()
    val bannerVisibility = MutableLiveData<Int>()
    val pagerCurrentItem = MutableLiveData<Int>()
    val updateUnitChanges = MutableLiveData<Boolean>()
    val updateBanner = MutableLiveData<BannerData>()
    val bannerImage = MutableLiveData<Uri>()

    val pageChangeListener = object: ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // The guard stops a page change that was already handled from rewriting the texts and
        // preferences and re-posting the pager item.
        override fun onPageSelected(pos: Int) {
            if(currentPage != pos) {
                currentPage = pos
                setPropertyDataText(pos)
                setPropertyDataPref(pos)
                pagerCurrentItem.postValue(pos)
            }
        }
    }

    var userData: UserData? = null
    var propertyDataList: ArrayList<PropertyData> = ArrayList()
    var unitDataList: ArrayList<UnitData> = ArrayList()
    var prefs: SharedPreferences? = null
    var selectedProperty: String? = null
    var selectedUnit: String? = null

    override fun onCleared() {
        super.onCleared()

        adapter = null
        prefs = null
        userData = null
        selectedProperty = null
        selectedUnit = null
    }

    fun initData(){
        adapter = PropertyPagerAdapter(propertyDataList, unitDataList)
        // When prefs is null or the stored unit id matches no unit, the loop below finds nothing
        // and the code falls back to page 0.
        selectedProperty = prefs?.getString(SELECTED_PROPERTY,"")
        selectedUnit = prefs?.getString(SELECTED_UNIT,"")

        for(count in 0 until unitDataList.size){
            if(unitDataList[count].id == selectedUnit){
                currentPage = count
                setPropertyDataText(count)
                // The restored index is posted to pagerCurrentItem later, through a Handler on the
                // current thread's looper; preferences are not rewritten because they already hold
                // this unit.
                Handler().post { pagerCurrentItem.postValue(count) }
                return
            }
        }

        // Fallback reads unitDataList[0], so at least one unit is expected here.
        setPropertyDataPref(0)
        setPropertyDataText(0)
    }

    fun goToPreviousUnit(pos: Int){
        // A negative position is ignored, so from page 0 a request for -1 does nothing.
        if((pos) >= 0){
            currentPage = pos
            pagerCurrentItem.postValue(pos)
            setPropertyDataText(pos)
            setPropertyDataPref(pos)
        }
    }

    fun goToNextUnit(pos: Int){
        // A position at or past the list size is ignored, so the last page stays put.
        if(pos < unitDataList.size){
            currentPage = pos
            pagerCurrentItem.postValue(pos)
            setPropertyDataText(pos)
            setPropertyDataPref(pos)
        }
    }

    fun setPropertyDataText(pos: Int){
        for(propertyData in propertyDataList ){
            // If no property matches the unit's propertyId, propertyName keeps its previous value.
            if(propertyData.propertyId == unitDataList[pos].propertyId) {
                propertyName.postValue(propertyData.name)
                break
            }
        }

        unitTitle.postValue("${unitDataList[pos].houseNumber}, " +
                "${unitDataList[pos].street}")

        // With 3 units, pos 0 hides the left arrow, pos 2 hides the right one, and pos 1 shows
        // both; a single unit hides both.
        leftArrowVisibility.postValue(if(pos == 0) View.INVISIBLE else View.VISIBLE)
        rightArrowVisibility.postValue(if (pos == unitDataList.size-1)
            View.INVISIBLE else View.VISIBLE)

        // These ids feed the selectedPropertyData and selectedUnitData getters below.
        selectedProperty = unitDataList[pos].propertyId
        selectedUnit = unitDataList[pos].id
        updateUnitChanges.postValue(true)

    }

    fun setPropertyDataPref(pos: Int){
        // With prefs null nothing is stored; apply writes in the background.
        val editor = prefs?.edit()
        editor?.putString(SELECTED_PROPERTY, unitDataList[pos].propertyId)
        editor?.putString(SELECTED_UNIT, unitDataList[pos].id)
        editor?.apply()
    }

    val selectedPropertyData: PropertyData? get() {
        for (data in propertyDataList){
            if(data.propertyId == selectedProperty) {
                return data
            }
        }
        return null
    }

    val selectedUnitData: UnitData? get() {
        for (data in unitDataList){
            if(data.id == selectedUnit) {
                return data
            }
        }
        return null
    }

    fun checkEmergency(callback: (EmergencyData, UnitData) -> Unit){
        // Without a user id no lookup starts; otherwise the callback may fire once per unit with
        // an open emergency, in whatever order the replies arrive.
        val currentUserId = userData?.id?: return

        for(unit in unitDataList){
            firestoreManager.checkUnclosedEmergency(unit.id, currentUserId) { data, _ ->
                data?.let {
                    callback(data, unit)
                }
            }
        }
    }

    fun getBannerDataList(){
        firestoreManager.getBannerDataList { list, _ ->
            if(!list.isNullOrEmpty() && list.size > 0){
                list.firstOrNull()?.let { getImageUri(it) }
            }
        }
    }

    private fun getImageUri(bannerData: BannerData){
        // The banner is shown only when it has an image reference and a file Uri comes back.
        bannerData.imageUrl?.let { ref ->
            firestoreManager.getFileUri(ref) { task, _ ->
                task?.let {
                    bannerVisibility.postValue(View.VISIBLE)
                    bannerImage.postValue(task)
                    updateBanner.postValue(bannerData)
                }
            }
        }
    }

    /**
     * Keys shared by the reads in initData and the writes in setPropertyDataPref.
     */
    companion object{
        const val SELECTED_PROPERTY = "selected_property"
        const val SELECTED_UNIT = "selected_unit"
    }
}
