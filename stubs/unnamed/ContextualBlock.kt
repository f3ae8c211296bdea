// Stand-in for the compiled lambda that runs a suspend block with the caller's coroutine context.
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextualBlock(@JvmField val context: CoroutineContext, @JvmField val block: SuspendBlock, @JvmField val completion: Continuation?)
