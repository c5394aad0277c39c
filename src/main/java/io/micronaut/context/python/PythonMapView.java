/*
 * Presents a Python dict, held as a polyglot Value, as a mutable Java Map by forwarding size,
 * lookup, insertion and removal to the Value's hash operations. Keys and values read back are
 * converted with as(Object.class). The entry set walks a Python-side copy of the dict, while
 * setValue and remove on its iterator write through to the live dict.
 */
package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.graalvm.polyglot.Value;
import org.jspecify.annotations.Nullable;

/**
 * A {@link Map} view of a Python dict: reads and writes go to the Python object.
 */
@Internal
final class PythonMapView extends AbstractMap<@Nullable Object, @Nullable Object> implements PythonCollectionView {

    private final Value dict;

    /**
     * @param dict the Python dict
     */
    PythonMapView(Value dict) {
        this.dict = dict;
    }

    @Override
    public Value pythonValue() {
        return dict;
    }

    @Override
    public int size() {
        // The polyglot size is a long and is narrowed to int for the Map contract.
        return (int) dict.getHashSize();
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return dict.hasHashEntry(key);
    }

    @Override
    public @Nullable Object get(@Nullable Object key) {
        // A missing key answers null without a value lookup; a key mapped to Python None also
        // comes back as null after conversion.
        return dict.hasHashEntry(key) ? dict.getHashValue(key).as(Object.class) : null;
    }

    @Override
    public @Nullable Object put(@Nullable Object key, @Nullable Object value) {
        // The old mapping is read before the write so that put can return it as Map requires, null
        // when the key was absent.
        Object previous = get(key);
        dict.putHashEntry(key, value);
        return previous;
    }

    @Override
    public @Nullable Object remove(@Nullable Object key) {
        // The old value is read first for the same reason as in put, so remove costs two Python
        // calls.
        Object previous = get(key);
        dict.removeHashEntry(key);
        return previous;
    }

    @Override
    public Set<Entry<@Nullable Object, @Nullable Object>> entrySet() {
        return new AbstractSet<>() {
            @Override
            public Iterator<Entry<@Nullable Object, @Nullable Object>> iterator() {
                // Iterating a copy made by calling the dict's own copy method means writes to the
                // live dict during iteration do not change the sequence being walked.
                Value entries = dict.invokeMember("copy").getHashEntriesIterator();
                return new Iterator<>() {
                    // Key of the entry most recently returned by next, which remove deletes from
                    // the live dict.
                    private @Nullable Object last;

                    @Override
                    public boolean hasNext() {
                        return entries.hasIteratorNextElement();
                    }

                    @Override
                    public Entry<@Nullable Object, @Nullable Object> next() {
                        Value entry = entries.getIteratorNextElement();
                        // Each element of the hash-entries iterator is a two-element array, with
                        // the key at 0 and the value at 1.
                        Object key = entry.getArrayElement(0).as(Object.class);
                        last = key;
                        return new SimpleEntry<>(key, entry.getArrayElement(1).as(Object.class)) {
                            @Override
                            public @Nullable Object setValue(@Nullable Object value) {
                                // The new value goes to the live dict first; the super call then
                                // updates this entry and returns its old value.
                                dict.putHashEntry(key, value);
                                return super.setValue(value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        // Removal hits the live dict only, so the copy being walked is unaffected
                        // and iteration continues.
                        dict.removeHashEntry(last);
                    }
                };
            }

            @Override
            public int size() {
                // Reports the live dict's size, which can differ from what the copy still holds if
                // the dict changed after iteration began.
                return PythonMapView.this.size();
            }
        };
    }
}
