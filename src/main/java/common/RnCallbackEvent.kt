package common

import shared.RnCallbackRegistry

/** A native callback to answer (its id and the answer), as a contest screen's data event (1009). */
class RnCallbackEvent(val callbackId: String, val result: RnCallbackRegistry.Result)
