/*
 * Wraps MenuScreen4.activate as a task for the screen passed to the constructor.
 */
package unnamed;

final class ShopRunAction implements Task {
   public MenuScreen4 shop;

   public final void execute() {
      MenuScreen4.activate(this.shop);
   }

   public ShopRunAction(MenuScreen4 shop) {
      this.shop = shop;
   }
}
