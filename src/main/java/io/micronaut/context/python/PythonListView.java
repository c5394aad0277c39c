/*
 * Adapts a Python list Value to java.util.List on top of AbstractList: size, get, set, add and
 * remove go straight to the Python object, and AbstractList builds iteration, search and the other
 * operations on them. RandomAccess tells index-based algorithms that get by index is cheap.
 */
package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.util.AbstractList;
import java.util.Objects;
import java.util.RandomAccess;

import org.graalvm.polyglot.Value;
import org.jspecify.annotations.Nullable;

/**
 * A {@link java.util.List} view of a Python list: reads and writes go to the Python object.
 */
@Internal
final class PythonListView extends AbstractList<@Nullable Object> implements PythonCollectionView, RandomAccess {

    private final Value list;

    /**
     * @param list the Python list
     */
    PythonListView(Value list) {
        this.list = list;
    }

    @Override
    public Value pythonValue() {
        return list;
    }

    @Override
    public int size() {
        // The array size is a long; the cast truncates sizes beyond Integer.MAX_VALUE.
        return (int) list.getArraySize();
    }

    @Override
    public @Nullable Object get(int index) {
        // Each read converts the element afresh with as(Object.class), through the context's host
        // access mappings.
        return list.getArrayElement(index).as(Object.class);
    }

    @Override
    public @Nullable Object set(int index, @Nullable Object element) {
        Object previous = get(index);
        list.setArrayElement(index, element);
        return previous;
    }

    @Override
    public void add(int index, @Nullable Object element) {
        // size() + 1 allows index equal to size, which appends; the check gives Java's
        // IndexOutOfBoundsException where Python's insert would quietly clamp an out-of-range
        // index.
        Objects.checkIndex(index, size() + 1);
        list.invokeMember("insert", index, element);
        modCount++;
    }

    @Override
    public @Nullable Object remove(int index) {
        // Without this check a negative index would pop from the end in Python, so -1 would remove
        // the last element.
        Objects.checkIndex(index, size());
        // Counting the change lets AbstractList iterators fail fast when the list is changed
        // during iteration.
        modCount++;
        return list.invokeMember("pop", index).as(Object.class);
    }
}
