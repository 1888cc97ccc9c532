package unnamed;

public class PlayerSelector implements Runnable, Task {
	public static String[] labels;
	public static int index;

	private static int[] constants;
	static {
		unnamed.PlayerSelector.initConstants();
		unnamed.PlayerSelector.labels = new String[unnamed.PlayerSelector.constants[0]];
		unnamed.PlayerSelector.labels[unnamed.PlayerSelector.constants[1]] = "OFF";
		unnamed.PlayerSelector.labels[unnamed.PlayerSelector.constants[2]] = "ON";
	}
	public static Thread worker;

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}
	private static void initConstants() {
		unnamed.PlayerSelector.constants = new int[6];
		unnamed.PlayerSelector.constants[0] = 1 << 1;
		unnamed.PlayerSelector.constants[1] = (1 << 3 ^ (0x3f ^ 0x30)) << 3
				& ((0xcd ^ 0x9a ^ (0x93 ^ 0x96) << (1 << 1 << 1)) << 3 ^ 0xffffffff);
		unnamed.PlayerSelector.constants[2] = 1;
		unnamed.PlayerSelector.constants[3] = 3;
		unnamed.PlayerSelector.constants[4] = 1 << 1 << 1;
		unnamed.PlayerSelector.constants[5] = 0x33 ^ 0x34;
	}

	public static String getLabel() {
		return new StringBuffer().append("Chọn Người: ")
				.append(unnamed.PlayerSelector.labels[unnamed.PlayerSelector.index])
				.toString();
	}

	public void run() {
		while ((true)) {
			int k = unnamed.PlayerSelector.index;
			if ((isNotEqual(k, unnamed.PlayerSelector.constants[2]))) {
				if (!(isNotEqual(k,
						unnamed.PlayerSelector.constants[0]))) {
					continue;
				}
			} else {
				if ((isNotNull(GameMain.drawer.target))) {
					if (!(isZero(GameMain.drawer.target.actorType)
							&& (isNotEqual(GameMain.drawer.target.actorType,
									unnamed.PlayerSelector.constants[3]))
							&& (isNotEqual(GameMain.drawer.target.actorType,
									unnamed.PlayerSelector.constants[4])) && (isNotEqual(
							GameMain.drawer.target.actorType,
							unnamed.PlayerSelector.constants[5]))))
						GameMain.drawer.selectTarget(!(unnamed.PlayerSelector.constants[2] == 0));
				}
			}
			try {
				Thread.sleep(30L);
			} catch (Exception e) {
			}
		}
	}

	public void execute() {
		if ((isNull(worker))) {
			worker = new Thread(this);
			worker.start();
		}
		index += unnamed.PlayerSelector.constants[2];
		index %= labels.length;
		GameMain.renderer.mode = unnamed.PlayerSelector.constants[3];
	}
}
