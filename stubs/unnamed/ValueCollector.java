// kotlinx.coroutines' FlowCollector, under its decompiled name.
package unnamed;

public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
