/*
 * Builds a four-entry menu whose labels are fixed Vietnamese strings. Each entry carries a
 * different task, and all are built with the same constants[0] argument. The menu is shown with
 * constants[1] as its second argument. The static block fills the constant table when the class
 * loads, before execute can read it.
 */
package unnamed;

import java.util.Vector;

public class NickMenu implements Task {
    /**
     * Filled by the static block, so execute never sees it null.
     */
    private static int[] constants;

    public void execute() {
        Vector menu = new Vector<MenuItem>();
        menu.addElement(new MenuItem("Tên Nick Giao Thẻ ", new OptionMenu(constants[0])));
        menu.addElement(new MenuItem("Tên Nick Rồng STH ", new SettingsMenu2(constants[0])));
        menu.addElement(new MenuItem("Tên Chỉ Đầu-PK ", new ToggleOption(constants[0])));
        menu.addElement(new MenuItem("Chỉ Quét Chổi ", new SoundMenuItem(constants[0])));
        GameContext.uiState.showMenu(menu, constants[1]);
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1 << (1 << " ".length());
        constants[1] = "   ".length();
    }

    static {
        initConstants();
    }

    /**
     * Public static flag shared by all instances; starts false.
     */
    public static boolean enabled = false;
}
