package unnamed;

import java.util.Vector;

public class MainSettingsMenu implements Task {

    public static int primaryMode = 0x5F ^ 0x5D;
    public static int secondaryMode = 0;

    public int mode;

    public void toggleEnabled() {
        RecordStorage2.enabled = (((isNonZero(RecordStorage2.enabled ? 1 : 0) ? 0
                : 1) & 1) != 0);
    }
    
    /**
     * Mode 2 shows the on/off and content menu, 3 flips the auto-chat flag and 4 opens the text
     * form. Any other mode opens selector 1 and is copied to the renderer.
     */
    public void execute() {
        if (isEqual(mode, 2)) {
            showMenu();
        } else if (isEqual(mode, 3)) {
            toggleEnabled();
        } else if (isEqual(mode, (0x86 ^ 0x8E) << " ".length() >> (0x77 ^ 0x75))) {
            openSettings();
        } else {
            new LevelSelect(1).execute();
            Game.renderer.mode = mode;
        }
    }
    
    private static boolean isEqual(int x, int y) {
        return x == y;
    }
  
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    public void openSettings() {
        RecordStorage2.settingsForm.show();
    }

    public MainSettingsMenu(int n) {
        mode = n;
    }

    public void showMenu() {
            Vector lines = new Vector();
            String turnOn;
            if (isNonZero(RecordStorage2.enabled ? 1 : 0)) {
                turnOn = "T\u1eaft";
            } else {
                turnOn = "B\u1eadt";
            }
            lines.addElement(new MenuItem(turnOn, new MainSettingsMenu(
                    3)));
            lines.addElement(new MenuItem("N\u1ed9i dung", new MainSettingsMenu(
                    4)));
            Game.renderer.showMenu(lines, 3);
    }
}
