/*
 * Callback that stores each name it receives into the shared holder, replacing any earlier value.
 */
package app.patient.selfdetail

import kotlin.jvm.internal.Ref

internal class CaptureUploadName(private val result: Ref.ObjectRef<String?>) : (String) -> Unit { override fun invoke(name: String) { result.element = name } }
