// Stand-in for the Compose runtime's composition-local map (the values that the composer provides).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public class LocalValues {
    public final Context context;
    public final Configuration configuration;
    public final DensityScale density;

    public LocalValues(Context context, Configuration configuration, DensityScale density) {
        this.context = context;
        this.configuration = configuration;
        this.density = density;
    }

    /** The value provided for a composition local key. */
    public Object get(Object key) {
        if (key == UiLocals.DENSITY) return density;
        if (key == AndroidCompositionLocals.a) return configuration;
        if (key == AndroidCompositionLocals.b) return context;
        // Other keys throw here instead of their default.
        throw new IllegalStateException("No value provided for " + key);
    }
}
