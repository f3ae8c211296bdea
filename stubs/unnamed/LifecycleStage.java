// Stand-in for AndroidX lifecycle's Lifecycle.State, in the same order.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
