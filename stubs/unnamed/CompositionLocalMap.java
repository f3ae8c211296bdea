// The composition-local map.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class CompositionLocalMap extends LocalValueMap {
    public CompositionLocalMap(Context context, Configuration configuration, DensityScale density) {
        super(context, configuration, density);
    }
}
