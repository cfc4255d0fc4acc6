package v1;

/** A function of two arguments. */
public interface p_2 {
	Object b(Object first, Object second);
}
