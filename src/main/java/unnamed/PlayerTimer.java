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

    public PlayerTimer(String label, long durationMinutes, long startTime) {
        this.label = label;
        this.durationMinutes = durationMinutes;
        this.startTime = startTime;
    }
}
