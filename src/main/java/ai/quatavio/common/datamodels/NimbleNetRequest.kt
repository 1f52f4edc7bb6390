/*
 * Builds a request from named input values and optional named lists of preprocessor settings. The
 * constructor wraps each input in a TensorInternal with an empty shape, appending in map iteration
 * order, then converts the preprocessor map into PreprocessorInternal entries; the two counters
 * track how many of each were added.
 */
package ai.quatavio.common.datamodels

class NimbleNetRequest {
    var numInputs: Int
    var numPreprocessorInputs: Int
    val inputs = ArrayList<TensorInternal>()
    var preprocessorInputs = ArrayList<PreprocessorInternal>()
    private constructor() {
        numInputs = 0
        numPreprocessorInputs = 0
    }

    constructor(inputPairs: Map<String, Any>, micPreprocessorsMap: Map<String, List<Map<String, Any>>>?) : this() {
        for ((i, entry) in inputPairs.entries.withIndex()) {
            val tensor = TensorInternal(entry.key)
            // Values of an unsupported type make setData throw ExceptionInInitializerError, which
            // aborts construction.
            tensor.setData(entry.value, intArrayOf())
            inputs.add(i, tensor)
            numInputs++
        }
        populatePreprocessorInputs(micPreprocessorsMap)
    }

    private fun populatePreprocessorInputs(micPreprocessorsMap: Map<String, List<Map<String, Any>>>?) {
        val mapOfPreProcessors = micPreprocessorsMap ?: emptyMap()
        for ((key, preProcessor) in mapOfPreProcessors) {
            var i = 0
            var numDataPreprocessors = ArrayList<Int>()
            var preprocessorsDataKeys = ArrayList<Array<String>>()
            var preprocessorsDataValues = ArrayList<Array<String>>()
            // Example: {"mic": [{"a": 1, "b": "x"}, {"c": 2.5}]} gives one entry with count 2,
            // sizes [2, 1], keys [[a, b], [c]] and values [[1, x], [2.5]].
            for (singlePreprocessor in preProcessor) {
                val keysForSinglePreprocessor = singlePreprocessor.keys.toTypedArray()
                preprocessorsDataKeys.add(keysForSinglePreprocessor)

                preprocessorsDataValues.add(singlePreprocessor.values.map { it.toString() }.toTypedArray())
                numDataPreprocessors.add(singlePreprocessor.values.size)
                i++
            }
            preprocessorInputs.add(PreprocessorInternal(key, i, numDataPreprocessors.toTypedArray(), preprocessorsDataKeys.toTypedArray(), preprocessorsDataValues.toTypedArray()))
        }
        // A null map leaves no entries and a zero count.
        numPreprocessorInputs = mapOfPreProcessors.keys.size
    }
}
