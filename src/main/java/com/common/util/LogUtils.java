/*
 * Debug-only logging: every method returns at once unless CommonApplication.isDebug() is true, so
 * release builds neither log, print stack traces nor throw.
 */
package com.common.util;

import android.util.Log;

import com.common.app.CommonApplication;

public class LogUtils {

	public static void logError(String tag, String error) {
		if (!CommonApplication.isDebug()) {
			return;
		}

		try {
			Log.e(tag, error);
		} catch (Exception e) {
			LogUtils.printException(e);
		}
	}

	public static void logObject(String tag, Object object) {
		if (!CommonApplication.isDebug()) {
			return;
		}

		try {
			if (object != null) {
				// An object is logged as its Gson JSON at error level, and a null object logs
				// nothing.
				logError(tag, JsonUtils.toJson(object));
			}
		} catch (Exception e) {
			LogUtils.printException(e);
		}
	}

	public static void printException(Exception e) {
		if (!CommonApplication.isDebug()) {
			return;
		}

		e.printStackTrace();
	}

	/**
	 * Rethrows the exception wrapped in an IllegalStateException in debug; does nothing otherwise.
	 */
	public static void throwIfDebug(Exception e) {
		if (!CommonApplication.isDebug()) {
			return;
		}

		throw new IllegalStateException(e);
	}
}
