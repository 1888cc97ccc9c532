/*
 * When executed, adds constants[0] (1) to the value of the RecordEntry that findByKey returns for
 * the item's top key. It then removes that item from the screen's item list.
 */
package unnamed;

final class ItemConsume implements Task {
   public GameScreen world;
   public final Coords item;
   private static int[] constants;

   static void initConstants() {
	   constants = new int[1];
	   constants[0] = 1;
	}

	static {
	   initConstants();
	}

   public ItemConsume(GameScreen world, Coords item) {
      this.world = world;
      this.item = item;
   }

   public final void execute() {
      // The lookup result is used without a null check, so this task needs an entry for item.top
      // to exist.
      RecordEntry entry = RecordEntry.findByKey(this.item.top);
      entry.value += constants[0];
      this.world.items.removeElement(this.item);
   }
}
