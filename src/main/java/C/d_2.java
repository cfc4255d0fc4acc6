package C;

/** An insets value in px. */
public final class d_2 {
	public final int a;
	public final int b;
	public final int c;
	public final int d;
	
	public d_2(android.graphics.Insets insets) {
		this.a = insets.left;
		this.b = insets.top;
		this.c = insets.right;
		this.d = insets.bottom;
	}
}
