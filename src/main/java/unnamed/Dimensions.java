/*
 * Width, height and a flags byte that the constructor sets to 8 (1 << 3).
 */
package unnamed;

public final class Dimensions
{

	public Dimensions()
	{
		flags = (byte) constants[0];
	}

	public short width;
	public short height;
	public byte flags;
	private static int constants[];

	static 
	{
		constants = (new int[1]);
		constants[0] = 1 << 3;
	}
}
