// Stand-in for Play services' connection-failed listener.
package unnamed

interface FailedListener
