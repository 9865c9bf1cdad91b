/*
 * Mutable holder of front and back names plus a growable list of prescription names.
 */
package ae.torvevik.dawak.model.schema.home

data class FileNames(
    var front: String = "",
    var back: String = "",
    val prescriptions: ArrayList<String> = ArrayList()
)
