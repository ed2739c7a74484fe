// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Writes a selection's keys into a Bundle and reads them back. */
public abstract class StorageStrategy<K> {

    /**
     * The library's strategy turns a Selection into a Bundle of its own and back; this stub writes
     * into the caller's bundle under a name.
     */
    abstract void save(@NonNull Bundle state, @NonNull String name, @NonNull Iterable<K> keys);

    /** The keys saved under name, or null when the bundle holds none. */
    @Nullable
    abstract List<K> restore(@NonNull Bundle state, @NonNull String name);

    /** Storage for String keys, kept as a string array list. */
    @NonNull
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
            @Override
            void save(@NonNull Bundle state, @NonNull String name, @NonNull Iterable<String> keys) {
                ArrayList<String> list = new ArrayList<>();
                for (String key : keys) {
                    list.add(key);
                }
                state.putStringArrayList(name, list);
            }

            @Nullable
            @Override
            List<String> restore(@NonNull Bundle state, @NonNull String name) {
                return state.getStringArrayList(name);
            }
        };
    }
}
