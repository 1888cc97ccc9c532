/*
 * A task whose execute passes the stored logger a boolean taken from a one-entry constant table.
 * Every run passes the same value, so repeated runs set one fixed state rather than switching
 * between two.
 */
package unnamed;

final class ToggleAction implements Task
{
    private static int[] constants;
    public Logger canvas;
    
    public void execute() {
        this.canvas.setActive(ToggleAction.constants[0] != 0);
    }
    
    public ToggleAction(final Logger canvas) {
        this.canvas = canvas;
    }
    
    private static void initConstants() {
        (ToggleAction.constants = new int[1])[0] = ((0x3F ^ 0x8) << (" ".length() << " ".length()) ^ 138 + 125 - 96 + 22) & ((0x78 ^ 0x7F) << (" ".length() << (" ".length() << " ".length())) ^ (0x15 ^ 0x4) ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
