package signin;

/**
 * Hilt's injector of SignInFragment (its generated SignInFragment injector), under the name Hilt_SignInFragment casts
 * the fragment component to. The fragment has no injected fields.
 */
public interface SignInFragment_GeneratedInjector {
}
