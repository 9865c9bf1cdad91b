/*
 * Loads a warehouse's delivery slots, with today's date in the request, groups them by date and
 * tracks which date and time the user picked. loadTimeSlots sets the slot length before it builds
 * each slot's start-end text. It then fills slotsByDate and preselects the first date and slot
 * through selectFirstDate. getSelectionSummary maps the picks back to a date and the slot's raw
 * time. LiveData values are set with setValue, so these calls must run on the main thread.
 */
package app.home.timeslots

import ae.torvevik.dawak.model.schema.home.DatesWithAvailableTimeSlots
import ae.torvevik.dawak.model.schema.home.GetWhereHouseTimeSlotRequest
import androidx.lifecycle.MutableLiveData
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.deeplink.ScreenSource
import translation.translateOn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

class TimeSlotViewModel(repository: HomeRepositoryImpl) {
    private val repository: HomeApi = repository
    /**
     * Keys are the response's date strings in arrival order, because mutableMapOf keeps insertion
     * order. A repeated date replaces the earlier list.
     */
    val slotsByDate = mutableMapOf<String, List<TimeSlots>>()
    /**
     * Starts as translated placeholder text, which is not a key of slotsByDate, so the summary
     * reports an empty date until a real pick is made.
     */
    val selectedDate = MutableLiveData<String?>(
        "date_selection_placeholder".translateOn(ScreenSource.DeliveryDetails)
    )
    val selectedTime = MutableLiveData<String?>(
        "time_selection_placeholder".translateOn(ScreenSource.DeliveryDetails)
    )

    /** The picked time under the name the slot sheet's result handler writes it by. */
    val selectedTimeSlot: MutableLiveData<String?>
        get() = selectedTime

    /** Whether the slot field shows its error; a valid pick from the slot sheet clears it. */
    val showSlotError = MutableLiveData(false)

    /** The warehouse's dates and time slots of the last successful load. */
    val refillTimeSlot = MutableLiveData<DatesWithAvailableTimeSlots>()

    /** A flag the reschedule screen reloads its order on whenever it turns true. */
    val isValidated = MutableLiveData<Boolean>(false)
    private var slotDurationMillis = 60 * 60 * 1000L
    val isLoading = MutableLiveData(false)

    // Formats a slot as "start - end", the end being the start plus the slot duration
    private fun formatTimeRange(input: String): String {
        // The 'Z' is matched as literal text, so parsing and output share the default time zone
        // and keep the wall-clock time. For example, 09:00:00Z with one hour gives 09:00 AM -
        // 10:00 AM.
        val input_format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val output_format = "hh:mm aa"
        fun format(offsetMillis: Long): String {
            return try {
                val sdf = SimpleDateFormat(input_format, Locale.ENGLISH)
                val date = sdf.parse(input) ?: return ""
                date.time += offsetMillis
                val outputSdf = SimpleDateFormat(output_format, Locale.ENGLISH).apply {
                    timeZone = TimeZone.getDefault()
                }
                outputSdf.format(date)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
                ""
            }
        }
        // A failed parse empties that side, so a bad slot yields " - ".
        val startTime = format(0)
        val endTime = format(slotDurationMillis)
        return "$startTime - $endTime"
    }

    // Selected date followed by the time of day of the selected slot
    fun getSelectionSummary(): List<String?> {
        // The first element is the selected date if it is a loaded key, otherwise empty. The
        // second is the raw time of the first slot whose range text equals the selected time,
        // otherwise empty.
        val data = mutableListOf<String?>()
        selectedDate.value?.let {
            if (slotsByDate.keys.contains(it)) {
                data.add(it)
            } else {
                data.add("")
            }
        }
        selectedTime.value?.let {
           if (data[0]?.isNotEmpty() ?: false) {
               val slot = slotsByDate[data[0]]?.filter { timeslot ->
                   timeslot.formatTime == it
               }
               if (!slot.isNullOrEmpty()) {
                   val simpleTime = slot[0].simpleTime
                   // Keeps the part after T and drops a trailing Z, so T09:00:00Z gives 09:00:00.
                   // A value without a T stays whole.
                   data.add(simpleTime.substringAfter("T", simpleTime).removeSuffix("Z"))
               } else {
                   data.add("")
               }
           } else data.add("")
        }
        return data.toList()
    }

    suspend fun loadTimeSlots(warehouseId: String): MutableMap<String, List<TimeSlots>> {
        try {
            // The request's date is today's local midnight, written in the default time zone with
            // a literal Z.
            val dateformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val currentdate = dateformat.format(calendar.time)
            val dateRequest = GetWhereHouseTimeSlotRequest(currentdate, warehouseId)
            // Cleared before the call, so a failed load returns an empty map.
            slotsByDate.clear()
            val response = repository.getWarehouseTimeSlots(dateRequest)
            val warehouseSchedule = response.data?.data
            warehouseSchedule?.let { refillTimeSlot.value = it }
            warehouseSchedule?.warehouseId?.run {  }
            warehouseSchedule?.warehouseName?.run {  }
            // A missing hours value makes the duration 0, so each range's end equals its start.
            slotDurationMillis = warehouseSchedule?.hours?.toLong() ?: 0L
            // Entries missing a date or a slot list are skipped.
            warehouseSchedule?.dateTime?.forEach { slot ->
                val date = slot.date ?: return@forEach
                val timeSlots = slot.availableSlots ?: return@forEach
                val slots = timeSlots.map { time ->
                    val slotDateTime = formatTimeRange(time)
                    TimeSlots(time, slotDateTime)
                }
                slotsByDate[date] = slots
            }
            // Throws on an empty map. The catch below prints the exception and leaves the earlier
            // selections unchanged.
            selectFirstDate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return slotsByDate
    }

    @Throws(Exception::class)
    fun selectFirstDate() {
        if (slotsByDate.isEmpty()) {
            throw Exception()
        } else {
            isLoading.value = true
            // Picks the first date by insertion order. A date with no slots gives a null time.
            val firstDate = slotsByDate.keys.first()
            val firstTime = slotsByDate[firstDate]?.firstOrNull()
            selectedDate.value = firstDate
            selectedTime.value = firstTime?.formatTime
        }
    }
}
