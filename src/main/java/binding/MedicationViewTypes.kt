package binding

import app.belmetra.MedicationViewType

/** True for the list view, the only one from which an item can be reordered. */
fun MedicationViewType.isAppTypeList(): Boolean = this == MedicationViewType.LIST
