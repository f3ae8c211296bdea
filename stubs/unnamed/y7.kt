// Stand-in for Compose UI's PlatformTextInputSession: its view (f) and startInputMethod in compiled form (a).
package unnamed

interface y7 {
    val f: android.view.View

    fun a(request: am0, continuation: bs): Any?
}
