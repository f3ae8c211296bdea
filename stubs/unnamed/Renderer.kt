// Stand-in for the media library's renderer, which owns the encoder that samples go to.
package unnamed

interface Renderer {
    val encoder: Encoder
}
