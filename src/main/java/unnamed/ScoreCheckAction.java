/*
 * A task whose execute shows the shared MenuScreen4 instance only when the world player's score is
 * above zero. A score of zero or less does nothing.
 */
package unnamed;

final class ScoreCheckAction implements Task
{
    public Logger canvas;
    
    public void execute() {
        if (isPositive(Game.world.player.score)) {
            MenuScreen4.getInstance().show();
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public ScoreCheckAction(final Logger canvas) {
        this.canvas = canvas;
    }
}
