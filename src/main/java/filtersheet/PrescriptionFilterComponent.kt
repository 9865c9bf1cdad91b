package filtersheet

/**
 * Entry point of the fragment component for PrescriptionFilterBottomSheet; its Hilt_ base only
 * checks that the component is there. It declares no members: the sheet takes its view model from
 * the view-model factory.
 */
interface PrescriptionFilterComponent
