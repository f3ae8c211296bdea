// Compose pieces: Modifier.padding(horizontal, vertical) with its
// default-argument mask, and a link button that opens its url.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

public final class PaddingAndLinks {
    private PaddingAndLinks() {}

    /** Bit 1 of mask leaves horizontal at 0, bit 2 leaves vertical at 0. */
    public static ModifierChain paddingSymmetricDefaults(ModifierChain modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return modifier.then(new PaddingModifier(h, v, h, v));
    }

    /** A text button that opens url in the browser. */
    public static void LinkButton(String title, String url, Composer composer, int changed) {
        Button view = new Button(composer.context, null, android.R.attr.borderlessButtonStyle);
        view.setAllCaps(false);
        view.setText(title);
        view.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        composer.emit(view, null);
    }
}
