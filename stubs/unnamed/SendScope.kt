// Where the watched duration scale values go: kotlinx.coroutines' SendChannel (a producer scope is one).
package unnamed

typealias SendScope = kotlinx.coroutines.channels.SendChannel<Float>
