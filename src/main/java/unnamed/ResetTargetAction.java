package unnamed;

/**
 * Action whose only effect is clearing Game.popup; the TrainingAction argument is ignored.
 */
final class ResetTargetAction
        implements Action {
    public final void run() {
        Game.popup = null;
    }

    public ResetTargetAction(TrainingAction action) {
    }

}
