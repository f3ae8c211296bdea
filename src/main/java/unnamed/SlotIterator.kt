package unnamed

class SlotIterator(
    private val owner: DataWords,
    private val storage: SlotStorage,
) {
    suspend operator fun invoke(collector: SlotCollector) {
        // Each control word holds eight slot bytes; a byte below 0x80 marks a filled slot.
        val words = owner.table.metadata
        // The final metadata word is never scanned, and fewer than two words means nothing to
        // visit.
        val lastWordIndex = words.size - 2
        if (lastWordIndex < 0) return

        var group = 0
        while (true) {
            var control = words[group]

            // Skip words in which every slot is empty or deleted.
            if (((control.inv() shl 7) and control and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last word may hold fewer than eight real slots.
                val slotCount = 8 - ((group - lastWordIndex).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    if ((control and 0xFFL) < 128L) {
                        // For example, group 2 and slot 3 give index 19.
                        val index = (group shl 3) + slot
                        // Set before emitting so the collector can see which slot it received.
                        storage.currentIndex = index
                        collector.emit(owner.table.slots[index])
                    }
                    control = control shr 8
                }
                // Only the last word has seven slots, so this ends the scan there.
                if (slotCount != 8) return
            }

            if (group == lastWordIndex) return
            group++
        }
    }
}
