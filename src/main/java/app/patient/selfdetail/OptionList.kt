/*
 * Wraps a mutable option list and nullable label as an AddressListState.
 */
package app.patient.selfdetail

public final class OptionList(list: ArrayList<Any?>, val label: String?) : AddressListState() {
    public val list: MutableList<Any?> = list
}
