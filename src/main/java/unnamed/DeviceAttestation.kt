package unnamed

/**
 * The attestation headers of one call: the device proof for pathAndQuery and its body, signed for
 * the token's user, obtained through the device client that deviceClient supplies.
 */
suspend fun DeviceProofProvider.attestHeaders(
    pathAndQuery: String,
    body: String?,
    token: String,
    deviceClient: suspend () -> DeviceApiClient
): Map<String, String> = fetchDeviceProof(pathAndQuery, body, token, deviceClient()).orEmpty()
