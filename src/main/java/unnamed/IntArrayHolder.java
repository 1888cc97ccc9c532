/*
 * Plain holder of four int arrays, each null until a caller assigns it.
 */
package unnamed;

public final class IntArrayHolder
{

	public IntArrayHolder()
	{
	}

	public int firstArray[];
	public int secondArray[];
	public int thirdArray[];
	public int fourthArray[];
}
