// kotlinx.coroutines' flow { } (kind 14) over a compiled FlowCollector block.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class SafeFlow(block: Any?, kind: Int) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
