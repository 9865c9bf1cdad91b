package model

import geometry.Frame

/**
 * A mesh read by ViewUtils.parseBinaryModel: its parts, in the order they were read.
 */
class BoneSet(val frames: Array<Frame?>)
