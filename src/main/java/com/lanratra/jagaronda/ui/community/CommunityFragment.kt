/*
 * Shows a list of notices that can be narrowed by property through a row of toggle buttons.
 * onCreate gets the view model. onCreateView copies the property and unit lists from the fragment
 * arguments into it, builds one toggle per property inside a flexbox, and hides the filter area.
 * Whenever the view model reports fetched data, a toggle is clicked or the filter view is closed,
 * updateFilter rebuilds the notice list from the checked toggles and hands it to the view model's
 * adapter.
 */
package com.lanratra.jagaronda.ui.community

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import com.lanratra.jagaronda.model.UnitData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.FragmentCommunityBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.utils.extension.getDp

class CommunityFragment : Fragment() {

    private lateinit var viewModel: CommunityViewModel
    private lateinit var binding: FragmentCommunityBinding

    /**
     * Shows or hides the filter area and separator together; switching it off unchecks every
     * toggle and restores the full list. It reads binding, so it can only be set after
     * onCreateView.
     */
    var isFilterView: Boolean = false
        set(value) {
            field = value
            binding.scrollView.visibility = if (field) View.VISIBLE else View.GONE
            binding.seperator.visibility = if (field) View.VISIBLE else View.GONE

            if (!field) {
                clearFilter()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(CommunityViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.completeFetchingData.removeObservers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_community, container,false)
        binding.lifecycleOwner = this

        // Must run before the button loop below, because it replaces the property list that the
        // loop reads.
        getIntentData()

        /** RecyclerView Configuration **/
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        /** Initialize Filter Button **/
        for (data in viewModel.propertyDataList) {
            val button = ToggleButton(context)
            button.minWidth = 0
            button.minHeight = 0
            button.text = data.name
            button.textOn = data.name
            button.textOff = data.name
            button.isAllCaps = false
            // The tag carries the property id that updateFilter compares with each notice's
            // propertyId.
            button.tag = data.propertyId
            button.typeface = Typeface.create("gotham_rounded_medium", Typeface.NORMAL)
            button.textSize = 12f
            button.setTextColor(ContextCompat.getColor(context!!, R.color.colorDarkGray))
            button.background = ContextCompat.getDrawable(context!!, R.drawable.btn_filter_selector)
            button.setPadding(8.getDp(), 0, 8.getDp(), 0)

            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())

            button.layoutParams = params
            button.setOnClickListener {
                // The text color is set by hand to follow the checked state, white when checked
                // and dark gray otherwise, and then the list is filtered again.
                button.setTextColor(if(button.isChecked) ContextCompat.getColor(context!!, android.R.color.white) else ContextCompat.getColor(context!!, R.color.colorDarkGray))
                updateFilter()
            }
            binding.flFilter.addView(button)
        }

        /** Adjust Scroll View Height **/
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself, so the height check runs only on the first global
                // layout pass.
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Caps the scroll view at 30% of the parent's height; for example, with a 1000 px
                // parent and a 400 px scroll view, the height becomes 300 px.
                if (binding.scrollView.height > binding.parentView.height * 0.3) {
                    val layoutParams = binding.scrollView.layoutParams
                    layoutParams.height = (binding.parentView.height * 0.3).toInt()
                    binding.scrollView.layoutParams = layoutParams
                }
            }
        })

        // The filter area starts hidden; after this, only isFilterView changes it.
        binding.scrollView.visibility = View.GONE
        binding.seperator.visibility = View.GONE

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel

        // Each non-null value applies the current toggle selection to the newly fetched notices.
        viewModel.completeFetchingData.observe(viewLifecycleOwner, Observer {
            it?.let {
                updateFilter()
            }
        })
    }

    private fun getIntentData() {
        /** Content Intent Data **/
        arguments?.getParcelableArrayList<PropertyData>("PROPERTY_DATA_LIST")?.let {
            viewModel.propertyDataList = it
        }

        arguments?.getParcelableArrayList<UnitData>("UNIT_DATA_LIST")?.let {
            viewModel.unitDataList = it
        }

        // Runs after both lists are assigned; if an argument is absent, the view model keeps the
        // list it already had.
        viewModel.initData()
    }

    private fun clearFilter() {
        for (index in 0 until binding.flFilter.childCount) {
            val view = binding.flFilter.getChildAt(index)
            if(view is ToggleButton) {
                view.isChecked = false
                view.setTextColor(ContextCompat.getColor(context!!, R.color.colorDarkGray))
            }
        }

        // With every toggle unchecked, updateFilter finds no selection and passes the view model's
        // full notice list.
        updateFilter()
    }

    internal fun updateFilter() {
        // Notices of every checked property are appended in button order; for example, checking A
        // and then B gives A's notices followed by B's, before the sort below.
        var filteredList = mutableListOf<NoticeData>()
        var isFiltered = false
        for (i in 0 until binding.flFilter.childCount) {
            val view = binding.flFilter.getChildAt(i)
            if (view is ToggleButton && view.isChecked) {
                isFiltered = true
                filteredList.addAll(viewModel.noticeDataList.asSequence().filter {
                    // Compares the notice's propertyId with the Any-typed tag through equals.
                    it.propertyId == view.tag
                }.toMutableList())
            }
        }

        // Filtered results are ordered newest first by createdAt; the unfiltered list is passed in
        // its existing order.
        if(isFiltered && filteredList.size > 1) filteredList.sortByDescending{ it.createdAt }

        viewModel.adapter?.updateNoticeData(if(isFiltered) filteredList else viewModel.noticeDataList)
    }

    /**
     * Replaces the property list and reinitializes the view model; the toggle buttons built in
     * onCreateView are left as they are.
     */
    fun updatePropertyDataList(propertyDataList: ArrayList<PropertyData>) {
        viewModel.propertyDataList = propertyDataList
        viewModel.initData()
    }
}
