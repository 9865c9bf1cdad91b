/*
 * Shows live delivery tracking as a map view and a list of tracking steps, both fed by the view
 * model once the arguments start the prescription lookups. The fragment forwards the MapView
 * lifecycle by hand. onMapReady keeps the map so that tracking observers given this fragment can
 * draw markers on it. One state stream drives the loader, and each tracking post redraws the whole
 * list.
 */
package ae.torvevik.dawak.ui.home.live_tracking

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import databinding.FragmentLiveTrackingBinding
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import screens.ScreenName
import tracking.LiveTrackingListAdapter
import app.ui.state.ActionType
import app.livetracking.LiveTrackingObserver

class LiveTrackingFragment : Hilt_LiveTrackingFragment<FragmentLiveTrackingBinding>(), OnMapReadyCallback {
    val viewModel: LiveTrackingViewModel by viewModels()

    /**
     * Null until onMapReady runs and again after onDestroy, so code that uses it has to allow for
     * a map that isn't ready.
     */
    var googleMap: GoogleMap? = null

    lateinit var itemLiveTrackingListAdapter: LiveTrackingListAdapter

    override fun initViews() {
        binding.lifecycleOwner = this

        binding.viewModel = viewModel
        binding.detailBinding.viewModel = viewModel

        // The adapter reads its rows from the view model, so the list changes only when it is
        // notified below.
        itemLiveTrackingListAdapter = LiveTrackingListAdapter(viewModel)
        binding.recyclerView.adapter = itemLiveTrackingListAdapter

        binding.tvTitle.setText(LabelTranslator.getLabel("bottom_sheet_title", ScreenName.LiveTracking))

        // Loading starts only when PRESCRIPTION_ID is present and non-empty.
        arguments?.let {
            viewModel.setArguments(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView has to get onCreate with the saved state before getMapAsync; it also gets
        // onResume here so the map starts drawing as soon as the view exists.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        try {
            // A failed initialisation is recorded to Crashlytics and not rethrown, and the map is
            // still requested.
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }

        // onMapReady receives the map later, on the main thread.
        binding.mapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // rootView is checked first so the map view is destroyed only when a view was created.
        if (rootView != null) binding.mapView.onDestroy()
        googleMap = null
        super.onDestroy()
    }

    override fun initObservers() {
        observeBaseViewModel(viewModel)
        // These observers use the fragment as their lifecycle owner, not viewLifecycleOwner, so
        // they stay active until the fragment is destroyed.
        viewModel.state.observe(this) { actionState ->
            when (actionState.actionType) {
                ActionType.Loading -> {
                    requireActivity().lifecycleScope.launch {
                        showLoader("")
                    }
                }
                ActionType.IsCompleted -> {
                    requireActivity().lifecycleScope.launch {
                        dismissLoader()
                    }
                }
                else -> {}
            }
        }

        viewModel.trackingDelivery.observe(this) {
            // Any post redraws every row, including one carrying a failed result.
            itemLiveTrackingListAdapter.notifyDataSetChanged()
        }
        // Each observer gets this fragment so it can reach the map and the adapter; the two
        // instances differ only by the number passed.
        viewModel.loadedState.observe(this, LiveTrackingObserver(this, 0)::invoke)
        viewModel.deliveryPerson.observe(this, LiveTrackingObserver(this, 1)::invoke)
    }

    /**
     * The names the tracking observer uses: the map once ready, the list's adapter, and a marker
     * icon drawn from a drawable resource.
     */
    val map: GoogleMap? get() = googleMap
    /**
     * Returns null until initViews has set the adapter, so reading it never throws on an
     * uninitialised lateinit.
     */
    val adapter: LiveTrackingListAdapter? get() = if (::itemLiveTrackingListAdapter.isInitialized) itemLiveTrackingListAdapter else null
    fun createMarkerIcon(drawableRes: Int): BitmapDescriptor? = getBitmapDescriptor(drawableRes)

    private fun isPermissionGranted(permission: String): Boolean {
        // onMapReady needs only one of fine or coarse location to be granted.
        val permission = ContextCompat.checkSelfPermission(requireContext(), permission)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    fun getBitmapDescriptor(drawableRes: Int): BitmapDescriptor? {
        // Returns null when the resource can't be loaded.
        val drawable = AppCompatResources.getDrawable(
            requireContext(),
            drawableRes
        ) ?: return null
        // The bounds and the bitmap both use the intrinsic size, so a 48×48 drawable becomes a
        // 48×48 ARGB marker.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Returning true consumes the click, so the default behaviour is replaced by a camera pan
        // to the marker.
        googleMap.setOnMarkerClickListener { marker ->
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
            true
        }
        if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isPermissionGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // The my-location layer requires a granted location permission, hence the check; its
            // button stays hidden while the compass is shown.
            this.googleMap?.isMyLocationEnabled = true
            this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            this.googleMap?.uiSettings?.isCompassEnabled = true
        }
    }
}
