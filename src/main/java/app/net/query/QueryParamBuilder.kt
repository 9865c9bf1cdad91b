/*
 * Holds a mutable list whose contents depend on kind. addParam appends URL-encoded "name=value"
 * strings, and addItem stores CancelUiCreator objects. For kind 1, toString joins the stored
 * creators into a slash-separated string.
 */
package app.net.query

import core.QueryParamSink
import ui.CancelUiCreator
import java.net.URLEncoder
import java.util.Locale

class QueryParamBuilder private constructor(val kind: Int, var items: ArrayList<Any>?) : QueryParamSink {

    /**
     * Kind 1 starts with items set to null, and every other kind starts with an empty list.
     */
    constructor(kind: Int) : this(kind, if (kind == 1) null else ArrayList<Any>())

    /**
     * Keeps a reference to the caller's list as kind 2, so later additions also show up in that
     * list.
     */
    constructor(items: ArrayList<Any>) : this(2, items)

    override fun addParam(name: String?, value: String) {
        // Only the value is URL-encoded, as UTF-8, and the name is inserted unchanged; for example
        // name "q" with value "a b" becomes "q=a+b".
        val param = String.format(Locale.US, "%s=%s", name, URLEncoder.encode(value, "UTF-8"))
        items!!.add(param)
    }

    fun addItem(item: CancelUiCreator) {
        items!!.add(item)
    }

    fun getItem(i: Int): CancelUiCreator {
        // Throws ClassCastException if the item at i is not a CancelUiCreator, such as a string
        // added by addParam.
        return items!!.get(i) as CancelUiCreator
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                // Joins the items after the first, putting '/' before items of type 1 or 2.
                val builder = StringBuffer()
                for (i in 1..<items!!.size) {
                    builder.append(getItem(i))
                    if (i < items!!.size - 1) {
                        // The slash depends on the type of the item that follows. For example, if
                        // items 1 to 3 have types 3, 1 and 0, the result is item1 + "/" + item2 +
                        // item3.
                        val nextType = getItem(i + 1).type
                        if (nextType == 1 || nextType == 2) {
                            builder.append('/')
                        }
                    }
                }
                return builder.toString()
            }

            else -> {
                return super.toString()
            }
        }
    }
}
