package unnamed

/** The main column's view of the view model, for going back between screens. */
interface Navigator
