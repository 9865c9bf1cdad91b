package otpsuccess;

/**
 * Hilt's injector of PhoneAndEmailSuccessBottomSheet (its generated injector), under the name
 * Hilt_PhoneAndEmailSuccessBottomSheet casts the fragment component to. The sheet has no injected
 * fields.
 */
public interface PhoneAndEmailSuccessBottomSheet_GeneratedInjector {
}
