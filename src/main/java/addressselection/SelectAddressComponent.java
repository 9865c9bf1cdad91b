package addressselection;

/**
 * Hilt's injector of SelectAddressSheet (its generated SelectAddressSheet injector), under the
 * name Hilt_SelectAddressSheet casts the fragment component to. The sheet has no injected fields.
 */
public interface SelectAddressComponent {
}
