package app.suspend

import app.params.Params
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that hands the params to the holder's processor and returns its result. */
class SuspendCallLambda(val holder: Holder, val params: Params) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Read on every invocation, so later changes to holder's processor take effect.
        val work = holder.processor
        return work.process(params)
    }
}
