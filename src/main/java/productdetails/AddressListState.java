package productdetails;

/**
 * Hilt's injector of ProductDetailsFragment, under the name Hilt_ProductDetailsFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface AddressListState {
}
