/*
 * Task that, once executed, sets the game's current dialog to null.
 */
package unnamed;

final class ClearWaitTask implements Task {
  @Override
  public final void execute() {
    Game.currentDialog = null;
  }

  public ClearWaitTask(ScrollTextScreen owner) {}
}
