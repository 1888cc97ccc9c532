/*
 * Holds a unit's stat values. The constructor sets maxHp to constants[0], which evaluates to 0, so
 * every field starts at zero.
 */
package unnamed;

public final class StatBlock {
	public int maxHp;
	public int hp;
	public int mp;
	public int exp;
	public int level;
	public int attack;
	public int defense;
	public int speed;
	private static int[] constants;

	static void initConstants() {
	   constants = new int[1];
	   constants[0] = 3 << ((184 ^ 179) << (1 << (1 << 1)) ^ 5 + 89 - -37 + 50) & (3 << (185 ^ 154 ^ (149 ^ 134) << 1) ^ -1);
	}

	static {
	   initConstants();
	}

   public StatBlock() {
	   this.maxHp = constants[0];
   }
}
