package app.util.compat

import java.lang.reflect.Method

// Throwable.addSuppressed(Throwable) looked up by reflection; null where the runtime lacks it.
object ThrowableSuppressionCompat {
    @JvmField
    val addSuppressedMethod: Method? = run {
        val methods = Throwable::class.java.methods
        // Only the single-Throwable overload matches, so other addSuppressed signatures are never
        // returned.
        val m = methods.find { method ->
            method.name == "addSuppressed" && method.parameterTypes.size == 1 &&
                method.parameterTypes[0] == Throwable::class.java
        }
        methods.any { it.name == "getSuppressed" }
        m
    }
}
