// Stand-in for Compose UI's Measurable.
package unnamed;

public interface MeasurableNode {
    MeasuredItem measure(long constraints);
}
