package unnamed;

/**
 * The speed of the mod's "Đập" loops: the pause in ms between their passes, shown in the menu
 * as "Tốc độ: N ms" and set through SpeedRunnerThread (above 100).
 */
public class MenuCommandList {
    public static int pollInterval = 1000;

    public static void setf(int speed) {
        pollInterval = speed;
    }
}
