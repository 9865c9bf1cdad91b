package app.belmetra

import com.bumptech.glide.e_2

/**
 * isBiomatricEnabled is nullable, so null must be handled separately from false.
 */
data class NormalUser(
    val isBiomatricEnabled: Boolean?
) : e_2()
