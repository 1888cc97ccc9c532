/*
 * Slot picker for three slots, kept as a lazily created singleton. setRecords stores the record
 * array, builds the four menu items and picks the command pair for the selected slot; exit and
 * paint expect it to have set records and entries first. exit is the per-frame input step: it
 * moves selected with key codes 4 and 6 or by a tap, refreshes the commands and the delete label,
 * and runs the ok action when the tapped slot is already selected. paint draws the three boxes,
 * their entries, and the selected record's name, level, remaining days and icon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Game screen: slot select screen.
 */
public final class SlotSelectScreen extends BaseScreen {

	/**
	 * Records shown in the slots; state 1 marks a normal record, and other states get alternate
	 * colours and the restore label.
	 */
	public GroupManager[] records;

	/**
	 * Ends up referring to the same array as records once setRecords has run.
	 */
	public GroupManager[] entries;

	public MenuItem selectButton;

	public MenuItem newButton;

	public MenuItem exitButton;

	public MenuItem deleteButton;

	/**
	 * Slot index from 0 to 2; it may point past the records, to an empty slot.
	 */
	public int selected = 0;

	public static SlotSelectScreen instance;
	private static int[] consts;
	static {
		initConstants();
	}

	private static boolean isGreater(int excess, int size4) {
		if (excess <= size4) {
			return false;
		}
		return true;
	}

	private static boolean isNegative(int xDistance) {
		if (xDistance >= 0) {
			return false;
		}
		return true;
	}

	private static boolean isGreaterOrEqual(int actualLength, int selRow) {
		if (actualLength < selRow) {
			return false;
		}
		return true;
	}

	private static boolean isEqual(int idx, int firstItemIndex) {
		if (idx != firstItemIndex) {
			return false;
		}
		return true;
	}

	private static boolean isPositive(int idx) {
		if (idx <= 0) {
			return false;
		}
		return true;
	}

	private static boolean isNotEqual(int monsterId, int targetMap) {
		if (monsterId == targetMap) {
			return false;
		}
		return true;
	}

	private static boolean isNonNegative(int level) {
		if (level < 0) {
			return false;
		}
		return true;
	}

	private static boolean isNull(Object em) {
		if (em == null) {
			return true;
		}
		return false;
	}

	private static boolean isLess(int difficulty, int character) {
		if (difficulty >= character) {
			return false;
		}
		return true;
	}

	private static boolean isZero(int icon) {
		if (icon == 0) {
			return true;
		}
		return false;
	}

	private static boolean isNonZero(int currentSize) {
		if (currentSize == 0) {
			return false;
		}
		return true;
	}

	private static void initConstants() {
		consts = new int[28];
		consts[0] = 0;
		consts[1] = 1;
		consts[2] = 65;
		consts[3] = 2;
		consts[4] = 60;
		consts[5] = 30;
		consts[6] = 0xF09F00;
		consts[7] = 0x21A8A5;
		consts[8] = 0xA26B00;
		consts[9] = 0x008885;
		consts[10] = 3;
		consts[11] = 10;
		consts[12] = 34;
		consts[13] = 84;
		consts[14] = 0x150E00;
		consts[15] = 20;
		consts[16] = 64;
		consts[17] = 45;
		consts[18] = 58;
		consts[19] = (-" ".length());
		consts[20] = 11;
		consts[21] = 15;
		consts[22] = 48;
		consts[23] = 4;
		consts[24] = 6;
		consts[25] = 40;
		consts[26] = 115;
		consts[27] = 38;
	}

	public final void setRecords(GroupManager[] _records) {
		// Does nothing until the network client reports ready, so the fields stay unset until
		// then.
		if (isZero((NetworkClient.getInstance().ready ? 1 : 0)))
			return;
		Game.menus.reset();
		if (isZero((Game.drawer.loaded ? 1 : 0)))
			Game.closeDialog();
		records = _records;
		entries = new GroupManager[records.length];
		entries = records;
		selectButton = new MenuItem("Ch\u1ecdn", new StateApplier(this));
		newButton = new MenuItem("T\u1ea1o m\u1edbi", new NewListener(this));
		deleteButton = new MenuItem("X\u00f3a", new CharacterActionHandler(this));
		exitButton = new MenuItem("Tho\u00e1t", new ExitTask(null));
		// A slot that has a record gets select and delete; an empty slot gets create and no input
		// command.
		if (isLess(selected, entries.length)) {
			okCommand = selectButton;
			inputCommand = deleteButton;
		} else {
			okCommand = newButton;
			inputCommand = null;
		}
		closeCommand = exitButton;
		// Label text is Xóa for state 1 and Khôi phục otherwise; it is only touched when selected
		// points at a record.
		if (isPositive(records.length) && isLess(selected, records.length)) {
			if (isEqual(records[selected].state, consts[1]))
				deleteButton.label = "X\u00f3a";
			else
				deleteButton.label = "Kh\u00f4i ph\u1ee5c";
		}
	}

	/**
	 * Per-frame input step; dir becomes 1 when any key or tap changed or confirmed the selection,
	 * so the commands are recomputed only then.
	 */
	public final void exit() {
		Game.menus.update();
		for (int i = consts[0]; !isGreaterOrEqual(i, entries.length); i++)
			entries[i].updateBubble();
		int dir = consts[0];
		// Key code 4 steps left and wraps from 0 to 2.
		if (isNonZero((Game.isKeyPressed(consts[23]) ? 1 : 0))) {
			selected -= consts[1];
			dir = consts[1];
			if (isNegative(selected))
				selected = consts[3];
			// On an empty slot the delete label is blanked.
			if (isPositive(records.length)) {
				if (isLess(selected, records.length)) {
					if (isEqual(records[selected].state, consts[1]))
						deleteButton.label = "X\u00f3a";
					else
						deleteButton.label = "Kh\u00f4i ph\u1ee5c";
				} else
					deleteButton.label = "";
			}
		} else if (isNonZero((Game.isKeyPressed(consts[24]) ? 1 : 0))) {
			// Key code 6 steps right and wraps from 2 to 0.
			selected += consts[1];
			dir = consts[1];
			if (isGreater(selected, consts[3]))
				selected = consts[0];
			if (isPositive(records.length)) {
				if (isLess(selected, records.length)) {
					if (isEqual(records[selected].state, consts[1]))
						deleteButton.label = "X\u00f3a";
					else
						deleteButton.label = "Kh\u00f4i ph\u1ee5c";
				} else
					deleteButton.label = "";
			}
		}
		// Slot touched with the pointer, or -1 if none
		int to = consts[19];
		// Tap box starts at cursorX - 58, cursorY - 40 and is 115 by 84; the slot is the x offset
		// / 38, e.g. offset 80 gives slot 2, while an offset of 114 gives 3, which the range
		// checks below ignore.
		if (isNonZero((Game.pointerReleased ? 1 : 0))) {
			if (isNonZero((Game.contains(Game.cursorX - consts[18], Game.cursorY - consts[25], consts[26], consts[13])
					? 1 : 0))) {
				to = (Game.pointerX - (Game.cursorX - consts[18]))
						/ consts[27];
				dir = consts[1];
			}
		}
		if (isNonZero(dir)) {
			// the commands of the slot that the input leaves selected (a tap on another slot picks it)
			if (isLess(isLess(to, consts[10]) && isNonNegative(to) ? to : selected, entries.length)) {
				okCommand = selectButton;
				inputCommand = deleteButton;
			} else {
				okCommand = newButton;
				inputCommand = null;
			}
			// Keys leave to at -1, so only a tap on the already selected slot runs the ok action;
			// it runs before selected changes, using the commands just chosen.
			if (isEqual(to, selected))
				okCommand.action.execute();
			if (isLess(to, consts[10]) && isNonNegative(to))
				selected = to;
		}
		super.exit();
	}

	public final void paint(Graphics g) {
		Task2.animate();
		Task2.paintBackdrop(g);
		Game.paintBackground(g);
		// Title line is drawn 65 px above cursorY.
		TextUtil.instance.drawString(g,
				maHoa.toUtf8String(maHoa.decodeBase64("CIyBDaOG6vyBUQlQgUHJvIE1heCAk")), Game.cursorX,
				Game.cursorY - consts[2], consts[3]);
		// Boxes start 60 px left of and 30 px above the cursor and step 40 px right, so the three
		// boxes sit at cursorX - 57, - 17 and + 23.
		int x = Game.cursorX - consts[4];
		int y = Game.cursorY - consts[5];
		for (int i = consts[0]; !isGreaterOrEqual(i, consts[10]); i++) {
			if (isEqual(i, selected)) {
				g.setColor(consts[6]);
				if (isLess(i, records.length))
					g.setColor(isPositive(records.length) && isNotEqual(records[i].state, consts[1])
							? consts[7] : consts[6]);
			} else {
				g.setColor(consts[8]);
				if (isLess(i, records.length))
					g.setColor(isPositive(records.length) && isNotEqual(records[i].state, consts[1])
							? consts[9] : consts[8]);
			}
			// Each box is 34 by 84, filled in its selection colour and outlined.
			g.fillRect(x + consts[10], y - consts[11], consts[12], consts[13]);
			g.setColor(consts[14]);
			g.drawRect(x + consts[10], y - consts[11], consts[12], consts[13]);
			if (isLess(i, entries.length)) {
				// Each entry's stored position is updated to box x + 20, y + 64 before it is drawn
				// there.
				entries[i].x = (short) (x + consts[15]);
				entries[i].y = (short) (y + consts[16]);
				entries[i].drawAt(g, entries[i].x, entries[i].y);
				Game.resetTranslation(g);
			}
			x += 40;
		}
		// Levels of 0 or below are shown as 1.
		if (isLess(selected, entries.length)) {
			TextUtil
					.instance.drawString(g,
							String.valueOf(
									new StringBuffer(String.valueOf(records[selected].name)).append(" lv: ").append((
											isPositive(records[selected].level) ? records[selected].level : consts[1]))),
							Game.cursorX, Game.cursorY + consts[17], consts[3]);
			// Only records in state 0 show the remaining-days line.
			if (isZero(records[selected].state))
				TextUtil.instance
						.drawString(g, new StringBuffer("C\u00f2n l\u1ea1i: ").append(records[selected].days)
								.append(" ng\u00e0y").toString(), Game.cursorX, Game.cursorY + consts[18], consts[3]);
			// iconIndex -1 means no icon; otherwise an 11 px cell is taken from the icon sheet at
			// row iconIndex * 11 and placed width / 2 + 15 px left of cursorX, e.g. cursorX - 45
			// for a 60 px name string.
			if (isNotEqual(records[selected].iconIndex, consts[19])) {
				int width = TextUtil.instance
						.stringWidth(String.valueOf(new StringBuffer(String.valueOf(records[selected].name))
								.append(" lv: ")
								.append(isPositive(records[selected].level) ? records[selected].level : consts[1])));
				g.drawRegion(GameData.iconSheet, consts[0], records[selected].iconIndex * consts[20],
						consts[20], consts[20], consts[0],
						Game.cursorX - width / consts[3] - consts[21], Game.cursorY + consts[22], consts[15]);
			}
		}
		super.paint(g);
	}

	/**
	 * Created on the first call; later calls return the same instance.
	 */
	public static SlotSelectScreen getInstance() {
		if (isNull(instance))
			return instance = new SlotSelectScreen();
		return instance;
	}
}
