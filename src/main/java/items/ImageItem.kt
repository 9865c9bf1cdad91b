package items

import androidx.annotation.DrawableRes

/** An image row of the generic list, showing a drawable. */
class ImageItem(@DrawableRes val imageRes: Int) : ListItem()
