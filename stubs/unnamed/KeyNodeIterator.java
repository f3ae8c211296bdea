// The persistent hash map's trie-node key iterator (TrieNodeKeysIterator), under its decompiled name.
package unnamed;

public final class KeyNodeIterator extends NodeIterator {
    public final int kind;

    public KeyNodeIterator(int kind) {
        this.kind = kind;
    }
}
