// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Maps adapter positions to selection keys and back. */
public abstract class ItemKeyProvider<K> {
    /** Keys are asked for only while their items are bound; every lookup here is on demand. */
    public static final int SCOPE_CACHED = 1;

    /**
     * Scope is ignored, unlike the library, which keeps and checks it.
     */
    protected ItemKeyProvider(int scope) {
    }

    @Nullable
    public abstract K getKey(int position);

    /** Returns the key's adapter position, or RecyclerView.NO_POSITION when it is not shown. */
    public abstract int getPosition(@NonNull K key);
}
