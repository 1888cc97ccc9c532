package unnamed;

/**
 * Holds text tables that are built once in the static initializer and read through the public
 * static arrays.
 */
public final class StringTable implements Task {
	private static int[] intConstants;
	public static String[] strings;
	public static String[] labels;
	public static String[] shortLabels;

	/**
	 * Slot 0 holds 36, the size of strings. Every other slot k holds k-1, so intConstants[6] reads
	 * as index 5.
	 */
	private static void initIntConstants() {
		intConstants = new int[37];
		intConstants[0] = 36;
		intConstants[1] = 0;
		intConstants[2] = 1;
		intConstants[3] = 2;
		intConstants[4] = 3;
		intConstants[5] = 4;
		intConstants[6] = 5;
		intConstants[7] = 6;
		intConstants[8] = 7;
		intConstants[9] = 8;
		intConstants[10] = 9;
		intConstants[11] = 10;
		intConstants[12] = 11;
		intConstants[13] = 12;
		intConstants[14] = 13;
		intConstants[15] = 14;
		intConstants[16] = 15;
		intConstants[17] = 16;
		intConstants[18] = 17;
		intConstants[19] = 18;
		intConstants[20] = 19;
		intConstants[21] = 20;
		intConstants[22] = 21;
		intConstants[23] = 22;
		intConstants[24] = 23;
		intConstants[25] = 24;
		intConstants[26] = 25;
		intConstants[27] = 26;
		intConstants[28] = 27;
		intConstants[29] = 28;
		intConstants[30] = 29;
		intConstants[31] = 30;
		intConstants[32] = 31;
		intConstants[33] = 32;
		intConstants[34] = 33;
		intConstants[35] = 34;
		intConstants[36] = 35;
	}
	static {
		StringTable.initIntConstants();
		// Has 36 entries, filled at indexes 0 to 35 through intConstants[1..36]. The order of the
		// encoded literals matters because labels and shortLabels pick entries by position.
		final String[] strings2 = new String[StringTable.intConstants[0]];
		// Each entry is Base64-decoded and then converted to text as UTF-8.
		strings2[StringTable.intConstants[1]] = Base64Codec.toUtf8String(Base64Codec.decode("GTG9hZCBNYXA="));
		strings2[StringTable.intConstants[2]] = Base64Codec.toUtf8String(Base64Codec.decode("GWGEgcGh1"));
		strings2[StringTable.intConstants[3]] = Base64Codec.toUtf8String(Base64Codec.decode("GVGnhu4duIMOtY2g="));
		strings2[StringTable.intConstants[4]] = Base64Codec.toUtf8String(Base64Codec.decode("GS2jDoWM="));
		strings2[StringTable.intConstants[5]] = Base64Codec.toUtf8String(Base64Codec.decode("GVGhheSDEkeG7kw=="));
		strings2[StringTable.intConstants[6]] = Base64Codec.toUtf8String(Base64Codec.decode("GIA=="));
		strings2[StringTable.intConstants[7]] = Base64Codec.toUtf8String(Base64Codec.decode("GQ+G6qW0gS2jDqg=="));
		strings2[StringTable.intConstants[8]] = Base64Codec.toUtf8String(Base64Codec.decode("GVHLhuqMgVGnDqnU="));
		strings2[StringTable.intConstants[9]] = Base64Codec.toUtf8String(Base64Codec.decode("GxJDhu5UgxJDDtG5n"));
		strings2[StringTable.intConstants[10]] = Base64Codec.toUtf8String(Base64Codec.decode("GQuG6o28gVGjDoWk="));
		strings2[StringTable.intConstants[11]] = Base64Codec.toUtf8String(Base64Codec.decode("GUuG7q25nIEdpw6A="));
		strings2[StringTable.intConstants[12]] = Base64Codec.toUtf8String(Base64Codec.decode("GVHLhuqVuIERhbmg="));
		strings2[StringTable.intConstants[13]] = Base64Codec.toUtf8String(Base64Codec.decode("GVHLGsOG7nW5n"));
		strings2[StringTable.intConstants[14]] = Base64Codec.toUtf8String(Base64Codec.decode("GTOG7mWMgdHLEqQ=="));
		strings2[StringTable.intConstants[15]] = Base64Codec.toUtf8String(Base64Codec.decode("GQsOsbmggbOG7pWM="));
		strings2[StringTable.intConstants[16]] = Base64Codec.toUtf8String(Base64Codec.decode("GU8ahbiBsw6Jt"));
		strings2[StringTable.intConstants[17]] = Base64Codec.toUtf8String(Base64Codec.decode("GUGhvbmcgY2jDonU="));
		strings2[StringTable.intConstants[18]] = Base64Codec.toUtf8String(Base64Codec.decode("GU2nDqnUgbG/huqFp"));
		strings2[StringTable.intConstants[19]] = Base64Codec.toUtf8String(Base64Codec.decode("GSOG7k2kgaOG7kw=="));
		strings2[StringTable.intConstants[20]] = Base64Codec.toUtf8String(Base64Codec.decode("GVOG6vyBHaWFuZw=="));
		strings2[StringTable.intConstants[21]] = Base64Codec.toUtf8String(Base64Codec.decode("GQuG6oWNoIGjhuqFj"));
		strings2[StringTable.intConstants[22]] = Base64Codec.toUtf8String(Base64Codec.decode("GSOG6p20gdOG7kWk="));
		strings2[StringTable.intConstants[23]] = Base64Codec.toUtf8String(Base64Codec.decode("GVMOieSBUcsaw4budbmc="));
		strings2[StringTable.intConstants[24]] = Base64Codec.toUtf8String(Base64Codec.decode("GU8ahbiBuYW0="));
		strings2[StringTable.intConstants[25]] = Base64Codec.toUtf8String(Base64Codec.decode("GRMawxqFuZyDEkcO0bmc="));
		strings2[StringTable.intConstants[26]] = Base64Codec.toUtf8String(Base64Codec.decode("GTMOibSB0w6J5"));
		strings2[StringTable.intConstants[27]] = Base64Codec.toUtf8String(Base64Codec.decode("GS2jDtG5nIHRo4buDIGNodXnhu4NuIQ=="));
		strings2[StringTable.intConstants[28]] = Base64Codec.toUtf8String(Base64Codec.decode("GxJDDtG5nIA=="));
		strings2[StringTable.intConstants[29]] = Base64Codec.toUtf8String(Base64Codec.decode("GVMOieSA="));
		strings2[StringTable.intConstants[30]] = Base64Codec.toUtf8String(Base64Codec.decode("GTmFtIA=="));
		strings2[StringTable.intConstants[31]] = Base64Codec.toUtf8String(Base64Codec.decode("GQuG6r2Mg"));
		strings2[StringTable.intConstants[32]] = Base64Codec.toUtf8String(Base64Codec.decode("GVC5Dw7RuZzog"));
		strings2[StringTable.intConstants[33]] = Base64Codec.toUtf8String(Base64Codec.decode("GWHU6IA=="));
		strings2[StringTable.intConstants[34]] = Base64Codec.toUtf8String(Base64Codec.decode("GTMaw4bujbmc6IA=="));
		strings2[StringTable.intConstants[35]] = Base64Codec.toUtf8String(Base64Codec.decode("GxJAuQuG7gW46IA=="));
		strings2[StringTable.intConstants[36]] = Base64Codec.toUtf8String(Base64Codec.decode("GVC7EkOG7mTog"));
		// Must be assigned before labels and shortLabels are built, because both read through
		// StringTable.strings.
		StringTable.strings = strings2;
		// Has 23 slots (intConstants[24] is 23), filled at indexes 0 to 22. Every slot reuses a
		// strings entry between 5 and 22. For example, labels[0] is strings[5], and strings[11]
		// fills slots 6, 8 and 20.
		final String[] labels2 = new String[StringTable.intConstants[24]];
		labels2[StringTable.intConstants[1]] = StringTable.strings[StringTable.intConstants[6]];
		labels2[StringTable.intConstants[2]] = StringTable.strings[StringTable.intConstants[7]];
		labels2[StringTable.intConstants[3]] = StringTable.strings[StringTable.intConstants[8]];
		labels2[StringTable.intConstants[4]] = StringTable.strings[StringTable.intConstants[9]];
		labels2[StringTable.intConstants[5]] = StringTable.strings[StringTable.intConstants[10]];
		labels2[StringTable.intConstants[6]] = StringTable.strings[StringTable.intConstants[11]];
		labels2[StringTable.intConstants[7]] = StringTable.strings[StringTable.intConstants[12]];
		labels2[StringTable.intConstants[8]] = StringTable.strings[StringTable.intConstants[13]];
		labels2[StringTable.intConstants[9]] = StringTable.strings[StringTable.intConstants[12]];
		labels2[StringTable.intConstants[10]] = StringTable.strings[StringTable.intConstants[14]];
		labels2[StringTable.intConstants[11]] = StringTable.strings[StringTable.intConstants[15]];
		labels2[StringTable.intConstants[12]] = StringTable.strings[StringTable.intConstants[16]];
		labels2[StringTable.intConstants[13]] = StringTable.strings[StringTable.intConstants[17]];
		labels2[StringTable.intConstants[14]] = StringTable.strings[StringTable.intConstants[10]];
		labels2[StringTable.intConstants[15]] = StringTable.strings[StringTable.intConstants[18]];
		labels2[StringTable.intConstants[16]] = StringTable.strings[StringTable.intConstants[19]];
		labels2[StringTable.intConstants[17]] = StringTable.strings[StringTable.intConstants[20]];
		labels2[StringTable.intConstants[18]] = StringTable.strings[StringTable.intConstants[21]];
		labels2[StringTable.intConstants[19]] = StringTable.strings[StringTable.intConstants[22]];
		labels2[StringTable.intConstants[20]] = StringTable.strings[StringTable.intConstants[23]];
		labels2[StringTable.intConstants[21]] = StringTable.strings[StringTable.intConstants[12]];
		labels2[StringTable.intConstants[22]] = StringTable.strings[StringTable.intConstants[9]];
		labels2[StringTable.intConstants[23]] = StringTable.strings[StringTable.intConstants[7]];
		StringTable.labels = labels2;
		// Has 5 slots (intConstants[6] is 5), taken in order from strings[31] to strings[35].
		final String[] shortLabels2 = new String[StringTable.intConstants[6]];
		shortLabels2[StringTable.intConstants[1]] = StringTable.strings[StringTable.intConstants[32]];
		shortLabels2[StringTable.intConstants[2]] = StringTable.strings[StringTable.intConstants[33]];
		shortLabels2[StringTable.intConstants[3]] = StringTable.strings[StringTable.intConstants[34]];
		shortLabels2[StringTable.intConstants[4]] = StringTable.strings[StringTable.intConstants[35]];
		shortLabels2[StringTable.intConstants[5]] = StringTable.strings[StringTable.intConstants[36]];
		StringTable.shortLabels = shortLabels2;
	}

	/**
	 * Does nothing; all the work of this class happens when it is loaded.
	 */
	@Override
	public void execute() {
	}
}
