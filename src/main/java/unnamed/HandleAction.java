/*
 * A task whose execute passes its stored Opcodes screen to Opcodes.h.
 */
package unnamed;

final class HandleAction implements Task {

   public Opcodes screen;

   public HandleAction(Opcodes screen) {
      this.screen = screen;
   }

   public final void execute() {
      Opcodes.h(this.screen);
   }
}
