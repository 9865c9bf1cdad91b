package app.tutorial

/**
 * A tutorial row was tapped: the tutorials screen plays value's video.
 */
class ProfileItemAction(val value: VideoTutorialFlatModel)
