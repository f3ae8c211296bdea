// The persistent hash map's trie-node iterator base (TrieNodeBaseIterator), under its decompiled name.
package unnamed;

public abstract class NodeIterator {
}
