/*
 * Plain mutable holder for the four edges of a rectangle, with no ordering checks.
 */
package unnamed;

public class Bounds
{

	public Bounds()
	{
	}

	public int left;
	public int right;
	public int top;
	public int bottom;
}
