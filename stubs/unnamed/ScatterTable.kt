// Stand-in for androidx.collection's scatter set storage: control words (one byte per slot) and the slots.
package unnamed

class ScatterTable(
    /** Eight control bytes per word; a byte below 0x80 marks a filled slot. */
    @JvmField val metadata: LongArray,
    @JvmField val slots: Array<Any?>,
)
