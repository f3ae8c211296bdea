// A compiled suspend lambda with a receiver: (receiver, continuation) -> result.
package unnamed

typealias SuspendBlock = BinaryFunction
