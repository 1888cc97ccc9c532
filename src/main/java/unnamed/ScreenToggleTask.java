/*
 * Task that calls Screen2.setActive with true for the screen given at construction. Running it
 * again keeps the screen active instead of flipping it.
 */
package unnamed;

final class ScreenToggleTask implements Task {
    public Screen2 target;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    @Override
    public void execute() {
        Screen2.setActive(this.target, ScreenToggleTask.constants[0] != 0);
    }
    
    public ScreenToggleTask(final Screen2 target) {
        this.target = target;
    }
    
    private static void initConstants() {
        constants = new int[1];
        ScreenToggleTask.constants[0] = 1;
    }
}
