package unnamed;

import java.util.Vector;

public class ScreenBuilder implements Task {

	// Small integer table used as constructor arguments below
	private static int[] codes;

	static {
		initCodes();
	}

	public static String getLabel() {
		return "V\u1eadt l\u00fd";
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static void initCodes() {
		codes = new int[] { 1, 101, 136, 2, 0, 3, 4, 73, 108, 87, 122, 5, 6 };
	}

	public int level;

	public ScreenBuilder(int level) {
		this.level = level;

	}

	@Override
	public final void execute() {
		Vector<MenuItem> items = new Vector<>();
		int level = this.level;
		if (notEqual(level, " ".length())) {
			if (notEqual(level, " ".length() << " ".length())) {
				if (notEqual(level, "   ".length())) {
					if (notEqual(level, " ".length() << (" ".length() << " ".length()))) {
						if (notEqual(level, 0x91 ^ 0x94)) {
							if (notEqual(level, "   ".length() << " ".length())) {
								if (notEqual(level, 0xc2 ^ 0xc5)) {
									if (notEqual(level, " ".length() << "   ".length())) {
										if (notEqual(level, 0x60 ^ 0x69)) {
											if (notEqual(level, (0xc1 ^ 0xc4) << " ".length())) {
												if (notEqual(level, 0xd ^ 6)) {
													if (notEqual(level, "   ".length() << (" ".length() << " ".length()))) {
														if (notEqual(level, 0x49 ^ 0x44)) {
															if (notEqual(level, (4 ^ 3) << " ".length())) {
																if (notEqual(level, 0xca ^ 0xc5)) {
																	if (notEqual(level,
																			" ".length() << (" ".length() << (" ".length() << " ".length())))) {
																		if (notEqual(level, 0xa9 ^ 0xb8)) {
																			if (notEqual(level, (0x56 ^ 0x5f) << " ".length())) {
																				if (notEqual(level, 0x26 ^ 0x35)) {
																					if (notEqual(level,
																							(0x1c ^ 0x19) << (" ".length() << " ".length()))) {
																						if (notEqual(level, 0x95 ^ 0x80)) {
																							if (notEqual(level, (0xb6 ^ 0xbd) << " ".length())) {
																								if (notEqual(level, 0x67 ^ 0x70)) {
																									if (notEqual(level, "   ".length() << "   ".length())) {
																										if (notEqual(level, 0xa8 ^ 0xb1)) {
																											if (-"  ".length() >= 0) {
																												return;
																											}
																										} else {
																											items.addElement(new MenuItem(AutoBuffThread.describe(),
																													new AutoBuffThread(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																													new DiscountWorker(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(AttackBoostThread.describe(),
																													new AttackBoostThread(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(AttackBoostCycler.describe(),
																													new AttackBoostCycler(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(MagicReducerCycler.describe(),
																													new MagicReducerCycler(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(StatusWorker.getStatusText(),
																													new StatusWorker(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(TimedActionThread.describeStep(),
																													new TimedActionThread(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(PacketLoopThread.describeState(),
																													new PacketLoopThread(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(PacketSender.statusText(),
																													new PacketSender(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(ProgressThread.getStatusText(),
																													new ProgressThread(codes[0], codes[9], codes[10], codes[12], codes[6])));
																											items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																													new SkillRotationThread(codes[0], codes[9], codes[10], codes[12], codes[6])));
																										}
																									} else {
																										items.addElement(new MenuItem(AutoBuffThread.describe(),
																												new AutoBuffThread(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																												new DiscountWorker(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(AttackBoostThread.describe(),
																												new AttackBoostThread(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(AttackBoostCycler.describe(),
																												new AttackBoostCycler(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(MagicReducerCycler.describe(),
																												new MagicReducerCycler(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(StatusWorker.getStatusText(),
																												new StatusWorker(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(TimedActionThread.describeStep(),
																												new TimedActionThread(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(PacketLoopThread.describeState(),
																												new PacketLoopThread(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(PacketSender.statusText(),
																												new PacketSender(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(ProgressThread.getStatusText(),
																												new ProgressThread(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																												new SkillRotationThread(codes[0], codes[9], codes[10], codes[12], codes[5])));
																										if (" ".length() >= "   ".length()) {
																											return;
																										}
																									}
																								} else {
																									items.addElement(new MenuItem(AutoBuffThread.describe(),
																											new AutoBuffThread(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																											new DiscountWorker(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(AttackBoostThread.describe(),
																											new AttackBoostThread(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(AttackBoostCycler.describe(),
																											new AttackBoostCycler(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(MagicReducerCycler.describe(),
																											new MagicReducerCycler(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(StatusWorker.getStatusText(),
																											new StatusWorker(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(TimedActionThread.describeStep(),
																											new TimedActionThread(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(PacketLoopThread.describeState(),
																											new PacketLoopThread(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(PacketSender.statusText(),
																											new PacketSender(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(ProgressThread.getStatusText(),
																											new ProgressThread(codes[0], codes[9], codes[10], codes[12], codes[3])));
																									items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																											new SkillRotationThread(codes[0], codes[9], codes[10], codes[12], codes[3])));
																								}
																							} else {
																								items.addElement(new MenuItem(AutoBuffThread.describe(),
																										new AutoBuffThread(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																										new DiscountWorker(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(AttackBoostThread.describe(),
																										new AttackBoostThread(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(AttackBoostCycler.describe(),
																										new AttackBoostCycler(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(MagicReducerCycler.describe(),
																										new MagicReducerCycler(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(StatusWorker.getStatusText(),
																										new StatusWorker(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(TimedActionThread.describeStep(),
																										new TimedActionThread(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(PacketLoopThread.describeState(),
																										new PacketLoopThread(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(PacketSender.statusText(),
																										new PacketSender(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(ProgressThread.getStatusText(),
																										new ProgressThread(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																										new SkillRotationThread(codes[0], codes[9], codes[10], codes[12], codes[0])));
																								if ("   ".length() != "   ".length()) {
																									return;
																								}
																							}
																						} else {
																							items.addElement(new MenuItem(AutoBuffThread.describe(),
																									new AutoBuffThread(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																									new DiscountWorker(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(AttackBoostThread.describe(),
																									new AttackBoostThread(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(AttackBoostCycler.describe(),
																									new AttackBoostCycler(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(MagicReducerCycler.describe(),
																									new MagicReducerCycler(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(StatusWorker.getStatusText(),
																									new StatusWorker(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(TimedActionThread.describeStep(),
																									new TimedActionThread(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(PacketLoopThread.describeState(),
																									new PacketLoopThread(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(PacketSender.statusText(),
																									new PacketSender(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(ProgressThread.getStatusText(),
																									new ProgressThread(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																									new SkillRotationThread(codes[0], codes[9], codes[10], codes[12], codes[4])));
																							if (" ".length() << " ".length() <= 0) {
																								return;
																							}
																						}
																					} else {
																						items.addElement(new MenuItem(AutoBuffThread.describe(),
																								new AutoBuffThread(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																								new DiscountWorker(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(AttackBoostThread.describe(),
																								new AttackBoostThread(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(AttackBoostCycler.describe(),
																								new AttackBoostCycler(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(MagicReducerCycler.describe(),
																								new MagicReducerCycler(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(StatusWorker.getStatusText(),
																								new StatusWorker(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(TimedActionThread.describeStep(),
																								new TimedActionThread(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(PacketLoopThread.describeState(),
																								new PacketLoopThread(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(PacketSender.statusText(),
																								new PacketSender(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(ProgressThread.getStatusText(),
																								new ProgressThread(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																								new SkillRotationThread(codes[0], codes[9], codes[10], codes[11], codes[6])));
																						if ((" ".length() << " ".length() & (" ".length() << " ".length()
																								^ -" ".length())) > "   ".length()) {
																							return;
																						}
																					}
																				} else {
																					items.addElement(new MenuItem(AutoBuffThread.describe(),
																							new AutoBuffThread(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																							new DiscountWorker(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(AttackBoostThread.describe(),
																							new AttackBoostThread(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(AttackBoostCycler.describe(),
																							new AttackBoostCycler(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(MagicReducerCycler.describe(),
																							new MagicReducerCycler(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(StatusWorker.getStatusText(),
																							new StatusWorker(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(TimedActionThread.describeStep(),
																							new TimedActionThread(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(PacketLoopThread.describeState(),
																							new PacketLoopThread(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(PacketSender.statusText(),
																							new PacketSender(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(ProgressThread.getStatusText(),
																							new ProgressThread(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																							new SkillRotationThread(codes[0], codes[9], codes[10], codes[11], codes[5])));
																					if ((((0x10 ^ 0x35) << (" ".length() << " ".length()) ^ 0 + 44 - 12 + 115) << " ".length()
																							& ((73 + 127 - 149 + 140 ^ (0x7d ^ 0x6a) << "   ".length()) << " ".length()
																									^ -" ".length())) < 0) {
																						return;
																					}
																				}
																			} else {
																				items.addElement(new MenuItem(AutoBuffThread.describe(),
																						new AutoBuffThread(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																						new DiscountWorker(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(AttackBoostThread.describe(),
																						new AttackBoostThread(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(AttackBoostCycler.describe(),
																						new AttackBoostCycler(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(MagicReducerCycler.describe(),
																						new MagicReducerCycler(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(StatusWorker.getStatusText(),
																						new StatusWorker(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(TimedActionThread.describeStep(),
																						new TimedActionThread(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(PacketLoopThread.describeState(),
																						new PacketLoopThread(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(PacketSender.statusText(),
																						new PacketSender(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(ProgressThread.getStatusText(),
																						new ProgressThread(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																						new SkillRotationThread(codes[0], codes[9], codes[10], codes[11], codes[3])));
																				if (" ".length() < 0) {
																					return;
																				}
																			}
																		} else {
																			items.addElement(new MenuItem(AutoBuffThread.describe(),
																					new AutoBuffThread(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																					new DiscountWorker(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(AttackBoostThread.describe(),
																					new AttackBoostThread(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(AttackBoostCycler.describe(),
																					new AttackBoostCycler(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(MagicReducerCycler.describe(),
																					new MagicReducerCycler(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(StatusWorker.getStatusText(),
																					new StatusWorker(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(TimedActionThread.describeStep(),
																					new TimedActionThread(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(PacketLoopThread.describeState(),
																					new PacketLoopThread(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(PacketSender.statusText(),
																					new PacketSender(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(ProgressThread.getStatusText(),
																					new ProgressThread(codes[0], codes[9], codes[10], codes[11], codes[0])));
																			items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																					new SkillRotationThread(codes[0], codes[9], codes[10], codes[11], codes[0])));
																		}
																	} else {
																		items.addElement(new MenuItem(AutoBuffThread.describe(),
																				new AutoBuffThread(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																				new DiscountWorker(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(AttackBoostThread.describe(),
																				new AttackBoostThread(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(AttackBoostCycler.describe(),
																				new AttackBoostCycler(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(MagicReducerCycler.describe(),
																				new MagicReducerCycler(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(StatusWorker.getStatusText(),
																				new StatusWorker(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(TimedActionThread.describeStep(),
																				new TimedActionThread(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(PacketLoopThread.describeState(),
																				new PacketLoopThread(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(PacketSender.statusText(),
																				new PacketSender(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(ProgressThread.getStatusText(),
																				new ProgressThread(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																				new SkillRotationThread(codes[0], codes[9], codes[10], codes[11], codes[4])));
																		if ((0x3c ^ 0x39) == 0) {
																			return;
																		}
																	}
																} else {
																	items.addElement(new MenuItem(AutoBuffThread.describe(),
																			new AutoBuffThread(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																			new DiscountWorker(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(AttackBoostThread.describe(),
																			new AttackBoostThread(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(AttackBoostCycler.describe(),
																			new AttackBoostCycler(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(MagicReducerCycler.describe(),
																			new MagicReducerCycler(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(StatusWorker.getStatusText(),
																			new StatusWorker(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(TimedActionThread.describeStep(),
																			new TimedActionThread(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(PacketLoopThread.describeState(),
																			new PacketLoopThread(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(PacketSender.statusText(),
																			new PacketSender(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(ProgressThread.getStatusText(),
																			new ProgressThread(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																			new SkillRotationThread(codes[0], codes[9], codes[10], codes[6], codes[6])));
																	if ("   ".length() < " ".length() << " ".length()) {
																		return;
																	}
																}
															} else {
																items.addElement(new MenuItem(AutoBuffThread.describe(),
																		new AutoBuffThread(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																		new DiscountWorker(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(AttackBoostThread.describe(),
																		new AttackBoostThread(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(AttackBoostCycler.describe(),
																		new AttackBoostCycler(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(MagicReducerCycler.describe(),
																		new MagicReducerCycler(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(StatusWorker.getStatusText(),
																		new StatusWorker(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(TimedActionThread.describeStep(),
																		new TimedActionThread(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(PacketLoopThread.describeState(),
																		new PacketLoopThread(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(PacketSender.statusText(),
																		new PacketSender(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(ProgressThread.getStatusText(),
																		new ProgressThread(codes[0], codes[9], codes[10], codes[6], codes[5])));
																items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																		new SkillRotationThread(codes[0], codes[9], codes[10], codes[6], codes[5])));
																if (-" ".length() == " ".length()) {
																	return;
																}
															}
														} else {
															items.addElement(new MenuItem(AutoBuffThread.describe(),
																	new AutoBuffThread(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																	new DiscountWorker(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(AttackBoostThread.describe(),
																	new AttackBoostThread(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(AttackBoostCycler.describe(),
																	new AttackBoostCycler(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(MagicReducerCycler.describe(),
																	new MagicReducerCycler(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(StatusWorker.getStatusText(),
																	new StatusWorker(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(TimedActionThread.describeStep(),
																	new TimedActionThread(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(PacketLoopThread.describeState(),
																	new PacketLoopThread(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(PacketSender.statusText(),
																	new PacketSender(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(ProgressThread.getStatusText(),
																	new ProgressThread(codes[0], codes[9], codes[10], codes[6], codes[3])));
															items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																	new SkillRotationThread(codes[0], codes[9], codes[10], codes[6], codes[3])));
															if (-" ".length() >= ((0xe ^ 0x15) << " ".length()
																	& ~((0x50 ^ 0x4b) << " ".length()))) {
																return;
															}
														}
													} else {
														items.addElement(new MenuItem(AutoBuffThread.describe(),
																new AutoBuffThread(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
																new DiscountWorker(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(AttackBoostThread.describe(),
																new AttackBoostThread(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(AttackBoostCycler.describe(),
																new AttackBoostCycler(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(MagicReducerCycler.describe(),
																new MagicReducerCycler(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(StatusWorker.getStatusText(),
																new StatusWorker(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(TimedActionThread.describeStep(),
																new TimedActionThread(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(PacketLoopThread.describeState(),
																new PacketLoopThread(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(PacketSender.statusText(),
																new PacketSender(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(ProgressThread.getStatusText(),
																new ProgressThread(codes[0], codes[9], codes[10], codes[6], codes[0])));
														items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
																new SkillRotationThread(codes[0], codes[9], codes[10], codes[6], codes[0])));
														if (" ".length() > " ".length() << " ".length()) {
															return;
														}
													}
												} else {
													items.addElement(new MenuItem(AutoBuffThread.describe(),
															new AutoBuffThread(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
															new DiscountWorker(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(AttackBoostThread.describe(),
															new AttackBoostThread(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(AttackBoostCycler.describe(),
															new AttackBoostCycler(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(MagicReducerCycler.describe(),
															new MagicReducerCycler(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(StatusWorker.getStatusText(),
															new StatusWorker(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(TimedActionThread.describeStep(),
															new TimedActionThread(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(PacketLoopThread.describeState(),
															new PacketLoopThread(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(PacketSender.statusText(),
															new PacketSender(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(ProgressThread.getStatusText(),
															new ProgressThread(codes[0], codes[9], codes[10], codes[6], codes[4])));
													items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
															new SkillRotationThread(codes[0], codes[9], codes[10], codes[6], codes[4])));
												}
											} else {
												items.addElement(new MenuItem(AutoBuffThread.describe(),
														new AutoBuffThread(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
														new DiscountWorker(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(AttackBoostThread.describe(),
														new AttackBoostThread(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(AttackBoostCycler.describe(),
														new AttackBoostCycler(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(MagicReducerCycler.describe(),
														new MagicReducerCycler(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(StatusWorker.getStatusText(),
														new StatusWorker(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(TimedActionThread.describeStep(),
														new TimedActionThread(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(PacketLoopThread.describeState(),
														new PacketLoopThread(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(PacketSender.statusText(),
														new PacketSender(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(ProgressThread.getStatusText(),
														new ProgressThread(codes[0], codes[7], codes[8], codes[5], codes[6])));
												items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
														new SkillRotationThread(codes[0], codes[7], codes[8], codes[5], codes[6])));
												if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
													return;
												}
											}
										} else {
											items.addElement(new MenuItem(AutoBuffThread.describe(),
													new AutoBuffThread(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
													new DiscountWorker(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(AttackBoostThread.describe(),
													new AttackBoostThread(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(AttackBoostCycler.describe(),
													new AttackBoostCycler(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(MagicReducerCycler.describe(),
													new MagicReducerCycler(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(StatusWorker.getStatusText(),
													new StatusWorker(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(TimedActionThread.describeStep(),
													new TimedActionThread(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(PacketLoopThread.describeState(),
													new PacketLoopThread(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(PacketSender.statusText(),
													new PacketSender(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(ProgressThread.getStatusText(),
													new ProgressThread(codes[0], codes[7], codes[8], codes[5], codes[5])));
											items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
													new SkillRotationThread(codes[0], codes[7], codes[8], codes[5], codes[5])));
											if (" ".length() << (" ".length() << " ".length()) < 0) {
												return;
											}
										}
									} else {
										items.addElement(new MenuItem(AutoBuffThread.describe(),
												new AutoBuffThread(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
												new DiscountWorker(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(AttackBoostThread.describe(),
												new AttackBoostThread(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(AttackBoostCycler.describe(),
												new AttackBoostCycler(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(MagicReducerCycler.describe(),
												new MagicReducerCycler(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(StatusWorker.getStatusText(),
												new StatusWorker(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(TimedActionThread.describeStep(),
												new TimedActionThread(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(PacketLoopThread.describeState(),
												new PacketLoopThread(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(PacketSender.statusText(),
												new PacketSender(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(ProgressThread.getStatusText(),
												new ProgressThread(codes[0], codes[7], codes[8], codes[5], codes[3])));
										items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
												new SkillRotationThread(codes[0], codes[7], codes[8], codes[5], codes[3])));
										if (" ".length() << " ".length() > "   ".length()) {
											return;
										}
									}
								} else {
									items.addElement(new MenuItem(AutoBuffThread.describe(),
											new AutoBuffThread(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
											new DiscountWorker(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(AttackBoostThread.describe(),
											new AttackBoostThread(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(AttackBoostCycler.describe(),
											new AttackBoostCycler(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(MagicReducerCycler.describe(),
											new MagicReducerCycler(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(StatusWorker.getStatusText(),
											new StatusWorker(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(TimedActionThread.describeStep(),
											new TimedActionThread(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(PacketLoopThread.describeState(),
											new PacketLoopThread(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(PacketSender.statusText(),
											new PacketSender(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(ProgressThread.getStatusText(),
											new ProgressThread(codes[0], codes[7], codes[8], codes[5], codes[0])));
									items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
											new SkillRotationThread(codes[0], codes[7], codes[8], codes[5], codes[0])));
									if (" ".length() > " ".length() << (" ".length() << " ".length())) {
										return;
									}
								}
							} else {
								items.addElement(new MenuItem(AutoBuffThread.describe(),
										new AutoBuffThread(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
										new DiscountWorker(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(AttackBoostThread.describe(),
										new AttackBoostThread(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(AttackBoostCycler.describe(),
										new AttackBoostCycler(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(MagicReducerCycler.describe(),
										new MagicReducerCycler(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(StatusWorker.getStatusText(),
										new StatusWorker(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(TimedActionThread.describeStep(),
										new TimedActionThread(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(PacketLoopThread.describeState(),
										new PacketLoopThread(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(PacketSender.statusText(),
										new PacketSender(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(ProgressThread.getStatusText(),
										new ProgressThread(codes[0], codes[7], codes[8], codes[5], codes[4])));
								items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
										new SkillRotationThread(codes[0], codes[7], codes[8], codes[5], codes[4])));
								if (-(0x15 ^ 0x11) > 0) {
									return;
								}
							}
						} else {
							items.addElement(new MenuItem(AutoBuffThread.describe(),
									new AutoBuffThread(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
									new DiscountWorker(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(AttackBoostThread.describe(),
									new AttackBoostThread(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(AttackBoostCycler.describe(),
									new AttackBoostCycler(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(MagicReducerCycler.describe(),
									new MagicReducerCycler(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(StatusWorker.getStatusText(),
									new StatusWorker(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(TimedActionThread.describeStep(),
									new TimedActionThread(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(PacketLoopThread.describeState(),
									new PacketLoopThread(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(PacketSender.statusText(),
									new PacketSender(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(ProgressThread.getStatusText(),
									new ProgressThread(codes[0], codes[1], codes[2], codes[3], codes[6])));
							items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
									new SkillRotationThread(codes[0], codes[1], codes[2], codes[3], codes[6])));
							if ("   ".length() == -" ".length()) {
								return;
							}
						}
					} else {
						items.addElement(new MenuItem(AutoBuffThread.describe(),
								new AutoBuffThread(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
								new DiscountWorker(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(AttackBoostThread.describe(),
								new AttackBoostThread(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(AttackBoostCycler.describe(),
								new AttackBoostCycler(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(MagicReducerCycler.describe(),
								new MagicReducerCycler(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(StatusWorker.getStatusText(),
								new StatusWorker(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(TimedActionThread.describeStep(),
								new TimedActionThread(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(PacketLoopThread.describeState(),
								new PacketLoopThread(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(PacketSender.statusText(),
								new PacketSender(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(ProgressThread.getStatusText(),
								new ProgressThread(codes[0], codes[1], codes[2], codes[3], codes[5])));
						items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
								new SkillRotationThread(codes[0], codes[1], codes[2], codes[3], codes[5])));
						if ("   ".length() <= -" ".length()) {
							return;
						}
					}
				} else {
					items.addElement(new MenuItem(AutoBuffThread.describe(),
							new AutoBuffThread(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
							new DiscountWorker(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(AttackBoostThread.describe(),
							new AttackBoostThread(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(AttackBoostCycler.describe(),
							new AttackBoostCycler(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(MagicReducerCycler.describe(),
							new MagicReducerCycler(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(StatusWorker.getStatusText(),
							new StatusWorker(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(TimedActionThread.describeStep(),
							new TimedActionThread(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(PacketLoopThread.describeState(),
							new PacketLoopThread(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(PacketSender.statusText(),
							new PacketSender(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(ProgressThread.getStatusText(),
							new ProgressThread(codes[0], codes[1], codes[2], codes[3], codes[3])));
					items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
							new SkillRotationThread(codes[0], codes[1], codes[2], codes[3], codes[3])));
					if (" ".length() << (" ".length() << " ".length()) <= ((0xac ^ 0x87) & ~(0x58 ^ 0x73))) {
						return;
					}
				}
			} else {
				items.addElement(new MenuItem(AutoBuffThread.describe(),
						new AutoBuffThread(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
						new DiscountWorker(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(AttackBoostThread.describe(),
						new AttackBoostThread(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(AttackBoostCycler.describe(),
						new AttackBoostCycler(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(MagicReducerCycler.describe(),
						new MagicReducerCycler(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(StatusWorker.getStatusText(),
						new StatusWorker(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(TimedActionThread.describeStep(),
						new TimedActionThread(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(PacketLoopThread.describeState(),
						new PacketLoopThread(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(PacketSender.statusText(),
						new PacketSender(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(ProgressThread.getStatusText(),
						new ProgressThread(codes[0], codes[1], codes[2], codes[3], codes[0])));
				items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
						new SkillRotationThread(codes[0], codes[1], codes[2], codes[3], codes[0])));
			}
		} else {
			items.addElement(new MenuItem(AutoBuffThread.describe(),
					new AutoBuffThread(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(DiscountWorker.getDiscountLabel(),
					new DiscountWorker(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(AttackBoostThread.describe(),
					new AttackBoostThread(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(AttackBoostCycler.describe(),
					new AttackBoostCycler(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(MagicReducerCycler.describe(),
					new MagicReducerCycler(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(StatusWorker.getStatusText(),
					new StatusWorker(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(TimedActionThread.describeStep(),
					new TimedActionThread(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(PacketLoopThread.describeState(),
					new PacketLoopThread(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(PacketSender.statusText(),
					new PacketSender(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(ProgressThread.getStatusText(),
					new ProgressThread(codes[0], codes[1], codes[2], codes[3], codes[4])));
			items.addElement(new MenuItem(SkillRotationThread.getStatusText(),
					new SkillRotationThread(codes[0], codes[1], codes[2], codes[3], codes[4])));
			if (" ".length() == -" ".length()) {
				return;
			}
		}
		Game.u.showMenu(items, codes[5]);
		Game.currentDialog = null;
	}
}
