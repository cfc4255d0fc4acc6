package e;

/** Marks a method that native code calls, so that a shrinker keeps it. */
public @interface a_2 {
}
