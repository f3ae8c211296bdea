package unnamed

import java.util.UUID

/** The analysis in progress: the vehicle's card, the problem, its serious signs and the consent. */
data class UiState(
    @JvmField val vehicle: Vehicle = emptyVehicle(),
    @JvmField val symptoms: String = "",
    @JvmField val flags: Set<String> = emptySet(),
    @JvmField val confirmed: Boolean = false,
    @JvmField val pending: Boolean = false,
    @JvmField val step: Int = 0,
    @JvmField val requestKey: String = UUID.randomUUID().toString(),
    @JvmField val consent: Boolean = false,
) {
    /**
     * Defaults throughout but for the arguments whose mask bit is clear: the vehicle (bit 1) taken
     * from the first argument, and the step (bit 32) set to the card step, where a scanned card lands.
     */
    constructor(vehicle: Vehicle?, mask: Int) : this(
        vehicle = if (vehicle == null || mask and 1 != 0) emptyVehicle() else vehicle,
        step = if (mask and 32 != 0) 0 else CARD_STEP,
    )

    @JvmField val selectedSymptoms: Set<String> = flags
    @JvmField val severityFlags: Set<String> = flags
    @JvmField val registrationConfirmed: Boolean = confirmed
    @JvmField val consentGiven: Boolean = consent
    /**
     * requestKey defaults to a new random UUID on each construction. The companion copy keeps the
     * old key only when bit 64 is set.
     */
    @JvmField val idempotencyKey: String = requestKey

    companion object {
        /** The wizard's step with the registration card's fields. */
        const val CARD_STEP = 1

        /** copy in its compiled form: each set bit of mask keeps the state's own value for that argument. */
        @JvmStatic
        fun copy(state: UiState?, vehicle: Vehicle?, symptoms: String?, flags: Set<String>?, confirmed: Boolean, pending: Boolean, step: Int, requestKey: String?, consent: Boolean, mask: Int): UiState {
            // A null state throws NullPointerException. So does a null argument whose mask bit is
            // clear.
            val source = state!!
            return UiState(
                if (mask and 1 != 0) source.vehicle else vehicle!!,
                if (mask and 2 != 0) source.symptoms else symptoms!!,
                if (mask and 4 != 0) source.flags else flags!!,
                if (mask and 8 != 0) source.confirmed else confirmed,
                if (mask and 16 != 0) source.pending else pending,
                if (mask and 32 != 0) source.step else step,
                if (mask and 64 != 0) source.requestKey else requestKey!!,
                if (mask and 128 != 0) source.consent else consent,
            )
        }

        @JvmStatic
        fun emptyVehicle(): Vehicle = Vehicle("", "", "", "", "", "", "", "", "", "", "", "")
    }
}
