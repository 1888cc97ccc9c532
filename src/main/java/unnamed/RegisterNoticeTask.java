/*
 * Shows a message that the account has been registered, quoting account and the text of Task2's
 * secondField as its password, and asks the user to exit and wait.
 */
package unnamed;

final class RegisterNoticeTask implements Task {
	public final String account;
	
	public RegisterNoticeTask(Config source, String account) {
		this.account = account;
	}
	
	public final void execute() {
		Game.showMessage(new StringBuffer("Tài khoản ").append(account).append(" với M.Khẩu: ").append(Task2.getInstance().secondField.getText())
				.append(" đã được đăng ký.Vui lòng thoát game và chờ trong ít phút.").toString());
	}
}
