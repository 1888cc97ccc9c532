package unnamed;

final class CloseAction2 implements Task {
	public final StatsBlock mob;
	public void execute() {
		// width is narrowed to int, and the send happens before the screen refresh.
		ManagedSender.getInstance().sendByteFlushed((int)this.mob.width);
		Game.closeDialog();
	}
	public CloseAction2(Owner owner, StatsBlock mob) {
		this.mob = mob;
	}
}
