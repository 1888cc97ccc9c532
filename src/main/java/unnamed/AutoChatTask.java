package unnamed;

import java.util.Vector;

public class AutoChatTask implements Runnable, Task {

	public static boolean stopped;
	
	private static int[] constants;
	static {
		unnamed.AutoChatTask.initConstants();
	}
	
	private static boolean intsEqual(int a, int b) {
		return a == b;
	}
	
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	
	private static boolean isGreater(int a, int b) {
		return a > b;
	}
	
	private static boolean isZero(int a) {
		return a == 0;
	}
	
	private static boolean isNull(Object o) {
		return o == null;
	}
	private static void initConstants() {
		unnamed.AutoChatTask.constants = new int[5];
		unnamed.AutoChatTask.constants[0] = 0x11
				& ~(0x11);
		unnamed.AutoChatTask.constants[1] = 3;
		unnamed.AutoChatTask.constants[2] = 1;
		// newline character used as the message separator
		unnamed.AutoChatTask.constants[3] = (((0xf9 ^ 0x9a) << 1) ^ 0xc3) << 1;
		unnamed.AutoChatTask.constants[4] = -1;
	}

	public void execute() {
		Vector menu = new Vector();
		String label;
		if ((isNonZero((stopped)?(1):(0)))) {
			label = "OFF";
		} else {
			label = "ON";
		}
		menu.addElement(new MenuItem(label, new AutoChatToggle()));
		menu.addElement(new MenuItem("Nội dung", new AutoMessageForm(
				unnamed.AutoChatTask.constants[0])));
		GameMain.renderer.showMenu(menu, unnamed.AutoChatTask.constants[1]);
	}

	public String[] splitList(String input) {
		Vector tokens = new Vector();
		while ((true)) {
			int pos = input.indexOf(unnamed.AutoChatTask.constants[3]);
			if (intsEqual(pos, unnamed.AutoChatTask.constants[4]))
				break;
			tokens.addElement(input.substring(
					unnamed.AutoChatTask.constants[0], pos));
			input = input.substring(pos
					+ unnamed.AutoChatTask.constants[2]);
		}
		tokens.addElement(input);
		String[] array = new String[tokens.size()];
		tokens.copyInto(array);
		return array;
	}

	public void run() {
		String accumulated;
		if (isNull(RecordStoreHelper.readRecord(
				"chat1",
				unnamed.AutoChatTask.constants[2]))) {
			accumulated = new String();
		} else {
			accumulated = new String(RecordStoreHelper
					.readRecord("chat1",
							unnamed.AutoChatTask.constants[2]));
		}
		String[] messages = splitList(accumulated);
		int idx = unnamed.AutoChatTask.constants[0];
		while ((true)) {
			if ((isZero((stopped)?(1):(0)))) {
				break;
			}
			ManagedSender.getInstance().sendStringFlush(
					messages[idx]);
			idx++;
			if ((isGreater(idx,
					(messages.length - unnamed.AutoChatTask.constants[2]))))
				idx = unnamed.AutoChatTask.constants[0];
			try {
				Thread.sleep(4000L);
			} catch (InterruptedException e) {
			}
		}
	}
}
