/*
 * Flow body that loads the home dashboard. It reads and then clears the one-time default-address
 * flag, fetches the schedule response, and rebuilds the shared count-item list from it. It then
 * emits a HomeDataModel, or null when the response carries no data. The list in request.countItems
 * is cleared and refilled in place, and the model is handed that same list object.
 */
package home

import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners
import app.deeplink.ScreenSource
import repository.SettingsRequest
import app.ui2.LabelTranslator
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.flow.FlowCollector

class HomeDataLoadSuspend(private val request: SettingsRequest) :
    suspend (FlowCollector<HomeDataModel?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HomeDataModel?>) {
        // Defaults to true, so a first run with no stored value still reports the notification.
        val notifyForDefaultAddress = request.prefs.newPrefs.getBoolean("DEFAULT_ADDRESS_NOTIFIED", true)
        // The default address notification is reported only once
        try {
            val editor = request.prefs.newPrefs.edit()
            editor.putBoolean("DEFAULT_ADDRESS_NOTIFIED", false)
            editor.apply()
        } catch (e: Exception) {
            // A failed write is recorded and loading goes on; the flag read above is still used.
            CrashReporter.getInstance().recordException(e)
        }
        // response.data and its inner data may each be null, and either null ends in emitting
        // null.
        val response = request.api.getMedicationSchedule()
        val responseModel = response.data
        val data: HomeCountAndBanners? = responseModel?.data
        val homeDataModel: HomeDataModel?
        if (data != null) {
            val items = request.countItems
            // Cleared first so that repeated loads do not append duplicate counters. The four
            // items always keep the order family, prescriptions, active orders, delivered orders.
            items.clear()
            val totalPatients = data.totalPatients
            val screen = ScreenSource.Home
            val familyTitle = LabelTranslator.translate("home_familys", screen)
            items.add(PrescriptionItem(false, familyTitle, totalPatients, 2131231478))
            val prescriptions = data.prescriptions
            val prescriptionsTitle = LabelTranslator.translate("home_prescriptions", screen)
            // The prescriptions highlight comes from actionReqCount, not from the prescription
            // count: for example, 5 prescriptions with actionReqCount 0 stay unhighlighted.
            val hasActionRequired = data.actionReqCount != 0
            items.add(PrescriptionItem(hasActionRequired, prescriptionsTitle, prescriptions, 2131231361))
            val activeOrders = data.activeOrders
            val activeOrdersTitle = LabelTranslator.translate("active_orders_title", screen)
            val hasActiveOrders = data.activeOrders != 0
            items.add(PrescriptionItem(hasActiveOrders, activeOrdersTitle, activeOrders, 2131230871))
            val deliveredOrders = data.deliveredOrders
            val deliveredOrdersTitle = LabelTranslator.translate("delivered_orders_title", screen)
            items.add(PrescriptionItem(false, deliveredOrdersTitle, deliveredOrders, 2131231405))
            homeDataModel = HomeDataModel(
                request.countItems,
                data.banners,
                data.callCenterNum,
                data.whatsappNum,
                data.isAddressAdded,
                data.profilePercentage,
                data.newNotifications,
                data.actionReqCount,
                notifyForDefaultAddress
            )
        } else {
            homeDataModel = null
        }
        collector.emit(homeDataModel)
    }
}
