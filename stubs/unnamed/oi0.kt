// kotlinx.coroutines' Job under its short name.
package unnamed

typealias oi0 = kotlinx.coroutines.Job
