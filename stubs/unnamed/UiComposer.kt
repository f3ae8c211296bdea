// Stand-in for the Compose runtime's Composer (minimal: the members Base64Util calls; the composer helper owns the full one).
package unnamed

interface UiComposer {
    fun startRestartGroup(key: Int)

    fun endRestartGroup(): RestartScope?

    fun shouldExecute(parametersChanged: Int, flags: Boolean): Boolean

    fun skipToGroupEnd()

    fun startDefaults()

    fun endDefaults()

    fun isDefaultsInvalid(): Boolean

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changedInt(value: Int): Boolean

    fun changedLong(value: Long): Boolean

    fun changedValue(value: Any?): Boolean

    fun changedInstance(value: Any?): Boolean

    fun consume(key: Any?): Any?
}
