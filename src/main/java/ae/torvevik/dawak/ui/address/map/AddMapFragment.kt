/*
 * Hosts a MapView on which the user places a delivery position, and turns each chosen position
 * into a service-area check and an address lookup. onCreate copies the navigation arguments into
 * the view model and builds the geocoder. onCreateView inflates the binding, then requests
 * location permission and starts observers. onViewCreated asks for the map; once it arrives,
 * onMapReady stores it, installs the camera-idle listener and centres the camera. Each camera
 * target reaches onCameraIdle, which passes it to the view model and the geocoder.
 */
package ae.torvevik.dawak.ui.address.map

import app.addressmap.AddMapCollectLambda
import app.addressmap.AddMapEventHandler
import app.addressmap.AddMapFragmentArgs
import app.addressmap.AddMapPermissionCallback
import callbacks.ResultRelay
import activityresult.ResultContract
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.databinding.AddMapBinding
import location.AddressLookup as CallbackAdapter
import listeners.SuspendableHandler
import location.LastLocationProvider
import app.common2.SuccessCallbackAdapter
import maplifecycle.LifecycleOperation
import maplifecycle.lifecycleHelper
import com.google.android.gms.maps.GoogleMap as PoolFactory
import permissions.LocationPermissions
import com.google.android.gms.maps.OnMapReadyCallback as RatingUiCreator
import app.ui.signin.FunctionObserverAdapter as ObserverAdapter
import ae.torvevik.dawak.R
import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback (imported as RatingUiCreator), so getMapAsync(this) calls back
 * into onMapReady.
 */
@AndroidEntryPoint
class AddMapFragment : Hilt_AddMapFragment<AddMapBinding>(), RatingUiCreator {

    val viewModel: AddMapViewModel by viewModels()
    /**
     * Stays null until onMapReady, and moveCamera relies on that null to tell whether a map exists
     * yet.
     */
    var googleMap: PoolFactory? = null
    /**
     * Assigned in onCreate; onCameraIdle skips the lookup while it is null.
     */
    var geocoder: CallbackAdapter? = null
    @Inject
    lateinit var lastKnowLocation: LastLocationProvider
    /**
     * Assigned only in onCreateView, so any lifecycle method that runs before it would throw on
     * this lateinit property.
     */
    lateinit var mapBinding: AddMapBinding

    /**
     * Launchers must be registered before the fragment is created, so both are property
     * initialisers rather than being made when needed.
     */
    val locationPermissionLauncher =
        registerForActivityResult(ResultContract(4), AddMapPermissionCallback(this, 0))

    val settingsLauncher =
        registerForActivityResult(ResultContract(6), AddMapPermissionCallback(this, 1))

    override fun initViews() {
        // Needed so that LiveData-backed bindings in the layout update on their own.
        mapBinding.lifecycleOwner = this
        mapBinding.apply {
            viewModel = this@AddMapFragment.viewModel
        }

        // The permission set depends on the API level: 29 and above gets sinceQ, 28 gets sinceP,
        // and anything lower gets legacy.
        locationPermissionLauncher.launch(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LocationPermissions.sinceQ
        } else {
           if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                LocationPermissions.sinceP
            } else {
                LocationPermissions.legacy
            }
        })
    }


    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(viewLifecycleOwner, ObserverAdapter(19, AddMapEventHandler(this, 3)))
    }
    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * This is where we can add markers or lines, add listeners or move the camera.
     */
    override fun onMapReady(map: PoolFactory) {
        // Stored so that moveCamera can act on the map rather than take its no-map path.
        googleMap = map
        map.setOnCameraIdleListener(SuspendableHandler(9, map, this))
        // Move the camera to the initial location and set the zoom level
        moveCamera(viewModel.latLng.value ?: LatLng(25.2048, 55.2708))
        viewModel.viewModelScope.launch { AddMapCollectLambda(viewModel)() }
    }

    /**
     * Lint's location-permission check is suppressed here, so location permission must already be
     * granted when this is called.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        val task: Task<Location> = lastKnowLocation.client.lastLocation
        task.addOnSuccessListener(SuccessCallbackAdapter(ResultRelay(2, AddMapEventHandler(this, 0))))
    }

    fun moveCamera(latLng: LatLng) {
        // Zooms to level 13. Any exception is reported to Crashlytics and swallowed, so callers
        // never see it.
        try {
            googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 13f))
            // With no map yet, the position is still chosen and geocoded directly. When a map
            // exists, this branch is skipped.
            if (googleMap == null) onCameraIdle(latLng)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs on every onCreate, a recreated fragment resets the view model's
        // position to the argument's latLong.
        val args: AddMapFragmentArgs by navArgs()
        args.apply {
            viewModel.addressIndex = addressEntityId
            viewModel.latLng.value = latLong
            viewModel.navigateTarget = NavigationThrough
        }

        // Initialize Geocoder
        geocoder = CallbackAdapter(Geocoder(requireContext(), Locale.getDefault()), 23)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mapBinding = DataBindingUtil.inflate(
            inflater, R.layout.add_map, container, false
        )
        // MapView needs its lifecycle forwarded by hand: onCreate here, and onResume, onPause and
        // onDestroy below.
        mapBinding.mapView.onCreate(savedInstanceState)
        // Both calls come after mapBinding is assigned, because both of them use it.
        initViews()
        initObservers()
        return mapBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapBinding.mapView.lifecycleHelper.also { it.runOperation(null, LifecycleOperation(it, 1)) }
        // The map arrives later through onMapReady. Until then, googleMap stays null.
        mapBinding.mapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        mapBinding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before super.onPause, mirroring onResume, where it resumes after
        // super.
        mapBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed while the view still exists, before super.onDestroyView.
        mapBinding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * The camera came to rest at [target] (or, with no map, the position was chosen there): it
     * becomes the chosen position, checked against the service area, and the address there is
     * looked up and shown (or a failure message).
     */
    fun onCameraIdle(target: LatLng) {
        // Sets latLng and recomputes loading before the asynchronous lookup starts.
        viewModel.choosePosition(target)
        geocoder?.lookup(
            target,
            { address -> AddMapEventHandler(this, 1).invoke(address) },
            { AddMapEventHandler(this, 2).invoke(it) }
        )
    }
}
