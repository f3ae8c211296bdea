// Stand-in for androidx.collection's scatter set iterator state: the index of the slot last handed out.
package unnamed

class SlotStorage {
    @JvmField var currentIndex: Int = -1
}
