package unnamed;

import java.util.Vector;

public class SettingOption
  implements Task
{
  public int mode = 0;
  public static int currentValue = 2;
  public static int defaultValue = 0;

  public SettingOption(int paramInt)
  {
    this.mode = paramInt;
  }

  /**
   * Modes 2 to 4 run menu actions; any other mode opens selector 1 and becomes the current screen.
   */
  public void execute() {
    if (this.mode == 2) {
      showMenu();
    } else if (this.mode == 3) {
      toggleFlag();
    } else if (this.mode == 4) {
      flush();
    } else {
      new LevelSelect(1).execute();
      Game.uiState.mode = this.mode;
    }
  }

  public void toggleFlag() {
    // Inverts the shared flag; the label in showMenu follows it the next time the menu is built.
    int i = RecordStorage.flag ? 0 : 1;
    RecordStorage.flag = ((i & 1) != 0);
  }

  public void flush() {
    RecordStorage.cache.showForm();
  }

  public void showMenu() {
    Vector localVector = new Vector();
    // The label offers the opposite action: "Tắt" while on, "Bật" while off.
    String str = RecordStorage.flag ? "Tắt" : "Bật";

    localVector.addElement(new MenuItem(str, new SettingOption(3)));
    localVector.addElement(new MenuItem("Nội dung", new SettingOption(4)));
    Game.u.showMenu(localVector, 3);
  }
}
