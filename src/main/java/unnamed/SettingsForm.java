package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class SettingsForm implements CommandListener {

	public Form form;
	public Command saveCommand;
	public Command cancelCommand;
	public static ChoiceGroup groupBackup;
	public static ChoiceGroup optionGroup;

	private static int[] numbers = new int[10];
	public static int selectedMode;
	public static String currentValue;
	public static String[] choiceValues;

	static {
		initNumbers();

		String savedValue = null;

		if (isNotNull(RecordStorage4.getInstance().readString(Labels.autoChatStoreName))) {
			savedValue = RecordStorage4.getInstance().readString(Labels.autoChatStoreName);
			do {
				currentValue = savedValue;
				choiceValues = splitString(currentValue, Labels.separatorComma);
			} while (0 == 1);
		} else {
			savedValue = Labels.creditLineFour;
			currentValue = savedValue;
			choiceValues = splitString(currentValue, Labels.separatorComma);
		}
	}

	private static boolean isEqual(int i, int ii) {
		return i == ii;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public final void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	public static String[] splitString(String source, String delimiter) {
		Vector vector = new Vector();

		if (isZero(source.endsWith(delimiter) ? 1 : 0)) {
			source += delimiter;
		}

		int startIndex = numbers[2];
		int endIndex = source.indexOf(delimiter);

		for (; !isEqual(endIndex, numbers[9]); endIndex = source.indexOf(delimiter, startIndex)) {
			vector.addElement(source.substring(startIndex, endIndex));
			startIndex = endIndex + delimiter.length();
		}

		String[] result = new String[vector.size()];
		vector.copyInto(result);
		return result;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initNumbers() {
		numbers[0] = " ".length();
		numbers[1] = " ".length() << (" ".length() << " ".length());
		numbers[2] = "   ".length() << (" ".length() << " ".length())
				& ~("   ".length() << (" ".length() << " ".length()));
		numbers[3] = " ".length() << " ".length();
		numbers[4] = "   ".length();
		numbers[5] = (0x4d ^ 0x44) << "   ".length() ^ (1 ^ 0x4c);
		numbers[6] = "   ".length() << " ".length();
		numbers[7] = 0xd8 ^ 0x89 ^ (0x7f ^ 0x54) << " ".length();
		numbers[8] = " ".length() << "   ".length();
		numbers[9] = -" ".length();
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	public SettingsForm() {
		form = new Form(Labels.creditLineTwo);

		optionGroup = new ChoiceGroup(Labels.menuTitleFunction, numbers[0]);
		optionGroup.append(Labels.menuAutoCraft, null);
		optionGroup.append(Labels.menuRobTarget, null);
		optionGroup.append(Labels.menuAttackCastle, null);
		optionGroup.append(Labels.menuTrialFormation, null);
		optionGroup.append(Labels.menuQuickTarget, null);
		optionGroup.append(Labels.menuCraftOnCastle, null);
		optionGroup.append(Labels.menuHelpMonster, null);
		optionGroup.append(Labels.menuLeadPk, null);

		form.append(optionGroup);

		saveCommand = new Command(Labels.labelSave, numbers[1], numbers[0]);
		form.addCommand(saveCommand);
		form.setCommandListener(this);

		if (isEqual(selectedMode, numbers[0])) {
			optionGroup.setSelectedIndex(numbers[2], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[3])) {
			optionGroup.setSelectedIndex(numbers[0], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[4])) {
			optionGroup.setSelectedIndex(numbers[3], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[1])) {
			optionGroup.setSelectedIndex(numbers[4], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[5])) {
			optionGroup.setSelectedIndex(numbers[1], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[6])) {
			optionGroup.setSelectedIndex(numbers[5], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[7])) {
			optionGroup.setSelectedIndex(numbers[6], numbers[0] != 0);
		}
		if (isEqual(selectedMode, numbers[8])) {
			optionGroup.setSelectedIndex(numbers[7], numbers[0] != 0);
		}
	}

	public void commandAction(Command cmd, Displayable d) {
		if (isSame(cmd, saveCommand)) {
			RecordStorage4.getInstance().saveString(Labels.autoChatStoreName, currentValue);
			choiceValues = splitString(currentValue, Labels.separatorComma);

			Display.getDisplay(GameMidlet.instance).setCurrent(Game.canvas);

			if (isSame(cmd, saveCommand)) {
				optionGroup.isSelected(numbers[2]);
				optionGroup.isSelected(numbers[0]);
				optionGroup.isSelected(numbers[3]);
				optionGroup.isSelected(numbers[4]);
				optionGroup.isSelected(numbers[1]);
				optionGroup.isSelected(numbers[5]);
				optionGroup.isSelected(numbers[6]);
				optionGroup.isSelected(numbers[7]);

				if (isSame(cmd, cancelCommand)) {
					Display.getDisplay(GameMidlet.instance).setCurrent(Game.canvas);
				}
			}
		}
	}
}
