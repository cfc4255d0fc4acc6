package E1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check. */
public final class a_2 {
	/** 0 when the permission is granted. */
	public static int h(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission);
	}
}
