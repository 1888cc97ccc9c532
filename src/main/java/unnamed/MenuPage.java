/*
 * Acts as a menu command. Command 2 builds a two-entry menu of MenuPage commands 3 and 4. Command
 * 3 flips the shared RecordStorage4.enabled flag, and 4 shows the settings form. Any other value
 * runs LevelSelect(1) and then stores the command as Game.menu's mode.
 */
package unnamed;

import java.util.Vector;

public class MenuPage implements Task {
   public static int openCommand;
   public static int defaultCommand;
   public int command;

   @Override
   public void execute() {
      if (command == 2) {
         this.showMenu();
      } else if (command == 3) {
         this.toggleAutoChat();
      } else if (command == 4) {
         this.openSettings();
      } else {
         (new LevelSelect(1)).execute();
         Game.menu.mode = command;
      }
   }

   public void toggleAutoChat() {
      RecordStorage4.enabled = !RecordStorage4.enabled;
   }

   public void showMenu() {
      Vector items = new Vector();
      String label;
      // The first entry's label matches the flag it will flip: while the flag is enabled, it shows
      // the off label.
      if (RecordStorage4.enabled) {
         label = Labels.labelOff;
      } else {
         label = Labels.labelOn;
      }

      items.addElement(new MenuItem(label, new MenuPage(3)));
      items.addElement(new MenuItem(Labels.labelContent, new MenuPage(4)));
      Game.menu.showMenu(items, 3);
   }

   public void openSettings() {
      RecordStorage4.settingsForm.show();
   }

   public MenuPage(int command) {
      this.command = command;
   }

   static {
      openCommand = 2;
      defaultCommand = 0;
   }
}
