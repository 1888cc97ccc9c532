package unnamed;

/**
 * Switches the canvas to a screen by id; 0 is the login screen (the logout tasks return there).
 */
public class ScreenManager {

    public static void show(int id, Object arg) {
        if (id == 0) {
            Task2.getInstance().enter();
        }
    }
}
