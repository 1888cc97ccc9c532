/*
 * A task whose execute calls p on its stored Opcodes screen.
 */
package unnamed;

final class PauseAction implements Task {

   public Opcodes screen;

   public PauseAction(Opcodes screen) {
      this.screen = screen;
   }

   public final void execute() {
      this.screen.p();
   }
}
