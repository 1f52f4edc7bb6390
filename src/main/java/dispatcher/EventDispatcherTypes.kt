package dispatcher

// The batch dispatcher's pieces in this package are the event processor's timer and network steps: they name the
// processor, its batch and the network result by these names.
typealias EventDispatcher = events.EventProcessor
typealias EventBatch = events.EventBatch
typealias DestinationEvent = o.EventDestination
