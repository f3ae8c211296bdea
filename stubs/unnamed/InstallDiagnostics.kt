// Stand-in for the profile installer's diagnostics callback that DeviceProofProvider implements.
package unnamed

interface InstallDiagnostics {
    fun logProfileDiagnostic()

    fun logResult(code: Int, error: Any?)
}
