package o

/** A tensor's shape as the JavaScript's list of numbers. */
object InverseBindingListener {
    @JvmStatic
    fun Instrument(dims: LongArray): ArrayList<Double> = dims.mapTo(ArrayList()) { it.toDouble() }
}
