/*
 * Task whose execute calls enter() on the parent screen of its MenuScreen3 target.
 */
package unnamed;

final class TickAdapter implements Task {
   public MenuScreen3 target;


   public final void execute() {
      MenuScreen3.getParent(this.target).enter();
   }

   public TickAdapter(MenuScreen3 target) {
      this.target = target;
   }
}
