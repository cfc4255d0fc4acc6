package q1;

import java.util.AbstractList;
import java.util.ArrayList;

/** The dispatcher's callback list; f is always its size. */
public final class c_2 extends AbstractList<Object> {
	private final ArrayList<Object> items = new ArrayList<>();
	public int f;
	
	@Override
	public Object get(int index) {
		return items.get(index);
	}
	
	@Override
	public int size() {
		return f;
	}
	
	@Override
	public void add(int index, Object element) {
		items.add(index, element);
		f++;
	}
	
	@Override
	public Object remove(int index) {
		Object removed = items.remove(index);
		f--;
		return removed;
	}
}
