// The composition-local map under its short decompiled name.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class z41 extends LocalValueMap {
    public z41(Context context, Configuration configuration, DensityScale density) {
        super(context, configuration, density);
    }
}
