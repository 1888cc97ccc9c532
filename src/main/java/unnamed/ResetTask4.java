/*
 * Task that closes the game's dialog and then resets its drawer.
 */
package unnamed;

final class ResetTask4 implements unnamed.Task {
  public ResetTask4(ResetController owner) {}

  @Override
  public final void execute() {
    Game.closeDialog();
    Game.drawer.reset();
  }
}
