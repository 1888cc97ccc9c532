/*
 * Runs a toggle task that, when switched on, starts this thread to repeat a packet sequence until
 * the toggle returns to its first label or GameSession.enabled becomes false. Each pass sends a
 * setup sequence chosen by phase, queues matching slots, refreshes GameSession.dispatcher, sends
 * its entry list and hands the resulting record to ccc. Follow-up steps are requested through the
 * static pending flags, and each one reuses the id of the record from the step before it. The
 * label index and all flags are static, so they are shared by every instance and thread of this
 * class.
 */
package unnamed;

public final class PacketLoopThread extends Thread implements Task {

	/**
	 * phase selects the setup sequence, slotIndex and stepIndex are sent inside it, and channel
	 * and target are passed to every queueMatchingSlots call.
	 */
	public int slotIndex = 0;
	public int channel;
	public int target;
	public int phase;
	public int stepIndex;

	/**
	 * labelIndex points into labels, and index 1 is the only value that makes run do any work.
	 */
	public static String[] labels = new String[] { "OFF", "ON" };
	public static int labelIndex = 0;
	/**
	 * Each pending flag asks for one follow-up step, which run clears after that step completes;
	 * halted blocks all follow-up steps while it is true.
	 */
	public static boolean pendingFirst;

	public static boolean pendingSecond;
	public static boolean pendingThird;
	public static boolean halted;
	public static boolean cleared;

	public PacketLoopThread(int slotIndex, int channel, int target, int phase, int stepIndex) {
		this.slotIndex = slotIndex;
		this.channel = channel;
		this.target = target;
		this.phase = phase;
		this.stepIndex = stepIndex;
	}


	public static void cinitclone() {
		labelIndex = 0;
		labels = new String[] { "OFF", "ON" };
	}

	/**
	 * After this, labels is null, so execute and describeState dereference null until cinitclone
	 * restores the array.
	 */
	public static void cleazs() {
		labelIndex = 0;
		labels = null;
		cleared = false;
	}

	public static String describeState() {
		return "Gi\u1ea3m st v\u1eadt 9% : " + labels[labelIndex];
	}

	/**
	 * Toggling wraps the index: from 0 it becomes 1 and starts the thread, and from 1 it becomes
	 * 2, wraps to 0 and ends the loop at its next check. Thread.start throws
	 * IllegalThreadStateException when called a second time on the same object, so each switch to
	 * ON needs a new instance.
	 */
	public final void execute() {
		if (++labelIndex >= labels.length)
			labelIndex = 0;
		Game.uiState.mode = 3;
		if (labelIndex == 1) {
			// Clearing the flags before start keeps requests from an earlier session from running
			// in the first pass.
			GameSession.enabled = true;
			pendingFirst = false;
			pendingSecond = false;
			pendingThird = false;
			halted = false;
			start();
		}
	}

	public final void run() {
		// The loop re-reads the shared index and GameSession.enabled on every pass, so another
		// thread can stop it by toggling or by clearing that flag.
		while (labelIndex != 0 && labelIndex < labels.length && GameSession.enabled) {
			if (labelIndex == 1) {
				Packet firstRecord = null;
				Packet secondRecord = null;
				int currentPhase = phase;

				// Opcode setup depends on the configured phase; other phases send nothing
				if (currentPhase == 1) {
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 1, slotIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 2, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 11, 2);

				} else if (currentPhase == 2) {
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 3, slotIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 4, stepIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 5, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 6, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 11, 2);

				} else if (currentPhase == 3) {
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 3, slotIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 4, stepIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 5, 4);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 6, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 11, 2);

				} else if (currentPhase == 4) {
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 3, slotIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 4, stepIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 5, 5);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 6, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 11, 2);

				} else if (currentPhase == 5) {
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 3, slotIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 4, stepIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 5, 6);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 6, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 11, 2);

				} else if (currentPhase == 6) {
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 3, slotIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 4, stepIndex);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 5, 7);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 6, 3);
					ManagedSender.getInstance().sendShortByteByte(-8, (byte) 11, 2);
				}

				Delay.sleepQuietly(185L);

				// The second argument is 1 for the base step and 2, 3 and 4 for the successive
				// follow-up steps.
				EffectApplier.queueMatchingSlots(channel, 1, target);

				GameSession.dispatcher.refresh();

				// The count is the size of dispatcher.entries cast to short, taken right after
				// refresh.
				ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode,
						GameSession.byteTable);

				Delay.sleepQuietly(100L);

				// The record is read after the send and a 100 ms wait, and its id becomes the
				// input for the first follow-up step.
				Packet baseRecord = EffectApplier.lastRecord();

				ccc.x(baseRecord);

				Delay.sleepQuietly(200L);

				// Each follow-up step sends the id of the record from the step before it. If
				// pendingSecond is set in a pass where pendingFirst did not run, firstRecord is still
				// null and that step is skipped. The same holds for pendingThird and secondRecord.
				if (pendingFirst && !halted) {
					ManagedSender.getInstance().sendPair(10, baseRecord.id);

					ManagedSender.getInstance().sendShortByteByte(-502, (byte) 0, 2);

					Delay.sleepQuietly(185L);

					EffectApplier.queueMatchingSlots(channel, 2, target);

					GameSession.dispatcher.refresh();

					ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode,
							GameSession.byteTable);

					Delay.sleepQuietly(100L);

					firstRecord = EffectApplier.lastRecord();

					ccc.xx(firstRecord);

					Delay.sleepQuietly(200L);

					// Clearing the flag only after the step has run means each request runs once
					// per set.
					pendingFirst = false;
				}

				if (pendingSecond && !halted && firstRecord != null) {
					ManagedSender.getInstance().sendPair(10, firstRecord.id);

					ManagedSender.getInstance().sendShortByteByte(-502, (byte) 0, 2);

					Delay.sleepQuietly(185L);

					EffectApplier.queueMatchingSlots(channel, 3, target);

					GameSession.dispatcher.refresh();

					ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode,
							GameSession.byteTable);

					Delay.sleepQuietly(100L);

					secondRecord = EffectApplier.lastRecord();

					ccc.xxx(secondRecord);

					Delay.sleepQuietly(200L);

					pendingSecond = false;
				}

				if (pendingThird && !halted && secondRecord != null) {
					ManagedSender.getInstance().sendPair(10, secondRecord.id);

					ManagedSender.getInstance().sendShortByteByte(-502, (byte) 0, 2);

					Delay.sleepQuietly(185L);

					EffectApplier.queueMatchingSlots(channel, 4, target);

					GameSession.dispatcher.refresh();

					ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode,
							GameSession.byteTable);

					Delay.sleepQuietly(100L);

					Packet thirdRecord = EffectApplier.lastRecord();

					ccc.xxxx(thirdRecord);

					pendingThird = false;
				}

				// Every pass ends with this 300 ms pause, so a pass with no follow-up steps lasts
				// at least 785 ms.
				try {
					Thread.sleep(300L);
				} catch (Exception ignored) {
				}
			}
		}
	}
}
