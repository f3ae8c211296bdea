package unnamed

/** The app's colours (packed as Compose colours: ARGB in the high 32 bits). */
object AppColors {
    /**
     * Each colour packs an ARGB int whose top byte 0xFF makes it opaque.
     */
    @JvmField val primary: Long = UiHelpers.c(0xFF1F4E79.toInt())
    @JvmField val secondary: Long = UiHelpers.c(0xFF5F6B7A.toInt())
    @JvmField val danger: Long = UiHelpers.c(0xFFB3261E.toInt())
}
