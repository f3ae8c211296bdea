// Stand-in for the persistent hash map builder's keys iterator: walks the builder's keys, removal
// included. The trie path it is given is kept; the stand-in builder has no trie to walk down.
package unnamed;

import java.util.Iterator;

public final class KeysIterator implements Iterator<Object> {
    private final HashMapBuilder builder;
    public final NodeIterator[] path;
    private final Iterator<Object> keys;

    public KeysIterator(HashMapBuilder builder, NodeIterator[] path) {
        this.builder = builder;
        this.path = path;
        this.keys = builder.entries.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
        builder.size = builder.entries.size();
    }
}
