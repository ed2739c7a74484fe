// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys a {@link SelectionTracker} holds selected, in the order they were selected. */
public final class Selection<K> implements Iterable<K> {
    private final Set<K> keys = new LinkedHashSet<>();

    Selection() {
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<K> iterator() {
        return Collections.unmodifiableSet(keys).iterator();
    }

    /**
     * Package-private here but public in the library, which also has size, missing in this stub.
     */
    boolean contains(K key) {
        return keys.contains(key);
    }

    boolean add(K key) {
        return keys.add(key);
    }

    boolean remove(K key) {
        return keys.remove(key);
    }

    void clear() {
        keys.clear();
    }
}
