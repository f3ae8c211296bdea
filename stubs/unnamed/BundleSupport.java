// Compose UI's Android rule for which values a saveable state registry can put in a Bundle.
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import java.io.Serializable;

public final class BundleSupport {
    private BundleSupport() {
    }

    private static final Class<?>[] ACCEPTABLE_CLASSES = {
            Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class
    };

    public static boolean canBeSavedToBundle(Object value) {
        // A snapshot state is saved through its value, and only with one of the standard policies.
        if (value instanceof SnapshotMutableState) {
            SnapshotMutableState<?> state = (SnapshotMutableState<?>) value;
            SnapshotMutationPolicy<?> policy = state.getPolicy();
            if (policy == SnapshotStateKt.neverEqualPolicy() || policy == SnapshotStateKt.structuralEqualityPolicy()
                    || policy == SnapshotStateKt.referentialEqualityPolicy()) {
                Object stateValue = state.getValue();
                return stateValue == null || canBeSavedToBundle(stateValue);
            }
            return false;
        }
        // Kotlin lambdas are Serializable but fail when really saved.
        if (value instanceof kotlin.Function && value instanceof Serializable) {
            return false;
        }
        for (Class<?> acceptable : ACCEPTABLE_CLASSES) {
            if (acceptable.isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
