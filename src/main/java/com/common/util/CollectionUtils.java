/*
 * Collection helpers that turn any collection into a list and keep the elements of one collection
 * that another contains.
 */
package com.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {
	
	public static <E> List<E> toList(Collection<? extends E> collection) {
		// An existing List is returned as is, not copied, so changes to the result change the
		// argument.
		if (collection instanceof List<?>) {
			return (List<E>) collection;
		} else {
			List<E> list = new ArrayList<>();
			Iterator<? extends E> iterator = collection.iterator();
			
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
			
			return list;
		}	
	}	
	
	/**
	 * Keeps c1's order and duplicates: [a, b, a] intersected with [a] gives [a, a].
	 */
	public static <E> List<E> intersect(Collection<? extends E> c1, Collection<? extends E> c2) {
		List<E> inter = new ArrayList<>();
		
		Iterator<? extends E> iterator = c1.iterator();
		while (iterator.hasNext()) {
			E e = iterator.next();
			if (c2.contains(e)) {
				inter.add(e);
			}
		}
		
		return inter;
	}
}
