package app.values

/** Holds a value of a type the holder's users expect. */
open class ValueHolder(val value: Any?)
