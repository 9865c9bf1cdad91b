/*
 * AddPatientEvent subtype with a mutable, nullable items list that starts as null.
 */
package app.addpatient

internal class SelectionListEvent(list: ArrayList<*>) : AddPatientEvent() {
    var items: List<*>? = null
}
