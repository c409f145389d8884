/*
 * Abstract indexed float container with size, per-index weight read, value write, reset and copy.
 */
package unnamed;

public abstract class FloatSeries {
	
	public abstract int size();
	
	public abstract float getWeight(int i);
	
	public abstract void setValue(int i, float value);

	public abstract void reset();
	
	public abstract FloatSeries copy();
}
