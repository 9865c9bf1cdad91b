package app.tutorial

/**
 * Row model for the tutorial list, where isCategory marks header rows. Equality compares all five
 * fields.
 */
class VideoTutorialFlatModel(
        val title: String,
        val description: String,
        val thumnail: String,
        val video : String,
        val isCategory: Boolean
) {
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is VideoTutorialFlatModel) return false

        if (isCategory != other.isCategory) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (thumnail!= other.thumnail) return false
        if (video!= other.video) return false

        return true
    }

    /**
     * Starts from 1231 or 1237, the same values Java's Boolean.hashCode uses. It then folds in
     * each string as hash times 31 plus the field's hash, wrapping on Int overflow. Equal objects
     * therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var i1 = if (isCategory) 1231 else 1237
        i1 = i1 * 31 + title.hashCode()
        i1 = i1 * 31 + description.hashCode()
        i1 = i1 * 31 + thumnail.hashCode()
        i1 = i1 * 31 + video.hashCode()
        return i1
    }

    override fun toString(): String {
        return "VideoTutorialFlatModel(isCategory=$isCategory, title=$title, description=$description, thumnail=$thumnail, video=$video)"
    }
}
