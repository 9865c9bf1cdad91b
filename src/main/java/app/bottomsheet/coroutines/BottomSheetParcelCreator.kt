/*
 * Rebuilds one of several parcelable types from a Parcel, with the constructor's type code
 * choosing both the element type in newArray and the reading scheme in createFromParcel; codes 0
 * to 7 map to fixed types, and any other code falls to OptionPair. Codes 0, 1, 2, 4 and 5 read
 * values in a fixed sequence that must match the writer's order exactly. Codes 3, 6, 7 and the
 * fallback read id-tagged fields while the data position stays below a bound from d_2.I, leaving
 * absent fields at their defaults.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSListType
import android.app.PendingIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.d_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.rajat.pdfviewer.HeaderData
import java.util.LinkedHashMap
import items.SelectionItemData
import selection.SelectionState
import layout.FlexLayoutParams
import layout.ItemRange
import common.OptionPair
import common.StatusResult
import common.TimedText

class BottomSheetParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * The arrays keep their specific element type at runtime despite the cast to Array<Any?>, so
     * storing an object of another type in them throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> =
        @Suppress("UNCHECKED_CAST")
        when (type) {
            0 -> arrayOfNulls<DawakBSListType>(size) as Array<Any?>
            1 -> arrayOfNulls<FlexLayoutParams>(size) as Array<Any?>
            2 -> arrayOfNulls<ItemRange>(size) as Array<Any?>
            3 -> arrayOfNulls<GoogleSignInAccount>(size) as Array<Any?>
            4 -> arrayOfNulls<SelectionState>(size) as Array<Any?>
            5 -> arrayOfNulls<HeaderData>(size) as Array<Any?>
            6 -> arrayOfNulls<StatusResult>(size) as Array<Any?>
            7 -> arrayOfNulls<TimedText>(size) as Array<Any?>
            else -> arrayOfNulls<OptionPair>(size) as Array<Any?>
        }

    override fun createFromParcel(parcel: Parcel): Any =
        when (type) {
            // Reads a name and looks it up with valueOf; a null string fails at the non-null
            // assertion.
            0 -> DawakBSListType.valueOf(parcel.readString()!!)
            // Both dimensions start as WRAP_CONTENT but are overwritten by the final two reads,
            // height and then width.
            1 -> FlexLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                flexGrow = parcel.readFloat()
                flexShrink = parcel.readFloat()
                alignSelf = parcel.readInt()
                flexBasisPercent = parcel.readFloat()
                minWidth = parcel.readInt()
                minHeight = parcel.readInt()
                maxWidth = parcel.readInt()
                maxHeight = parcel.readInt()
                // Any nonzero byte gives true, so 1 or -1 read as true and only 0 reads as false.
                wrapBefore = parcel.readByte().compareTo(0.toByte()) != 0
                // Margins are read bottom, left, right, top; because they are all ints, swapping
                // two reads would mix up values without any error.
                bottomMargin = parcel.readInt()
                leftMargin = parcel.readInt()
                rightMargin = parcel.readInt()
                topMargin = parcel.readInt()
                height = parcel.readInt()
                width = parcel.readInt()
            }
            2 -> ItemRange().apply {
                start = parcel.readInt()
                end = parcel.readInt()
            }
            3 -> {
                val end = d_2.I(parcel)
                var id: String? = null
                var idToken: String? = null
                var email: String? = null
                var displayName: String? = null
                var photoUrl: Uri? = null
                var serverAuthCode: String? = null
                var obfuscatedIdentifier: String? = null
                var grantedScopes: List<Scope>? = null
                var givenName: String? = null
                var familyName: String? = null
                // Fields with no matching header keep these defaults: null references and zero for
                // expiry and version.
                var expirationTimeSecs = 0L
                var versionCode = 0
                // Fields are read by id in whatever order they were written
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = d_2.A(parcel, header)
                        '\u0002' -> id = d_2.e(parcel, header)
                        '\u0003' -> idToken = d_2.e(parcel, header)
                        '\u0004' -> email = d_2.e(parcel, header)
                        '\u0005' -> displayName = d_2.e(parcel, header)
                        '\u0006' -> photoUrl = d_2.d(parcel, header, Uri.CREATOR) as Uri?
                        '\u0007' -> serverAuthCode = d_2.e(parcel, header)
                        '\u0008' -> expirationTimeSecs = d_2.B(parcel, header)
                        '\u0009' -> obfuscatedIdentifier = d_2.e(parcel, header)
                        '\u000a' -> grantedScopes = d_2.g(parcel, header, Scope.CREATOR)
                        '\u000b' -> givenName = d_2.e(parcel, header)
                        '\u000c' -> familyName = d_2.e(parcel, header)
                        else -> d_2.D(parcel, header)
                    }
                }
                d_2.k(parcel, end)
                // The constructor arguments line up with header ids 1 through 12 in order.
                GoogleSignInAccount(
                    versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
                    expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName
                )
            }
            4 -> SelectionState().apply {
                position = parcel.readInt()
                // readParcelable resolves the stored class with SelectionState's class loader and
                // can give null, so item may be null.
                item = parcel.readParcelable<SelectionItemData>(SelectionState::class.java.classLoader)
            }
            5 -> {
                // A size of 0 gives an empty map, while a negative size makes the LinkedHashMap
                // constructor throw IllegalArgumentException before any pair is read.
                val size = parcel.readInt()
                val headersMap = LinkedHashMap<String?, String?>(size)
                // Pairs keep their read order; a repeated key overwrites the earlier value but
                // keeps the first key's position.
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    headersMap[key] = value
                }
                @Suppress("UNCHECKED_CAST")
                HeaderData(headersMap as Map<String, String>)
            }
            6 -> {
                val end = d_2.I(parcel)
                // Absent fields default to version 0, status 0 and a null resolution and message.
                var resolution: PendingIntent? = null
                var versionCode = 0
                var statusCode = 0
                var message: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = d_2.A(parcel, header)
                        '\u0002' -> statusCode = d_2.A(parcel, header)
                        '\u0003' -> resolution = d_2.d(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> message = d_2.e(parcel, header)
                        else -> d_2.D(parcel, header)
                    }
                }
                d_2.k(parcel, end)
                StatusResult(versionCode, statusCode, resolution, message)
            }
            7 -> {
                val end = d_2.I(parcel)
                // The time stays -1 when no id 3 field is present, unlike the zero defaults of the
                // other branches.
                var time = -1L
                var index = 0
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> text = d_2.e(parcel, header)
                        '\u0002' -> index = d_2.A(parcel, header)
                        '\u0003' -> time = d_2.B(parcel, header)
                        else -> d_2.D(parcel, header)
                    }
                }
                d_2.k(parcel, end)
                // The constructor takes time before index, the reverse of their header ids 3 and
                // 2.
                TimedText(text, time, index)
            }
            else -> {
                val end = d_2.I(parcel)
                var enabled = false
                var secondValue = 0
                var label: String? = null
                var firstValue = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> enabled = d_2.v(parcel, header)
                        '\u0002' -> label = d_2.e(parcel, header)
                        '\u0003' -> firstValue = d_2.A(parcel, header)
                        '\u0004' -> secondValue = d_2.A(parcel, header)
                        else -> d_2.D(parcel, header)
                    }
                }
                d_2.k(parcel, end)
                // The constructor order matches header ids 1 to 4: enabled, label, firstValue,
                // secondValue.
                OptionPair(enabled, label, firstValue, secondValue)
            }
        }
}
