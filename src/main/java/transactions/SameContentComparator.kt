/*
 * Decides whether two nullable Chucker HTTP transactions count as having the same content.
 */
package transactions

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

internal object SameContentComparator : (HttpTransaction?, HttpTransaction?) -> Boolean {
    /**
     * A null old counts as equal to any new, and a null new is passed on to hasTheSameContent.
     */
    override fun invoke(
        old: HttpTransaction?,
        new: HttpTransaction?,
    ): Boolean = old?.hasTheSameContent(new) ?: true
}
