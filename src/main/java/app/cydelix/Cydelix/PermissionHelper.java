package app.cydelix.Cydelix;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {
	/**
	 * Returns false at the first permission whose check is non-zero; an empty array returns true.
	 */
	public static boolean hasPermissions(Context context, String[] permissions) {
		for (String permission : permissions) {
			Intrinsics.checkNotNull(context);
			if (ContextCompat.checkSelfPermission(context, permission) != 0) return false;
		}
		return true;
	}
}
