/*
 * A task that asks the drawer to add the menu's id to its requests. It adds nothing when the
 * roster is already at the entry limit or when the menu is highlighted.
 */
package unnamed;

final class AddItemAction2 implements Task {

   private static int[] constants;
   public final Packet menu;

   static {
      initConstants();
   }

   private static boolean isTrue(int flag) {
      return flag != 0;
   }

   private static boolean isAtLeast(int value, int min) {
      return value >= min;
   }

   public AddItemAction2(Opcodes opcodes, Packet menu) {
      this.menu = menu;
   }

   public final void execute() {
      // constants[0] is 12, so a roster of 12 or more entries shows the message and adds nothing,
      // while 11 entries still goes on.
      if(isAtLeast(Game.drawer.roster.entries.size(), constants[0])) {
         Game.showMessage("Không thể thêm.");
         return;
      } else if(isTrue(this.menu.highlighted?1:0)) {
         return;
      }

      // Reached only below the limit and when menu is not highlighted; both extra arguments are 0.
      Game.drawer.requests.add(this.menu.id, constants[1], constants[1]);
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = "   ".length() << (" ".length() << " ".length());
      constants[1] = (6 ^ 0x5d ^ (0x88 ^ 0xb7) << " ".length()) << " ".length() & (("   ".length() << (0x23 ^ 0x26) ^ (0x5b ^ 0x1e)) << " ".length() ^ -" ".length());
   }
}
