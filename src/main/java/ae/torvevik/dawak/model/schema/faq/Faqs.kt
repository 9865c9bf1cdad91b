/*
 * Models a group of FAQ entries under one category, filled from JSON by Gson through the
 * SerializedName keys, and lets the group pass between Android components as a Parcelable. Faqs
 * writes its FaqType, then the entry count, then each Faq in list order, and its parcel
 * constructor reads them back in exactly that order. Text getters choose English or Arabic from
 * LabelTranslator.language each time they are called, not when the object is built.
 */
package ae.torvevik.dawak.model.schema.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import app.ui2.LabelTranslator

data class Faqs(
    @JsonKey("faqType")
    val faqType: FaqType,
    @JsonKey("faqs")
    val faqs: ArrayList<Faq>
) : Parcelable {
    /**
     * Reads the count written by writeToParcel and uses it as the list's initial capacity. A count
     * of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        FaqType.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { count ->
            ArrayList<Faq>(count).apply {
                repeat(count) {
                    add(Faq.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        faqType.writeToParcel(out, flags)
        with(faqs) {
            // The size must come before the entries, because the parcel constructor reads it to
            // know how many Faq records follow.
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Faqs> {
        override fun createFromParcel(parcel: Parcel) = Faqs(parcel)
        override fun newArray(size: Int): Array<Faqs?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field. The Android framework looks this field
         * up to rebuild parcelled objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Faqs> = Creator()
    }

    /**
     * One question and answer, each stored in English and Arabic. The text fields are private, so
     * callers read them through the language-aware getters.
     */
    data class Faq(
        @JsonKey("arabicAnswer")
        private val arabicAnswer: String,
        @JsonKey("answer")
        private val answer: String,
        @JsonKey("isActive")
        val isActive: Boolean,
        @JsonKey("question")
        private val question: String,
        @JsonKey("arabicQuestion")
        private val arabicQuestion: String,
        @JsonKey("sortNumber")
        val sortNumber: String
    ) : Parcelable {

        // English text when the app language is "en", Arabic otherwise
        fun getAnswer(): String = if (LabelTranslator.language == "en") answer else arabicAnswer

        /**
         * Uses the same language rule as getAnswer: only "en" selects English.
         */
        fun getQuestion(): String = if (LabelTranslator.language == "en") question else arabicQuestion

        class Creator : Parcelable.Creator<Faq> {
            override fun createFromParcel(parcel: Parcel) = Faq(parcel)

            override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Faq> = Creator()
        }

        /**
         * Reads fields in the order writeToParcel writes them. Any change to one side must be
         * mirrored on the other. If a string read comes back null, the !! throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(arabicAnswer)
            out.writeString(answer)
            // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
            out.writeInt(if (isActive) 1 else 0)
            out.writeString(question)
            out.writeString(arabicQuestion)
            out.writeString(sortNumber)
        }

        override fun describeContents() = 0
    }

    /**
     * The category that heads a Faqs group, with a code, an id, timestamps kept as strings, and a
     * name in both languages.
     */
    data class FaqType(
        @JsonKey("code")
        val code: String,
        @JsonKey("createdAt")
        val createdAt: String,
        @JsonKey("id")
        val id: String,
        @JsonKey("isActive")
        val isActive: Boolean,
        @JsonKey("name")
        private val name: String,
        @JsonKey("name_ar")
        private val nameArabic: String,
        @JsonKey("sortNumber")
        val sortNumber: String,
        @JsonKey("updatedAt")
        val updatedAt: String
    ) : Parcelable {
        // English name when the app language is "en", Arabic otherwise
        fun getName(): String = if (LabelTranslator.language == "en") name else nameArabic

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeString(createdAt)
            out.writeString(id)
            out.writeInt(if (isActive) 1 else 0)
            out.writeString(name)
            out.writeString(nameArabic)
            out.writeString(sortNumber)
            out.writeString(updatedAt)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<FaqType> {
            override fun createFromParcel(parcel: Parcel) = FaqType(parcel)

            override fun newArray(size: Int): Array<FaqType?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FaqType> = Creator()
        }
    }
}
