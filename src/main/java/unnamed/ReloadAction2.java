package unnamed;

final class ReloadAction2 implements Task {
	public Panel owner;
	public void execute() {
		// Delegates entirely to the panel's reload.
		this.owner.reload();
	}
	public ReloadAction2(Panel owner) {
		this.owner=owner;
	}
}
