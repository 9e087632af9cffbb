/*
 * Null-tolerant list filtering and first-match search, both driven by a caller-supplied Predicate.
 */
package com.common.util;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
	public static <T> List<T> filter(@Nullable List<T> list, @Nullable Predicate<T> predicate) {
		// With no predicate, the input list itself is returned, possibly null, rather than a copy.
		if (predicate == null) {
			return list;
		}

		List<T> output = new ArrayList<>();

		if (list == null) {
			return output;
		}

		// If the predicate throws, the scan ends and the matches found so far are returned.
		try {
			for (T entity : list) {
				if (predicate.test(entity)) {
					output.add(entity);
				}
			}
		} catch (Exception e) {
			LogUtils.printException(e);
		}

		return output;
	}

	@Nullable
	public static <T> T findFirst(@Nullable List<T> list, @Nullable Predicate<T> predicate) {
		if (predicate == null || list == null) {
			return null;
		}

		for (T listEntry : list) {
			if (predicate.test(listEntry)) {
				return listEntry;
			}
		}

		return null;
	}

	public interface Predicate<T> {
		boolean test(@Nullable T t);
	}
}
