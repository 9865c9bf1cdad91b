package com.google.android.gms.internal.measurement

import android.content.Context
import app.api2.HomeRepositoryImpl
import app.order.OrderHolder
import app.remote.UserRepository
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import app.prescription3.FetchDataListLambda
import app.prescription3.FetchFacilitiesLambda
import app.prescription3.FetchListLambda
import app.prescription3.MapFacilityTypesLambda
import app.prescription3.UploadInitialData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.internal.Preconditions
import di.AppComponent
import di.RepositoryComponent
import di.ScreenComponent

/**
 * A holder the view-model factories hand to view models. The (kind, first, second) form keeps a
 * kind with the two objects it works on: kind 10 is the order-status mapper (its item mapper and
 * status code), kind 3 the view-model component's builder (app component and retained component).
 * The four-object form keeps what the upload prescription screen loads the session and patients
 * with.
 */
class v_2(val kind: Int, val first: Any?, val second: Any?) : ViewModelComponentBuilder {

    /** first, under the name the dispatch lambdas read it by. */
    @JvmField val b: Any? = first

    /** second, under the name the dispatch lambdas read it by. */
    @JvmField val c: Any? = second

    /** The signed-in user's addresses and session, in the four-object form. */
    var sessionState: OrderHolder? = null

    var homeRepository: HomeRepositoryImpl? = null

    var context: Context? = null

    var userRepository: UserRepository? = null

    /** Kind 3: the saved state of the view model being built, given by Hilt's view-model factory. */
    var stateHandle: SavedStateHandle? = null

    /** Kind 3: the lifecycle Hilt closes when the view model is cleared. */
    var retainedLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): v_2 {
        stateHandle = Preconditions.checkNotNull(handle)
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): v_2 {
        retainedLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
        return this
    }

    /**
     * Kind 3: a new view-model component (ScreenComponent) of the app component (first) and the
     * retained component (second), for the saved state given before; without one this throws
     * IllegalStateException.
     */
    override fun build(): ViewModelComponent {
        Preconditions.checkBuilderRequirement(stateHandle, SavedStateHandle::class.java)
        Preconditions.checkBuilderRequirement(retainedLifecycle, ViewModelLifecycle::class.java)
        return ScreenComponent(first as AppComponent, second as RepositoryComponent, stateHandle!!)
    }

    constructor(
        sessionState: OrderHolder,
        homeRepository: HomeRepositoryImpl,
        context: Context,
        userRepository: UserRepository,
    ) : this(0, sessionState, homeRepository) {
        this.sessionState = sessionState
        this.homeRepository = homeRepository
        this.context = context
        this.userRepository = userRepository
    }

    /**
     * In the four-object form: loads at the same time the addresses, patients, insurance types and
     * facility types the upload prescription screen starts from. A failed list comes back empty.
     */
    suspend fun loadInitialData(scope: CoroutineScope): UploadInitialData {
        val addresses = scope.async { FetchFacilitiesLambda(this@v_2)(this) }
        val patients = scope.async { FetchListLambda(this@v_2)(this) }
        val insuranceTypes = scope.async { FetchDataListLambda(this@v_2)(this) }
        val facilityTypes = scope.async { MapFacilityTypesLambda(this@v_2)(this) }
        return UploadInitialData(
            addresses.await() as List<AddressModel>,
            patients.await() as List<DependentPatients>,
            insuranceTypes.await() as List<InsuranceType>,
            facilityTypes.await() as List<FacilityType>,
        )
    }
}
