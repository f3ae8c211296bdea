// Stand-in for AndroidX Fragment's FragmentManager, as far as its activity-event listeners go: the
// parent-added check and the dispatch of each event to the added fragments.
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;

public final class FragmentHost {
    public final Context context;
    public final ArrayList<ComponentCallbacks> fragments = new ArrayList<>();
    /** Whether the parent (activity or fragment) that hosts this manager is added. */
    public boolean parentAdded;
    public boolean inMultiWindowMode;
    public boolean inPictureInPictureMode;

    public FragmentHost(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return parentAdded;
    }

    /** Hands the host's current configuration to each added fragment. */
    public void dispatchConfigurationChanged(boolean recursive) {
        Configuration configuration = context.getResources().getConfiguration();
        for (ComponentCallbacks fragment : fragments) {
            fragment.onConfigurationChanged(configuration);
        }
    }

    public void dispatchLowMemory(boolean recursive) {
        for (ComponentCallbacks fragment : fragments) {
            fragment.onLowMemory();
        }
    }

    public void dispatchMultiWindowModeChanged(boolean inMultiWindowMode) {
        // Only stores the flag, unlike FragmentManager, which passes the change on to each added
        // fragment.
        this.inMultiWindowMode = inMultiWindowMode;
    }

    public void dispatchPictureInPictureModeChanged(boolean inPictureInPictureMode) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }
}
