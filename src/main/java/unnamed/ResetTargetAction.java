package unnamed;

/**
 * Action whose only effect is clearing Game.popup; the TrainingAction argument is ignored.
 */
final class ResetTargetAction
        implements Task {
    public final void execute() {
        Game.popup = null;
    }

    public ResetTargetAction(TrainingAction action) {
    }

}
