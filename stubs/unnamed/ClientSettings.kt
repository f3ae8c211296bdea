// Stand-in for Play services' ClientSettings, passed through when an API client is built.
package unnamed

interface ClientSettings
