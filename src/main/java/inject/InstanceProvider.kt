package inject

import dagger.internal.Provider

/**
 * A binding's provider as the components hold it: get() hands back the bound object as Any, and
 * the caller casts it to the type that binding builds.
 */
typealias InstanceProvider = Provider<Any>
