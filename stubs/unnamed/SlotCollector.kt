// The collector that receives each filled slot: kotlinx.coroutines' FlowCollector.
package unnamed

typealias SlotCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
