/*
 * Moves one unit into the screen's item list, but only while that list is short enough. The unit's
 * value is decremented, and the unit leaves units once its value drops to zero or below. A new
 * Coords is then appended, built from the unit's id with top set to the unit's key.
 */
package unnamed;

final class ItemMerge implements Task {
	public GameScreen world;
	public final RecordEntry unit;
	private static int[] constants;

	static void initConstants() {
	   constants = new int[2];
	   // Evaluates to 5, the size limit on items.
	   constants[0] = (30 ^ 95) << 1 ^ 39 + 104 - 141 + 133;
	   constants[1] = 1;
	}

	static {
	   initConstants();
	}

   public final void execute() {
      // With 4 items one unit moves; with 5 or more nothing changes.
      if (lessThan(this.world.items.size(), constants[0])) {
         this.unit.value -= constants[1];
         if (isNonPositive(this.unit.value)) {
            this.world.units.removeElement(this.unit);
         }

         Coords coords = new Coords(this.unit.id);
         coords.top = this.unit.key;
         this.world.items.addElement(coords);
      }

   }

   private static boolean lessThan(int first, int second) {
	   return first < second;
	}

	private static boolean isNonPositive(int value) {
	   return value <= 0;
	}

   public ItemMerge(GameScreen world, RecordEntry unit) {
      this.world = world;
      this.unit = unit;
   }
}
