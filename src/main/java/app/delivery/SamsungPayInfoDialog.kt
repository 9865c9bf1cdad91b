package app.delivery

import paymentmodel.SamsungPayStatus

/** The Samsung Pay info dialog whose continue step runs the delivery screen's Samsung Pay action. */
internal fun SPayInfoDlg(status: SamsungPayStatus, action: SamsungPayActionLambda): ae.torvevik.dawak.ui.spay.SPayInfoDlg =
    ae.torvevik.dawak.ui.spay.SPayInfoDlg(status) { action.invoke() }
