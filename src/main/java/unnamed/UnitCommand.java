/*
 * Moves one unit from the screen's units into its items, or removes the unit entirely, and then
 * refreshes the screen. A move is refused when any requirement covering the unit's key is already
 * met. Otherwise the matching item gains 1, or a copy of the unit with value 1 is added, and the
 * unit loses 1.
 */
package unnamed;

import java.util.Vector;

final class UnitCommand implements Task {
   public GameScreen world;
   public final boolean removing;
   public final RecordEntry unit;
   private static int[] constants;

   static void initConstants() {
	   constants = new int[3];
	   constants[0] = (90 ^ 83) << 3 & ~(163 ^ 170) << 3;
	   // Evaluates to 5, the width of the key window: a key k matches a requirement r when r.key
	   // <= k <= r.key + 5. constants[0] is 0.
	   constants[1] = (137 ^ 146) << (1 << 1) ^ (33 ^ 72);
	   constants[2] = 1;
	}

	static {
	   initConstants();
	}

   public final void execute() {
      if (!this.removing) {
         int total = constants[0];
         int requirementCount = this.world.requirements.size();

         for(int i = constants[0]; i < requirementCount; ++i) {
            Requirement requirement = (Requirement)this.world.requirements.elementAt(i);
            // Only requirements whose window contains the unit's key are checked, and total is
            // reset for each one.
            if (this.unit.key - requirement.key >= 0 && this.unit.key - requirement.key <= constants[1]) {
               total = constants[0];
               int itemCount = this.world.items.size();

               for(int j = constants[0]; j < itemCount; ++j) {
                  RecordEntry entry;
                  if ((entry = (RecordEntry)this.world.items.elementAt(j)).key - requirement.key >= 0 && entry.key - requirement.key <= constants[1]) {
                     total += entry.value;
                  }
               }

               // Example: a requirement with key 100 and amount 3, a unit with key 102, and items
               // with key 100 (value 2) and key 105 (value 1). The total is 3, so the move is
               // refused. The early return also skips the screen refresh.
               if (total >= requirement.amount) {
                  Game.showMessage("Đã đủ số lượng.");
                  return;
               }
            }
         }

         int found = constants[0];
         int itemCount = this.world.items.size();

         for(int i = constants[0]; i < itemCount; ++i) {
            RecordEntry entry = (RecordEntry)this.world.items.elementAt(i);
            // Only an exact key match merges into an existing item; keys that are merely in the
            // same window do not.
            if (equals(entry.key, this.unit.key)) {
               entry.value += constants[2];
               found = constants[2];
               break;
            }
         }

         if (isZero(found)) {
            RecordEntry copy = new RecordEntry(this.unit.key);
            RecordEntry.copyFrom(this.unit, copy);
            copy.value = constants[2];
            // The copy keeps the unit's fields but starts with value 1, because it represents one
            // moved piece.
            this.world.items.addElement(copy);
         }

         this.unit.value -= constants[2];
         if (isNonPositive(this.unit.value)) {
            this.world.units.removeElement(this.unit);
         }
      } else {
         GameScreen.removeUnit(this.world, this.unit);
      }

      GameScreen.refresh(this.world);
   }

	private static boolean isZero(int value) {
	   return value == 0;
	}

	private static boolean isNonPositive(int value) {
	   return value <= 0;
	}

	private static boolean equals(int first, int second) {
	   return first == second;
	}

   public UnitCommand(GameScreen world, boolean removing, RecordEntry unit) {
      this.world = world;
      this.removing = removing;
      this.unit = unit;
   }
}
