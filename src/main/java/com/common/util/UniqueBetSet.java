package com.common.util;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Set that keeps the insertion order and tells items apart by equals only, so it also works for
 * items that override equals but not hashCode.
 */
public class UniqueBetSet<E> extends AbstractSet<E> {

    private final List<E> items = new ArrayList<>();

    @Override
    public boolean add(E item) {
        if (items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public boolean remove(Object item) {
        return items.remove(item);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * @return a new list of the items, in insertion order
     */
    public List<E> toList() {
        return new ArrayList<>(items);
    }

    /**
     * @return the items in insertion order
     */
    public List<E> getItems() {
        return toList();
    }
}
