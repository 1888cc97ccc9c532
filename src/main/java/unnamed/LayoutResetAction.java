/*
 * Handles going back in a MenuScreen4 list. If an entry is open, it is collapsed and selected, and
 * the list is remeasured and scrolled to it. If no entry is open, the main screen closes the menu.
 */
package unnamed;

final class LayoutResetAction implements Task {
   public MenuScreen4 shop;

   public LayoutResetAction(MenuScreen4 shop) {
      this.shop = shop;
   }

   public final void execute() {
      // Leave the opened entry first; close only when nothing is open
      if (this.shop.openIndex != -1) {
         this.shop.selectedIndex = this.shop.openIndex;
         this.shop.openIndex = -1;
         this.shop.itemCount = MenuScreen4.getItems(this.shop).length;
         this.shop.maxScroll = this.shop.itemCount * this.shop.itemHeight - this.shop.viewHeight;
         // Puts the entry at mid-view: with index 4, item height 20 and view height 120, the
         // target is 80 - 60 = 20.
         this.shop.scrollTarget = this.shop.selectedIndex * this.shop.itemHeight - this.shop.viewHeight / 2;
      } else {
         Game.mainScreen.closeMenu();
      }

   }
}
