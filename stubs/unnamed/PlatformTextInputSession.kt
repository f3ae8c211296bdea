// Stand-in for Compose UI's PlatformTextInputSession: its view (f) and startInputMethod in compiled form (a).
package unnamed

interface PlatformTextInputSession {
    val f: android.view.View

    fun a(request: LegacyTextInputMethodRequest, continuation: Continuation): Any?
}
