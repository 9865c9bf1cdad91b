package retrypayment;

/**
 * Hilt's injector of RetryTransactionFragment, under the name Hilt_RetryTransactionFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface RetryTransactionFragment_GeneratedInjector {
}
