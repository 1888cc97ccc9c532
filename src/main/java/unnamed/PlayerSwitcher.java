package unnamed;

public final class PlayerSwitcher extends Thread
  implements Task
{
  public static String[] labels = { "OFF", "ON" };
  public static int index = 0;

  public static String getLabel()
  {
    return new StringBuffer().append("Né Người: ").append(labels[index]).toString(); }

  // Polls while the switch is ON
  public final void run()
  {
    // Leaves the loop once the switch returns to OFF, checked every 10 ms.
    while (index != 0 && index < labels.length) {
      int i = index;
      // Enables the session only when the account name matches the keyword table.
      if (i == 1 && Game.drawer.target != null) {
        if (StringHashMatcher.matchesKeywordTableI(Game.drawer.target.describe())) {
          Game.drawer.selectTarget(true);
        }
      }
      try {
        Thread.sleep(10L);
      } catch (Exception localException) {
        continue;
      }
    }
  }

  public final void execute() {
    // Cycles OFF and ON; the polling thread is started only when the switch reaches ON.
    if ((index += 1) >= labels.length) {
      index = 0;
    }
    new MainMenu2().execute();
    Game.uiState.mode = 0;
    if (index == 1)
      start();
  }
}
