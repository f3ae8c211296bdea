// Stand-in for the library's holder of a background executor.
package unnamed

import java.util.concurrent.Executor

class ExecutorHolder(@JvmField val executor: Executor)
