// Stand-in for the coroutine library's Android handler dispatcher, reduced to its handler.
package unnamed;

import android.os.Handler;

public class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}
