package unnamed;

public final class BossSwitcher extends Thread
  implements Task
{
  public static int index = 0;
  public static String[] labels = { "OFF", "ON" };

  public final void execute() {
    if ((index += 1) >= labels.length) {
      index = 0;
    }
    // Unlike the player switch, no menu is rebuilt; only the screen is set.
    Game.uiState.mode = 3;
    if (index == 1)
      start();
  }

  public static String getLabel()
  {
    return new StringBuffer().append("Boss+Tiêu Cùi+TyT : ").append(labels[index]).toString();
  }

  // Polls while the switch is ON
  public final void run()
  {
    // Checks every 30 ms and stops once the switch returns to OFF.
    while (index != 0 && index < labels.length) {
      if (index == 1 && Game.drawer.target != null) {
        // Here the session is enabled when the name does not match the second group.
        if (!StringHashMatcher.matchesSecondGroup(Game.drawer.target.describe())) {
          Game.drawer.selectTarget(true);
        }
      }
      try {
        Thread.sleep(30L);
      } catch (Exception localException) {
        continue;
      }
    }
  }
}
