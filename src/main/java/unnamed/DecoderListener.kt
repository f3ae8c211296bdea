package unnamed

import android.graphics.ImageDecoder

/** Decodes the card's photo into plain memory, so that its pixels can be cropped and read. */
class DecoderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Hardware bitmaps do not allow reading or copying pixels, so the software allocator is
        // used.
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
