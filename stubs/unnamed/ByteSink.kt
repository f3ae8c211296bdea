// Stand-in for the media library's output that sample bytes are written to.
package unnamed

interface ByteSink
