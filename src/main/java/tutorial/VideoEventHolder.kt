package tutorial

import app.tutorial.VideoTutorialFlatModel

/**
 * A video row was tapped: the screen plays [value]'s video in the player.
 */
class VideoEventHolder(val value: VideoTutorialFlatModel) : VideoEvent
