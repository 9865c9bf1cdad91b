package paymentmodel

/**
 * Whether Samsung Pay can be used on this device. Only READY_TO_USE shows and enables the Samsung
 * Pay option; UPDATE_APP and ACTIVATE_ACC let the info dialog open Samsung Pay's update or
 * activation page; the info dialog has texts for ACTIVITY_NOT_FOUND, NEED_SERVICE_ACTIVATION and
 * ALREADY_OPENED.
 */
enum class SamsungPayStatus {
    NOT_SUPPORTED,
    READY_TO_USE,
    UPDATE_APP,
    ACTIVATE_ACC,
    ACTIVITY_NOT_FOUND,
    NEED_SERVICE_ACTIVATION,
    ALREADY_OPENED
}
