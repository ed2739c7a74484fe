// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Multi-select over a RecyclerView. A tap on an item (one that the ItemDetailsLookup finds, in its
 * selection hotspot or while anything is selected) toggles its key. Each change is told to the
 * observers, item by item and then once for the whole selection, and the changed rows are
 * rebound.
 */
public final class SelectionTracker<K> {
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    private SelectionTracker(Builder<K> builder) {
        selectionId = builder.selectionId;
        recyclerView = builder.recyclerView;
        keyProvider = builder.keyProvider;
        detailsLookup = builder.detailsLookup;
        storage = builder.storage;
        predicate = builder.predicate;
        recyclerView.addOnItemTouchListener(new TapListener());
    }

    public boolean isSelected(@Nullable K key) {
        return key != null && selection.contains(key);
    }

    public void addObserver(@NonNull SelectionObserver<K> observer) {
        observers.add(observer);
    }

    /** The live selection; it changes as the tracker does. */
    @NonNull
    public Selection<K> getSelection() {
        return selection;
    }

    /** Sets every key to the given state; returns true when any of them changed. */
    public boolean setItemsSelected(@NonNull Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= setItemState(key, selected);
        }
        if (changed) {
            for (SelectionObserver<K> observer : observers) {
                observer.onSelectionChanged();
            }
        }
        return changed;
    }

    public void onSaveInstanceState(@NonNull Bundle state) {
        storage.save(state, bundleName(), selection);
    }

    /** Puts back the selection saved under this tracker's id, if the bundle holds one. */
    public void onRestoreInstanceState(@Nullable Bundle state) {
        if (state == null) {
            return;
        }
        List<K> keys = storage.restore(state, bundleName());
        if (keys == null) {
            return;
        }
        selection.clear();
        for (K key : keys) {
            if (key != null && predicate.canSetStateForKey(key, true)) {
                selection.add(key);
            }
        }
        // Observers hear nothing of a restore in this stub, unlike the library, which calls their
        // onSelectionRestored.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private String bundleName() {
        return "selection-tracker:" + selectionId;
    }

    private boolean setItemState(@Nullable K key, boolean selected) {
        if (key == null || selection.contains(key) == selected
                || !predicate.canSetStateForKey(key, selected)) {
            return false;
        }
        if (selected) {
            selection.add(key);
        } else {
            selection.remove(key);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = keyProvider.getPosition(key);
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
        return true;
    }

    private void onTap(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        if (details == null || details.getPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        K key = details.getSelectionKey();
        // Only a tap changes the selection in this stub, and only in the hotspot or while
        // something is already selected. In the library, a long press on an item also selects it
        // and starts a selection.
        if (key != null && (!selection.isEmpty() || details.inSelectionHotspot(e))) {
            setItemsSelected(Collections.singletonList(key), !selection.contains(key));
        }
    }

    /** Watches the RecyclerView's touches for taps; it never takes them from the rows. */
    private final class TapListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        private boolean tracking;
        private float downX;
        private float downY;

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    tracking = true;
                    downX = e.getX();
                    downY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(e.getX() - downX) > touchSlop || Math.abs(e.getY() - downY) > touchSlop) {
                        tracking = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (tracking) {
                        tracking = false;
                        onTap(e);
                    }
                    break;
                default:
                    // a cancel or a second finger ends the tap
                    tracking = false;
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept) {
                tracking = false;
            }
        }
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        @NonNull
        public SelectionTracker<K> build() {
            return new SelectionTracker<>(this);
        }
    }

    /** Told of every change: each key as it changes, then the selection as a whole. */
    public abstract static class SelectionObserver<K> {
        /**
         * The library's observer also has onSelectionRefresh and onSelectionRestored; this stub
         * has and calls only these two.
         */
        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which keys may change state. */
    public abstract static class SelectionPredicate<K> {
        /**
         * The library's predicate must also answer canSetStateAtPosition and canSelectMultiple.
         * This stub asks only about keys, so nothing here limits a tracker to one item.
         */
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);
    }
}
