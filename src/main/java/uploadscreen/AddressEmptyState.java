package uploadscreen;

/**
 * Hilt's injector of UploadPrescriptionFragment, under the name Hilt_UploadPrescriptionFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface AddressEmptyState {
}
