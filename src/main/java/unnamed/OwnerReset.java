/*
 * Task that closes the chat screen's selected tab: it removes that tab, pulls the selection back
 * inside the list, then lays out and refreshes the tabs.
 */
package unnamed;

final class OwnerReset implements Task {
   public CloseTabMenu owner;
   private static int[] constants;

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   public OwnerReset(CloseTabMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      ChatScreen.getTabs(this.owner.owner).removeElementAt(ChatScreen.getSelectedIndex(this.owner.owner));
      // Keep the selection inside the shortened tab list.
      if(greaterOrEqual(ChatScreen.getSelectedIndex(this.owner.owner), ChatScreen.getTabs(this.owner.owner).size())) {
         // Example: closing tab 2 of 3 leaves 2 tabs, so the selection moves to 1.
         ChatScreen.setSelectedIndex(this.owner.owner, ChatScreen.getTabs(this.owner.owner).size() - constants[0]);
      }

      // Layout runs before the refresh so the refreshed tab sees the new positions.
      this.owner.owner.layoutTabs();
      ChatScreen.refreshTab(this.owner.owner);
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length();
   }
}
