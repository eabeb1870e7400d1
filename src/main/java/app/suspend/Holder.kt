/*
 * Holds a swappable suspend processor. Because processor is a var, a call built on the holder
 * earlier still runs whichever processor is set when the call executes.
 */
package app.suspend

import app.params.Params

/** Holds the processor that SuspendCallLambda calls; the library's caller hands it in and may swap it. */
class Holder(var processor: Processor) {

    /** Does the work of a call for its params and returns the result. */
    fun interface Processor {
        suspend fun process(params: Params): Any?
    }
}
