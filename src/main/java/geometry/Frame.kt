package geometry

/**
 * One part of a mesh read by ViewUtils.parseBinaryModel: its texture id and draw mode, then three
 * position values and two texture coordinates per vertex.
 */
class Frame(
    val textureId: Int,
    val mode: Int,
    val vertices: FloatArray,
    val textureCoords: FloatArray
)
