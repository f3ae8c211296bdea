// Stand-in for Play services' pending result that a result callback is registered on.
package unnamed

interface PendingResult
