/*
 * Looks up three hidden list-view methods once, when the class loads, and makes them accessible.
 * reflectionAvailable records whether every lookup succeeded.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {

    public static final boolean reflectionAvailable;
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;

    static {
        // A failed lookup leaves this false. Methods found before the failure stay assigned, and
        // the ones after it stay null.
        boolean available = false;
        try {
            positionSelectorMethod = AbsListView.class.getDeclaredMethod(
                    "positionSelector",
                    int.class,
                    View.class,
                    boolean.class,
                    float.class,
                    float.class
            );
            positionSelectorMethod.setAccessible(true);
            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[]{int.class});
            setSelectedPositionIntMethod.setAccessible(true);

            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[]{int.class});
            setNextSelectedPositionIntMethod.setAccessible(true);

            available = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // This is set only here, so callers should check it before invoking any of the Method
        // fields.
        reflectionAvailable = available;
    }
}
