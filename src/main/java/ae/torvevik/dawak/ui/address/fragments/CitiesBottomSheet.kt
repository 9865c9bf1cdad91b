/*
 * Lists cities in a bottom sheet through a SelectorAdapter and records the picked one. Cities come
 * from the navigation arguments in initViews, and also in onViewCreated when the arguments bundle
 * holds a CITIES list. Each source is published to CityViewModel as CitiesLoaded with a selected
 * id. bindData routes the view model's result through handle to UiStateObserver(this, 25).
 * selectCity stores the chosen CityModel in cityLiveData and moves the adapter's selected
 * position.
 */
package ae.torvevik.dawak.ui.address.fragments

import address.ui.CitiesBottomSheetArgs
import address.ui.CitiesLoaded
import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet
import ae.torvevik.dawak.model.schema.profile.CityModel
import app.callbacks.UiStateObserver
import ae.torvevik.dawak.ui.address.viewmodel.CityViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CityListBinding
import app.selection.SelectorAdapter

@AndroidEntryPoint
class CitiesBottomSheet :
    Hilt_CitiesBottomSheet<CityListBinding>() {
    override fun getRatio(): Double = 0.7

    val viewModel: CityViewModel by viewModels()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        cityAdapter = SelectorAdapter(requireActivity(), this)
        binding.recyclerView.adapter = cityAdapter
        val args: CitiesBottomSheetArgs by navArgs()
        with(viewModel) {
            val cities = args.cities.toList()
            val selectedId = args.selectedId
            publishResult(CitiesLoaded(cities, selectedId))
        }
    }

    override fun bindData() {
        observeEvents(viewModel)
        viewModel.result.observe(viewLifecycleOwner, ::handle)
    }

    lateinit var cityAdapter: SelectorAdapter

    /**
     * Results of the view model (the loaded cities, the picked city) go to the shared observer.
     */
    fun handle(value: Any?) {
        UiStateObserver(this, 25)(value)
    }

    fun selectCity(
        model: CityModel?,
        index: Int?,
    ) {
        viewModel.cityLiveData.value = model
        // index must not be null, or this throws, and cityAdapter must already have been created
        // by initViews.
        cityAdapter.selectedPosition = index!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            val cities = getParcelableArrayList<CityModel>("CITIES")
            if (cities != null) {
                // If the PRE_SELECTED_CITY_ID key is missing, getInt reads it as 0.
                viewModel.publishResult(CitiesLoaded(cities, getInt("PRE_SELECTED_CITY_ID")))
            }
        }
    }
}
