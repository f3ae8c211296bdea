// Stand-in for the event transport's synchronization guard: a section that runs inside its database lock.
package unnamed

interface GuardedSection {
    fun flushEvents(): Any?
}
