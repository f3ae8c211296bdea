// Stand-in for androidx.activity's OnBackPressedCallback: the handling, its dispatcher handlers and its closeables.
package unnamed;

import java.util.ArrayList;

public abstract class BackCallback {
    public final ArrayList<BackEventHandler> handlers = new ArrayList<>();
    public final ArrayList<AutoCloseable> closeables = new ArrayList<>();

    public abstract void handleOnBackPressed();
}
