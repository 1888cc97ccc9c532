/*
 * Task that, when executed, enters the overlay of the chat screen held by its menu's owner.
 */
package unnamed;

final class OwnerRefresh implements Task {
   public CloseTabMenu owner;

   public OwnerRefresh(CloseTabMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      ChatScreen.getOverlay(this.owner.owner).enter();
   }
}
