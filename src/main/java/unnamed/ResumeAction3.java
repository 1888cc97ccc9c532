/*
 * A task whose execute calls q on its stored Opcodes screen.
 */
package unnamed;

final class ResumeAction3 implements Task {

   public Opcodes screen;

   public ResumeAction3(Opcodes screen) {
      this.screen = screen;
   }

   public final void execute() {
      this.screen.q();
   }
}
