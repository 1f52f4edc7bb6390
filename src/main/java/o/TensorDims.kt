package o

/** A tensor's shape as the JavaScript's list of numbers. */
object TensorDims {
    @JvmStatic
    fun toJsList(dims: LongArray): ArrayList<Double> = dims.mapTo(ArrayList()) { it.toDouble() }
}
