// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

/** Ready-made {@link SelectionTracker.SelectionPredicate}s. */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    /** Every key may be selected and deselected, any number at once. */
    @NonNull
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                return true;
            }
        };
    }
}
