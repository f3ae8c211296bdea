// Stand-in for the persistent hash map builder's entries iterator: walks the builder's entries, removal included.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntriesIterator implements Iterator<Object> {
    private final HashMapBuilder builder;
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntriesIterator(HashMapBuilder builder) {
        this.builder = builder;
        this.entries = builder.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
        builder.size = builder.entries.size();
    }
}
