package unnamed;

import java.util.Vector;

public class autoTBT
	implements Task
{
  public autoTBT()
  {}

  public static String getTitle() {
    return "* Auto TBT";
  }

  @Override
  public final void execute()
  {
    Vector localVector = new Vector();
    localVector.addElement(new MenuItem(ItemMenu2.getName(), new ItemMenu2()));
    localVector.addElement(new MenuItem(CategoryMenu2.getCategoryName(), new CategoryMenu2()));
    // Builds the item and category menu; the pending menu is cleared only after the new one is
    // shown.
    Game.u.showMenu(localVector, 3);
    Game.currentDialog = null;
  }
}
