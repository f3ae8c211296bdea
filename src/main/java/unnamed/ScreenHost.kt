package unnamed

import android.app.Activity

/** The activity that hosts the screens; it also opens the photo picker for the card scan. */
abstract class ScreenHost : Activity() {
    /** Asks the user for a photo of the registration card; the picked photo goes to the card scan. */
    abstract fun pickCardPhoto()
}
