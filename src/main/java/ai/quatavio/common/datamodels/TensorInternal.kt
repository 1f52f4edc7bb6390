/*
 * Stores a named tensor's data as one of five primitive array kinds or a ByteBuffer, plus its
 * shape, and reports an ONNX-style element type for it. A tensor is written once: setData
 * dispatches on the runtime class to one typed setter, which marks the object initialized, stores
 * the array and shape, and derives typeI from whichever field is now non-null. Readers then use
 * getType, the typed getters, or getData, which picks a getter by typeI. A second write of any
 * kind throws.
 */
package ai.quatavio.common.datamodels

import java.nio.ByteBuffer

/**
 * TensorInternal holds the typed data and shape of a named tensor.
 * **/
class TensorInternal internal constructor(val name: String = "") {
    /**
     * TensorInternal.TYPE is enum with possible types
     * **/
    enum class TYPE {
        /**
         * Order matters: typeI stores an ordinal, and getType indexes TYPE.values() by it, so
         * inserting or reordering constants changes what stored values mean.
         */
        ONNX_TENSOR_ELEMENT_DATA_TYPE_UNDEFINED,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_FLOAT,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_UINT8,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_INT8,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_UINT16,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_INT16,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_INT32,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_INT64,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_STRING,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_BOOL,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_FLOAT16,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_DOUBLE,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_UINT32,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_UINT64,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_COMPLEX64,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_COMPLEX128,
        ONNX_TENSOR_ELEMENT_DATA_TYPE_BFLOAT16, /**< Non-IEEE floating-point format based on IEEE754 single-precision
										  */
    }

    /**
     * Set by the first successful setter and never cleared, so every later setter call throws.
     */
    private var initializedStatus = false
    /**
     * Holds an ordinal of TYPE, not the enum itself; it is public and writable, getData switches
     * on it directly, and getType also checks initializedStatus.
     */
    var typeI = TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_UNDEFINED.ordinal

    private var dataAsIntArray: IntArray? = null
    private var dataAsFloatArray: FloatArray? = null
    private var dataAsDoubleArray: DoubleArray? = null
    private var dataAsBoolArray: BooleanArray? = null
    private var dataAsLongArray: LongArray? = null
    private var dataAsByteArray: ByteBuffer? = null
    private var shapeInternal = intArrayOf()

    fun getShape(): IntArray {
        return shapeInternal
    }

    fun getType(): TYPE {
        // Converts the stored ordinal back through TYPE.values(); an out-of-range typeI would
        // throw ArrayIndexOutOfBoundsException.
        return if (initializedStatus) TYPE.values()[typeI]
        else TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_UNDEFINED
    }

    /**
     * Dispatch goes by runtime class, so an Array<Int> or a List is not an IntArray and falls to
     * the else branch, which throws ExceptionInInitializerError; shape is kept as the same array
     * object, not copied.
     */
    fun setData(array: Any, shape: IntArray) {
        when (array) {
            is IntArray -> setDataAsIntArray(array, shape)
            is FloatArray -> setDataAsFloatArray(array, shape)
            is DoubleArray -> setDataAsDoubleArray(array, shape)
            is BooleanArray -> setDataAsBoolArray(array, shape)
            is LongArray -> setDataAsLongArray(array, shape)
            is ByteBuffer -> setDataAsByteArray(array, shape)
            else -> setDataAsUndefined()
        }
    }

    /**
     * Boxes the primitive array into a new object array, e.g. intArrayOf(1, 2) becomes an
     * Array<Int> of [1, 2]. For an uninitialized tensor typeI is UNDEFINED, so the result is a
     * one-element array holding null rather than an exception.
     */
    fun getData(): Array<out Any?> {
        return when (typeI) {
            TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_INT32.ordinal -> getDataAsIntArray().toTypedArray()
            TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_FLOAT.ordinal -> getDataAsFloatArray().toTypedArray()
            TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_DOUBLE.ordinal -> getDataAsDoubleArray().toTypedArray()
            TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_BOOL.ordinal -> getDataAsBoolArray().toTypedArray()
            TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_INT64.ordinal -> getDataAsLongArray().toTypedArray()
            TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_UINT8.ordinal -> getDataAsByteArray().toTypedArray()
            else -> arrayOf<Int?>(null)
        }
    }

    @Throws(ExceptionInInitializerError::class)
    fun setDataAsFloatArray(array: FloatArray, shape: IntArray) {
        // The flag is set before typeI is computed because getDataType returns UNDEFINED while it
        // is false; every setter follows this same order.
        if (initializedStatus) throw ExceptionInInitializerError("cannot re-set already initialized error")
        initializedStatus = true
        dataAsFloatArray = array
        shapeInternal = shape
        typeI = getDataType()
    }

    @Throws(ExceptionInInitializerError::class)
    fun setDataAsByteArray(array: ByteBuffer, shape: IntArray) {
        if (initializedStatus) throw ExceptionInInitializerError("cannot re-set already initialized error")
        initializedStatus = true
        dataAsByteArray = array
        shapeInternal = shape
        typeI = getDataType()
    }

    fun setDataAsIntArray(array: IntArray, shape: IntArray) {
        if (initializedStatus) throw ExceptionInInitializerError("cannot re-set already initialized error")
        initializedStatus = true
        dataAsIntArray = array
        shapeInternal = shape
        typeI = getDataType()
    }

    fun setDataAsBoolArray(array: BooleanArray, shape: IntArray) {
        if (initializedStatus) throw ExceptionInInitializerError("cannot re-set already initialized error")
        initializedStatus = true
        dataAsBoolArray = array
        shapeInternal = shape
        typeI = getDataType()
    }

    fun setDataAsDoubleArray(array: DoubleArray, shape: IntArray) {
        if (initializedStatus) throw ExceptionInInitializerError("cannot re-set already initialized error")
        initializedStatus = true
        dataAsDoubleArray = array
        shapeInternal = shape
        typeI = getDataType()
    }

    fun setDataAsLongArray(array: LongArray, shape: IntArray) {
        if (initializedStatus) throw ExceptionInInitializerError("Cannot re-set already initialized error")
        initializedStatus = true
        dataAsLongArray = array
        shapeInternal = shape
        typeI = getDataType()
    }

    private fun setDataAsUndefined() {
        // ExceptionInInitializerError is an Error, not an Exception, so handlers catching
        // Exception will not intercept it.
        throw ExceptionInInitializerError("Invalid data type passed. We only support Int, Int64, Float, Double and Bool")
    }

    fun getDataAsFloatArray(): FloatArray {
        // Each typed getter throws UninitializedPropertyAccessException unless its own setter was
        // used, e.g. calling this on a tensor built from an IntArray.
        return dataAsFloatArray ?: throw UninitializedPropertyAccessException("lateinit property dataAsFloatArray has not been initialized")
    }

    fun getDataAsIntArray(): IntArray {
        return dataAsIntArray ?: throw UninitializedPropertyAccessException("lateinit property dataAsIntArray has not been initialized")
    }

    fun getDataAsDoubleArray(): DoubleArray {
        return dataAsDoubleArray ?: throw UninitializedPropertyAccessException("lateinit property dataAsDoubleArray has not been initialized")
    }

    fun getDataAsBoolArray(): BooleanArray {
        return dataAsBoolArray ?: throw UninitializedPropertyAccessException("lateinit property dataAsBoolArray has not been initialized")
    }

    fun getDataAsLongArray(): LongArray {
        return dataAsLongArray ?: throw UninitializedPropertyAccessException("lateinit property dataAsLongArray has not been initialized")
    }

    fun getDataAsByteArray(): ByteArray {
        // ByteBuffer.array() returns the whole backing array regardless of position and limit, and
        // throws for direct or read-only buffers, which have no accessible array.
        return dataAsByteArray?.array() ?: throw UninitializedPropertyAccessException("lateinit property dataAsByteArray has not been initialized")
    }

    /**
     * Only one data field can be non-null because setters refuse a second write, so the order of
     * the checks only decides which branch is reached, not the outcome.
     */
    private fun getDataType(): Int {
        if (!initializedStatus) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_UNDEFINED.ordinal
        if (dataAsIntArray != null) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_INT32.ordinal
        else if (dataAsFloatArray != null) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_FLOAT.ordinal
        else if (dataAsDoubleArray != null) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_DOUBLE.ordinal
        else if (dataAsBoolArray != null) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_BOOL.ordinal
        else if (dataAsLongArray != null) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_INT64.ordinal
        else if (dataAsByteArray != null) return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_UINT8.ordinal
        return TYPE.ONNX_TENSOR_ELEMENT_DATA_TYPE_UNDEFINED.ordinal
    }
}
