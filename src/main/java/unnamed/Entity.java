/*
 * Mutable game object record of speeds, health, state bytes and a Record array; a new one starts
 * with animation 0 and direction 1, and all other fields at Java defaults.
 */
package unnamed;

public final class Entity
{


	public Entity()
	{
		animation = (byte)constants[1];
		direction = (byte)constants[0];
	}

	public byte state;
	public short speedX;
	public short speedY;
	public int health;
	public byte direction;
	public byte animation;
	public byte flags;
	public Record components[];


	private static int[] constants;

	static 
	{
		initConstants();
	}
	

	private static void initConstants() {
		constants = new int[2];

		constants[0] = 1;
		constants[1] = 0;
	}
}
