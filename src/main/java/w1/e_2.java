package w1;

import java.util.Objects;

/** Null and equality checks used by the app's code. */
public final class e_2 {
	public static void e(String name, Object value) {
		if(value == null) throw new NullPointerException(name);
	}
	
	public static void d(String expression, Object value) {
		if(value == null) throw new NullPointerException(expression);
	}
	
	public static void b(Object value) {
		if(value == null) throw new NullPointerException();
	}
	
	public static boolean a(Object first, Object second) {
		return Objects.equals(first, second);
	}
}
