package v1;

/** A function of no argument. */
public interface a_2 {
	Object a();
}
