// Stand-in for AndroidX credentials' Play Services provider, as far as its clear-credential success lambda goes.
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import android.util.Log;

import java.util.concurrent.Executor;

import kotlin.Unit;
import unnamed.CredentialCallback;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    /**
     * The success listener of onClearCredential: unless the call was cancelled, reports the empty
     * result to the callback on the executor.
     */
    public static Object $r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback, Void result) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            Log.i("PlayServicesImpl", "The operation has been canceled.");
            return Unit.INSTANCE;
        }
        executor.execute(() -> callback.onResult(null));
        return Unit.INSTANCE;
    }
}
