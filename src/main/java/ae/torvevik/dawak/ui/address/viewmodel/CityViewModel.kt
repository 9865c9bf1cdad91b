/*
 * Holds a lateinit city LiveData that must be assigned before it is read.
 */
package ae.torvevik.dawak.ui.address.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.state.BaseViewModel

class CityViewModel : BaseViewModel() {

    lateinit var cityLiveData: MutableLiveData<Any>
}
