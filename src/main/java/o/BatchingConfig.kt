package o

/** The events plugin's batches: in-house events are sent when batchSize wait, and every batchInterval ms. */
class BatchingConfig(val batchSize: Int, val batchInterval: Long)
