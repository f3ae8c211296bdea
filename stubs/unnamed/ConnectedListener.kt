// Stand-in for Play services' connection callbacks (connected).
package unnamed

interface ConnectedListener
