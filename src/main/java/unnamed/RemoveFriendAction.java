/*
 * Removes the selected friend. It sends its id to the server, drops it from the owner's friends
 * and rows vectors, then corrects the selection and the scroll limit.
 */
package unnamed;

final class RemoveFriendAction
implements Task {
   public DeleteFriendAction owner;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[3];
      RemoveFriendAction.constants[0] = " ".length();
      RemoveFriendAction.constants[1] = " ".length() & ~" ".length();
      RemoveFriendAction.constants[2] = " ".length() << (0x86 ^ 0x83);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public RemoveFriendAction(DeleteFriendAction deleteFriendAction) {
      this.owner = deleteFriendAction;
   }

   public final void execute() {
      // The id has to be read before removeElementAt runs, and Panel.selectedIndex must be valid
      // in both vectors or Vector throws.
      ManagedSender.getInstance().sendShortOnlyFlush(((GroupManager)this.owner.owner.friends.elementAt(Panel.selectedIndex)).id);
      this.owner.owner.friends.removeElementAt(Panel.selectedIndex);
      this.owner.owner.rows.removeElementAt(Panel.selectedIndex);
      // The selection moves up one and is clamped at 0, so removing index 0 gives -1, which is
      // reset to 0.
      if (isNegative(Panel.selectedIndex -= constants[0])) {
         Panel.selectedIndex = constants[1];
      }
      Panel.updateLayout(this.owner.owner);
      // scrollMax is the list height minus (view height - 32), clamped at 0. With 3 friends,
      // rowHeight 20 and viewHeight 100 it is 60 - 68 = -8, so it becomes 0.
      if (isNegative(Panel.scrollMax = this.owner.owner.friends.size() * Panel.rowHeight(this.owner.owner) - (Panel.viewHeight(this.owner.owner) - constants[2]))) {
         Panel.scrollMax = constants[1];
      }
      Game.showMessage("\u0110\u00e3 x\u00f3a b\u1ea1n");
   }

   static {
      RemoveFriendAction.initConstants();
   }
}
