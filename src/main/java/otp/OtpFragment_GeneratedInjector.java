package otp;

/**
 * Hilt's injector of OtpFragment (its generated OtpFragment injector), under the name Hilt_OtpFragment casts
 * the fragment component to. The fragment has no injected fields.
 */
public interface OtpFragment_GeneratedInjector {
}
