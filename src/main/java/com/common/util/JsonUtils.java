/*
 * Converts objects to and from JSON with a fresh Gson per call that uses a yyyy-MM-dd date format;
 * any parse failure is logged and yields null.
 */
package com.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {
	private static Gson createGson() {
		return new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
	}

	public static <T> T fromJson(String json, Class<T> classType) {
		try {
			return createGson().fromJson(json, classType);
		} catch (Exception e) {
			LogUtils.printException(e);
			return null;
		}
	}

	public static String toJson(Object object) {
		return createGson().toJson(object);
	}
}
