package app.registry

/** An entry registered for a class in a class-keyed registry. */
open class RegistryEntry
