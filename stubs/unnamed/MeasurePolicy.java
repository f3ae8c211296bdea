// Stand-in for Compose UI's MeasurePolicy (its real measure method takes an inline Constraints, so Java sees it as a long).
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
