package unnamed;

/**
 * Action whose only effect is clearing Game.currentDialog; the TrainingAction argument is ignored.
 */
final class ResetTargetAction
        implements Task {
    public final void execute() {
        Game.currentDialog = null;
    }

    public ResetTargetAction(TrainingAction action) {
    }

}
