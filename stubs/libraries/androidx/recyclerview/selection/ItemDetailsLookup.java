// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Finds the item under a touch, so that {@link SelectionTracker} can toggle it. */
public abstract class ItemDetailsLookup<K> {

    /** Returns the item under the event, or null when the touch misses every item. */
    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    /** One item: its adapter position and its selection key. */
    public abstract static class ItemDetails<K> {
        /**
         * This stub lacks the library's hasSelectionKey and inDragRegion, so neither can be called
         * or overridden here.
         */
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();

        /**
         * True when a plain tap at this point selects the item even while nothing is selected yet.
         * Once anything is selected, a tap anywhere on an item toggles it.
         */
        public boolean inSelectionHotspot(@NonNull MotionEvent e) {
            return false;
        }
    }
}
