package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem
{
  public String label;
  public Task action;

  public MenuItem(String paramString, Task paramTask)
  {
    this.label = paramString;
    this.action = paramTask;
  }

  /**
   * Paints nothing here; subclasses may override it.
   */
  public void paint(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
  }
}
