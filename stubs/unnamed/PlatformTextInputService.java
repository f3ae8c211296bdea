// Compose UI's PlatformTextInputService.
package unnamed;

public interface PlatformTextInputService {
    /** updateState: the editor's value changed from oldValue to newValue. */
    void d(TextFieldValue oldValue, TextFieldValue newValue);
}
