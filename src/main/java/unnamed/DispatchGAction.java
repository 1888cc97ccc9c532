/*
 * A task whose execute passes its stored Opcodes screen to Opcodes.g.
 */
package unnamed;

final class DispatchGAction implements Task {

   public Opcodes screen;

   public DispatchGAction(Opcodes screen) {
      this.screen = screen;
   }

   public final void execute() {
      Opcodes.g(this.screen);
   }
}
