/*
 * Holds the sheet's rows and the chosen row as StateFlows for DawakBottomSheet. initBottomSheet
 * loads the rows once with all flags cleared, onItemSelected flags the picked row and publishes it
 * in selectedOption, and hasSelection follows items.
 */
package ae.torvevik.dawak.ui.base_ui.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.BaseViewModel

class DawakBottomSheetViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val _selectedItem = MutableStateFlow<List<String>?>(null)
    val selectedItem: StateFlow<List<String>?> = _selectedItem.asStateFlow()


    val _items = MutableStateFlow<List<DawakBSItem>>(emptyList())
    val items: StateFlow<List<DawakBSItem>> = _items.asStateFlow()

    /**
     * The sheet's heading, CTA text and list, set once the sheet is initialised.
     */
    val _bottomSheetArgs = MutableStateFlow<DawakBSArgs?>(null)
    val bottomSheetArgs: StateFlow<DawakBSArgs?> = _bottomSheetArgs.asStateFlow()

    val _selectedOption = MutableStateFlow<DawakBSItem?>(null)
    val selectedOption: StateFlow<DawakBSItem?> = _selectedOption.asStateFlow()

    /**
     * Started eagerly with false, so it has a value before anyone collects it; it turns true once
     * any row is flagged.
     */
    @JvmField
    val hasSelection: StateFlow<Boolean> =
        items.map { list -> list.any { it.isSelected } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun initBottomSheet(args: DawakBSArgs) {
        viewModelScope.launch {
            // Returns early once rows are loaded, so a second call after the view is recreated
            // keeps the current selection and bottomSheetArgs.
            if (_items.value.isNotEmpty()) return@launch
            val initialList = args.items.map { item ->
                item.copy(isSelected = false)
            }
            _items.value = initialList
            _bottomSheetArgs.value = args
        }
    }

    fun onItemSelected(option: DawakBSItem) {
        _items.update { current ->
            current.map {
                // Matching uses data-class equality on title and isSelected: rows
                // (Daily,false),(Weekly,false) with option (Weekly,false) become
                // (Daily,false),(Weekly,true).
                it.copy(isSelected = it == option)
            }
        }

        _selectedOption.value = option

    }
}
