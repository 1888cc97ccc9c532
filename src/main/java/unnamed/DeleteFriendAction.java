package unnamed;

final class DeleteFriendAction implements Task {
	private static boolean isZero(int number) {
		return number == 0;
	}
	public final Panel owner;
	public void execute() {
		// An empty list shows a message and stops before any confirmation.
		if (isZero(this.owner.friends.size())) { Game.showMessage("Danh sách trống"); return; }
		Game.showConfirm("Bạn có muốn xóa người này không ?", new RemoveFriendAction(this));
	}
	public DeleteFriendAction(Panel owner) {
		this.owner = owner;
	}
}
