/*
 * Runtime permission helpers that treat devices below API 23 as already holding every permission,
 * since there permissions are granted at install, and that skip requests on those devices.
 */
package com.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.common.app.CommonApplication;

public class PermissionUtils {
	@TargetApi(Build.VERSION_CODES.M)
	public static boolean hasPermission(String permission) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || CommonApplication.getInstance().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The outcome arrives in the activity's onRequestPermissionsResult with this
			// requestCode.
			activity.requestPermissions(permissions, requestCode);
		}
	}
}
