package unnamed;

import java.util.Vector;

public class TextTicker extends Thread
{
  public int index = 0;
  public Vector items = new Vector();

  public TextTicker()
  {
  }

  // Moves to the next text part, stores it and sends it
  public void advance()
  {
    // The index moves before sending, so the first part sent is part 1, not part 0; modulo wraps
    // it after the last.
    this.index += 1;
    this.index %= NameFormScreen.parts.length;
    Logger.log(Game.drawer.player, NameFormScreen.parts[this.index], 100);
    ManagedSender.getInstance().sendStringFlush(NameFormScreen.parts[this.index]);
    RecordManager.sleep(3000L);
  }

  public void run()
  {
    do
    {
      if (RecordManager.enabled) {
        advance();
      }
      // The 1 ms pause keeps the loop from spinning when sending is disabled.
      RecordManager.sleep(1L);
    }
    while (true);
  }
}
