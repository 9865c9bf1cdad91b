package weights

/**
 * The dequantized weight table that CommonUtils.reorderWeights reads beside the loaded weights;
 * empty until a model's table is put in.
 */
object WeightTable {
    var weights: Array<FloatArray> = emptyArray()
}
