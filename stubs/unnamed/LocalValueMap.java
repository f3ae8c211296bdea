// The composition-local map under another name.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public class LocalValueMap extends LocalMap {
    public LocalValueMap(Context context, Configuration configuration, DensityScale density) {
        super(context, configuration, density);
    }
}
