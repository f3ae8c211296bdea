/*
 * Runs the email sign-in flow on VehicleAnalysisViewModel. sendEmailCode normalises the address,
 * asks the server to mail a code and starts a 60-second cooldown. confirmEmailCode signs in with
 * the stored address and the code, then reloads account data. If an API call fails, it throws
 * before the state changes that follow it.
 */
package unnamed

import org.json.JSONObject

suspend fun VehicleAnalysisViewModel.sendEmailCode(rawEmail: String) {
        // The trimmed, lower-cased address is stored first because confirmEmailCode reads it back
        // and takes no email argument.
        emailAddressDraft.value = rawEmail.trim().lowercase()
        apiClient.callApi("/v1/auth/android/email/send", "POST", JSONObject().put("email", emailAddressDraft.value), false)
        emailCodeSubmitting.value = true
        // The cooldown deadline is 60,000 ms after the send call returns.
        cooldownUntilMillis.longValue = System.currentTimeMillis() + 60_000
        showStatus("Consultez votre boîte mail et les indésirables pour retrouver le code.")
    }

suspend fun VehicleAnalysisViewModel.confirmEmailCode(rawCode: String) {
        val emailAddress = emailAddressDraft.value
        apiClient.signInWithEmailCode(emailAddress, rawCode)
        loadAccountData()
        setSignedIn(true)
        emailCodeSubmitting.value = false
        // Remaining usage is set to 0 for a premium profile and to 2 otherwise, read after
        // loadAccountData has run.
        usageRemaining.intValue = if (currentProfile.isPremium) 0 else 2
        restoreAnalysis()
    }

suspend fun VehicleAnalysisViewModel.verifyEmailAddress(rawCode: String) {
        val emailBody = JSONObject().put("code", rawCode)
        apiClient.callApi("/v1/email/verify", "POST", emailBody)
        loadAccountData()
        showStatus("Votre adresse email est confirmée.")
    }
