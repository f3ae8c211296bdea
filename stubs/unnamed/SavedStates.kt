// Stand-in for Compose's rememberSaveable.
package unnamed

import androidx.compose.runtime.saveable.Saver

object SavedStates {
    /**
     * Remembers the value that init creates. The stand-in composer has no saved-state registry, so
     * saver and inputs (which would restore and re-key the value) are not consulted.
     */
    @JvmStatic
    fun rememberSaved(inputs: Array<Any?>, saver: Saver<*, *>, init: ValueFactory, composer: UiComposer, changed: Int, defaults: Int): Any? {
        var value = composer.rememberedValue()
        if (value === ComposerSentinels.EMPTY) {
            value = init.create(CreationKey.Empty)
            composer.updateRememberedValue(value)
        }
        return value
    }
}
