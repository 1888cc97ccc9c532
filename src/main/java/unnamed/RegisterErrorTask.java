/*
 * Shows a message asking the user to try again after the registration message failed to send.
 */
package unnamed;

final class RegisterErrorTask implements Task {
	public RegisterErrorTask(Config source) {
	}
	
	public final void execute() {
		Game.showMessage("Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại");
	}
}
