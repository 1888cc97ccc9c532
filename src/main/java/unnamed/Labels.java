package unnamed;

/*
 * User-facing strings.
 */
public class Labels {

	public static String labelOnCastle = "Trên Thành: ";
	public static String labelResetVk = "ReSet VK: ";
	public static String labelMine = "\u0110\u00E0o M\u1ecf: ";

	public static String bossTargetsLabel = "Boss+Ti\u00eau Cùi+TyT: ";
	public static String labelLoadMap = "Load Map";
	public static String labelOn = "B\u1eadt";
	public static String labelOff = "T\u1eaft";
	public static String bossTargetLabel = "Ch\u1ec9 boss: ";
	public static String bossTytLabel = "Boss-TyT-X3: ";
	public static String playerLabel = "Ch\u1ec9 ng\u01B0\u1eddi: ";
	public static String labelSweep = "Lia ch\u1ed5i: ";
	public static String vipTargetLabel = "Ch\u1ec9 ti\u00eau v\u00edp: ";

	public static String labelContent = "N\u1ed9i dung";
	public static String creditLineThree = "--Bao Tran--";
	public static String labelText = "V\u0103n b\u1ea3n";
	public static String creditLineFour = "--Bao Tran--";
	public static String autoChatStoreName = "auto_chat";
	public static String separatorComma = ",";
	public static String noteSeparator = "* L\u01b0u \u00fd: V\u0103n b\u1ea3n ng\u0103n c\u00e1ch nhau b\u1eb1ng d\u1ea5u ,";
	public static String labelSave = "L\u01B0u";
	public static String labelCancel = "H\u1EE7y";

	// -- General UI strings --
	public static String labelAutoChat = "Auto chat";
	public static String labelAuthor = "T\u00E1c gi\u1EA3";
	public static String labelLogout = "\u0110\u0103ng xu\u1EA5t";
	public static String menuTitleSelect = "--Select Menu--";
	public static String bossHuntLabel = "S\u0103n boss: ";
	public static String labelMode = "Ch\u1EBF \u0111\u1ED3";
	public static String labelNpcArena = "NPC \u0111\u1EA5u tr\u01B0\u1EDDng";
	public static String labelPillCount = "No ti\u00EAn \u0111an: ";

	// -- Credits --
	public static String creditLineOne = "--Bao Tran--";
	public static String creditLineTwo = "--Bao Tran--";

	// -- Menu titles --
	public static String menuAutoCraft = "Menu-Auto ch\u1EBF \u0111\u1ED3";
	public static String menuTitleFunction = "--Ch\u1ECDn Menu Ch\u1EE9c N\u0103ng--";
	public static String menuRobTarget = "Menu-C\u01B0\u1EDBp ti\u00EAu, s\u0103n boss";
	public static String menuCraftOnCastle = "Menu-Ch\u1EBF \u0111\u1ED3 tr\u00EAn th\u00E0nh";
	public static String menuTrialFormation = "Menu-Tr\u1EA5n y\u00EAu tr\u1EADn";
	public static String menuQuickTarget = "Menu-Nh\u00E1y ti\u00EAu Nhanh";
	public static String menuAttackCastle = "Menu-\u0110\u00E1nh th\u00E0nh";
	public static String menuHelpMonster = "Menu-\u00FAp Qu\u00E1i";
	public static String menuLeadPk = "Menu-Ch\u1EC9 \u0111\u1EA7u-PK";

	// -- Action labels --
	public static String labelAddLine = "Th\u00EAm d\u00F2ng";
	public static String labelForge = "Luy\u1EC7n \u0111\u1ED3";
	public static String labelAutoForge = "Luy\u1EC7n \u0111\u1ED3 t\u1EF1 \u0111\u1ED9ng";
	public static String labelAddStat = "C\u1ed9ng thu\u1ed9c t\u00EDnh";
	public static String labelLockPet = "Kh\u00F3a \u0111\u1ed3 th\u00FA";
	public static String labelLockEquip = "Kh\u00F3a trang b\u1ecb";
	public static String labelDrillHole = "\u0110\u1EE5c l\u1ed7";
	public static String labelInlay = "Kh\u1EA3m";
	public static String labelCombine = "H\u1EE3p th\u00E0nh";

}
