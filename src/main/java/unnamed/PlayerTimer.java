package unnamed;

/**
 * A time-limited state of the player (Player.timer): its label and how many minutes it lasts from
 * startTime. The panels show the minutes left (ShowTimeLeftTask, TimerStatusAction).
 */
public class PlayerTimer {
    /** What runs (shown as the first line). */
    public String label;
    /** How long it lasts, in minutes. */
    public long durationMinutes;
    /** When it started (System.currentTimeMillis()). */
    public long startTime;

    /** Its bar in the world's HUD (the share of its time gone); none for a state without time. */
    public ProgressTimer bar;

    public PlayerTimer(String label, long durationMinutes, long startTime) {
        this.label = label;
        this.durationMinutes = durationMinutes;
        this.startTime = startTime;
        if (durationMinutes > 0) {
            this.bar = new ProgressTimer(startTime + durationMinutes * 60000L, label);
        }
    }
}
