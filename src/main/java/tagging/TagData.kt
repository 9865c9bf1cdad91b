package tagging

/**
 * The value ViewUtils.setViewTag keeps on a view under the disclaimer link's id.
 */
class TagData
