/*
 * A one-argument lambda that only casts its argument to nullable m_2.
 */
package compose

import R2.m_2
import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        value as m_2?
    }
}
