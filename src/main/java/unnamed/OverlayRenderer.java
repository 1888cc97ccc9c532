/*
 * Drives an Actor's per-tick animation from its animTimer. Each static update method maps the
 * timer to a pose and animFrame. When the timer equals that method's end value, the method clears
 * active, animTimer and animFrame. Several methods also spawn effects through
 * EffectList.addBackground or addForeground, placed at offsets from the actor or its target that
 * come from small byte tables indexed by direction or by timer. Every number comes from the
 * private constants array, so the static block runs initConstants before building any table.
 * drawHighlight calls drawMarker first, then adds hit effects and floating text at the target.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public abstract class OverlayRenderer {
	/**
	 * Empty hook in this class, as are onListChanged, onVectorChanged and onAttach; a subclass
	 * must override one for it to do anything.
	 */
	public void tick(int time) {
	}

	public void onListChanged(Vector list) {
	}

	public void onVectorChanged(Vector vector) {
	}

	public void onAttach(ChaserSprite sprite) {
	}

	/**
	 * The attack animation by tick: 15 ends it; 11-12 show frame 7 and 9-10 frame 6 in pose 5,
	 * 7-8 frame 5 in pose 4, every other tick frame 4 in pose 4.
	 */
	public static void animate(Actor inActor) {
		// Nothing here advances animTimer, so progress depends on it being changed elsewhere. The
		// end test is exact equality: a timer that skips past 15, or is negative, falls into the
		// last branch every time and is never deactivated. At 15 pose is left as it was, while
		// active, animTimer and animFrame drop to 0.
		int t = inActor.animTimer;
		if (t == 15) {
			inActor.active = 0;
			inActor.animTimer = 0;
			inActor.animFrame = 0;
		} else if (t == 11 || t == 12) {
			inActor.pose = 5;
			inActor.animFrame = 7;
		} else if (t == 9 || t == 10) {
			inActor.pose = 5;
			inActor.animFrame = 6;
		} else if (t == 7 || t == 8) {
			inActor.pose = 4;
			inActor.animFrame = 5;
		} else {
			inActor.pose = 4;
			inActor.animFrame = 4;
		}
	}

	/** Turns the actor toward its target (direction 0 down, 1 up, 2 left, 3 right). */
	public static void faceTarget(Actor inActor) {
		// With no target the current direction is kept; the helper's int result is narrowed to
		// short.
		if (inActor.target != null) {
			inActor.direction = (short) GameObjectHelper.directionTo(inActor, inActor.target);
		}
	}

	/**
	 * Vertical offsets read by updateStateThree at index animTimer. The array has constants[9] (8)
	 * slots, and slots the static block does not assign keep Java's default 0.
	 */
	public static byte[] stateOffsetsY;
	/**
	 * Four-entry byte table built in the static block.
	 */
	public static final byte[] shapeC;
	/**
	 * Four-entry byte table whose every slot holds constants[15].
	 */
	public static final byte[] shapeB;
	/**
	 * Vertical offsets by direction 0-3 used by drawCross, paired with shapeF for the horizontal
	 * part.
	 */
	public static byte[] shapeG;
	/**
	 * Horizontal offsets by direction 0-3 used by drawCross. Slot 0 is constants[12] (-2) and slot
	 * 1 is constants[4] (2).
	 */
	public static byte[] shapeF;
	/**
	 * Holds every numeric value the class uses. It has 35 slots and initConstants assigns all of
	 * them; it must be filled before any other static member is built.
	 */
	private static int[] constants;
	/**
	 * Horizontal offset by direction for drawMarker's periodic background effect. Slots 1 and 2
	 * hold constants[11], and slots 0 and 3 hold constants[17].
	 */
	public static byte[] dxByDirection;
	/**
	 * Length constants[0]. Slots 1, 2 and 3 all hold 3, slot 4 holds constants[5] (4), and slot 6
	 * holds constants[6]. Slots not named in the static block stay 0.
	 */
	public static int[] transitions;
	/**
	 * Four-entry byte table: slot 1 is constants[4] (2), slot 2 constants[13], slot 3
	 * constants[14].
	 */
	public static final byte[] shapeA;
	/**
	 * Horizontal offsets read by updateStateThree at index animTimer. It has 8 slots, matching the
	 * timer range 0-7 that reaches those reads.
	 */
	public static byte[] dxByState;
	/**
	 * Vertical offset by direction for drawMarker. Slot 1 holds constants[21]; the other three
	 * slots hold constants[15].
	 */
	public static byte[] dyByDirection;
	public static final byte[] shapeD;
	
	/**
	 * The class writes every test through one-operator wrappers like this one. A pair such as
	 * isNotEqual(a, b) && !isEqual(a, c) is simply a != b && a != c.
	 */
	private static boolean isZero(int inValue) {
		return inValue == 0;
	}

	private static boolean isNull(Object inValue) {
		return inValue == null;
	}

	private static boolean isLessThan(int inValue, int inValue2) {
		return inValue < inValue2;
	}

	/**
	 * Runs drawMarker first, so this tick's pose and frame, or the reset, are already applied. The
	 * block below fires on only the one tick where animTimer equals constants[25]. inFinal also
	 * reaches drawMarker as its adjust flag. At 1 it triggers screen shake and bursts around the
	 * target there; at 0 it adds the three foreground effects below. inDamage is the divisor for
	 * the shown damage number.
	 */
	public static void drawHighlight(Actor inActor, boolean inHighlighted, int inDamage, int inFinal) {
		drawMarker(inActor, inFinal);
		if (OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[25])) {
			// The generator is reseeded from the clock on each call, so two calls within the same
			// millisecond produce the same jitter.
			Random random = new Random(System.currentTimeMillis());
			int jitterX = OverlayRenderer.constants[1];
			int jitterY = OverlayRenderer.constants[1];
			if (OverlayRenderer.isNonZero(inHighlighted ? 1 : 0)) {
				// Both axes first get the same value. Java's % keeps the sign of nextInt(), so the
				// value falls between -(constants[13]-1) and constants[13]-1 inclusive.
				jitterY = (jitterX = random.nextInt() % OverlayRenderer.constants[13]);
			}
			// Keep the jitter on a single axis depending on the direction
			if (OverlayRenderer.isNonZero(inActor.direction) && !OverlayRenderer.isEqual(inActor.direction, OverlayRenderer.constants[3]) || !(OverlayRenderer.isNonZero(inHighlighted ? 1 : 0))) {
				jitterX = OverlayRenderer.constants[1];
			} else {
				jitterY = OverlayRenderer.constants[1];
			}
			if (OverlayRenderer.isNotNull(inActor.target)) {
				// Only a target whose actorType is constants[3] (1) is cast to ChaserSprite.
				// Damage type 0 resets it, type constants[4] (2) starts its flash, and any other
				// type adds no effect.
				if (OverlayRenderer.isEqual(inActor.target.actorType, OverlayRenderer.constants[3])) {
					if (OverlayRenderer.isZero(inActor.damageType)) {
						EffectList.addBackground(inActor.target.x + jitterX, inActor.target.y - OverlayRenderer.constants[11] + jitterY, OverlayRenderer.constants[0]);
						((ChaserSprite)inActor.target).reset();
					} else if (OverlayRenderer.isEqual(inActor.damageType, OverlayRenderer.constants[4])) {
						EffectList.addBackground(inActor.target.x + jitterX, inActor.target.y - OverlayRenderer.constants[11] + jitterY, OverlayRenderer.constants[32]);
						((ChaserSprite)inActor.target).startFlash();
					}
				}
				// Set for every non-null target, whatever its type.
				inActor.target.phaseTimer = OverlayRenderer.constants[4];
			}
			if (OverlayRenderer.isZero(inFinal)) {
				// Three effects to the left, to the right and above a point raised constants[33]
				// over the target. All three carry the same jitter.
				EffectList.addForeground(inActor.target.x - OverlayRenderer.constants[11] + jitterX, inActor.target.y - OverlayRenderer.constants[33] + jitterY, OverlayRenderer.constants[19]);
				EffectList.addForeground(inActor.target.x + OverlayRenderer.constants[11] + jitterX, inActor.target.y - OverlayRenderer.constants[33] + jitterY, OverlayRenderer.constants[19]);
				EffectList.addForeground(inActor.target.x + jitterX, inActor.target.y - OverlayRenderer.constants[33] - OverlayRenderer.constants[11] + jitterY, OverlayRenderer.constants[19]);
			}
			// Skipped for zero damage and for damage equal to constants[34]. The number uses
			// integer division: damage 7 with inDamage 2 shows "-3".
			if (OverlayRenderer.isNonZero(inActor.damage) && OverlayRenderer.isNotEqual(inActor.damage, OverlayRenderer.constants[34])) {
				Game.drawer.addFloatingText(new StringBuffer().append("-").append(inActor.damage / inDamage).toString(), OverlayRenderer.constants[1], inActor.target.x, inActor.target.y - OverlayRenderer.constants[23], OverlayRenderer.constants[27], OverlayRenderer.constants[12]);
			}
			// damageType indexes Labels2.labels, so the upper bound keeps it inside the array.
			// Type 0 is excluded, so labels[0] never appears here.
			if (OverlayRenderer.isNonZero(inActor.damageType) && OverlayRenderer.isLessThan(inActor.damageType, Labels2.labels.length)) {
				Game.drawer.addFloatingText(Labels2.labels[inActor.damageType],OverlayRenderer.constants[1], inActor.target.x, inActor.target.y - OverlayRenderer.constants[23], OverlayRenderer.constants[4], OverlayRenderer.constants[12]);
			}
		}
		return;
	}

	/**
	 * Only an actor without a target loses its active flag and timer. In that case animFrame
	 * becomes constants[27] (-1). The pose is set to constants[5] (4) in both cases.
	 */
	public void resetState(Actor inActor) {
		if (OverlayRenderer.isNull(inActor.target)) {
			inActor.active = (byte)OverlayRenderer.constants[1];
			inActor.animTimer = (short)OverlayRenderer.constants[1];
			inActor.animFrame = (short)OverlayRenderer.constants[27];
		}
		inActor.pose = (byte)OverlayRenderer.constants[5];
	}

	/**
	 * Picks the next mode and frame from the actor's current state and
	 * clears the actor once the last state is reached.
	 */
	public static void updateStateOne(Actor inActor) {
		// Known values: the end is at 8, timers 3 and 2 give frame constants[6], and timer 4 or
		// constants[6] gives frame 6 in pose constants[6]. Any other unmatched timer, including
		// values above 8, lands in the pose 4, frame 4 default. Because the end test is exact, a
		// timer that steps past 8 never clears the actor.
		if (OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[9])) {
			inActor.active = (byte)OverlayRenderer.constants[1];
			inActor.animTimer = (short)OverlayRenderer.constants[1];
			inActor.animFrame = (short)OverlayRenderer.constants[1];
		} else if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[8]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[7])) {
			if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[6]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[5])) {
				if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[2]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[4])) {
					inActor.pose = (byte)OverlayRenderer.constants[5];
					inActor.animFrame = (short)OverlayRenderer.constants[5];
				} else {
					inActor.pose = (byte)OverlayRenderer.constants[5];
					inActor.animFrame = (short)OverlayRenderer.constants[6];
				}
			} else {
				inActor.pose = (byte)OverlayRenderer.constants[6];
				inActor.animFrame = (short)OverlayRenderer.constants[7];
			}
		} else {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[8];
		}
		return;
	}
	
	/**
	 * Picks the next mode and frame from the actor's current state and
	 * clears the actor once the last state is reached.
	 */
	public static void updateStateTwo(Actor inActor) {
		if (OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[9])) {
			inActor.active = (byte)OverlayRenderer.constants[1];
			inActor.animTimer = (short)OverlayRenderer.constants[1];
			inActor.animFrame = (short)OverlayRenderer.constants[1];
		} else if (OverlayRenderer.isAtLeast(inActor.animTimer, OverlayRenderer.constants[7]) && OverlayRenderer.isLessThan(inActor.animTimer, OverlayRenderer.constants[9])) {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[8];
		} else if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[6]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[5])) {
			if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[2]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[4])) {
				inActor.pose = (byte)OverlayRenderer.constants[5];
				inActor.animFrame = (short)OverlayRenderer.constants[5];
			} else {
				inActor.pose = (byte)OverlayRenderer.constants[5];
				inActor.animFrame = (short)OverlayRenderer.constants[6];
			}
		} else {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[7];
		}
		return;
	}

	/**
	 * Picks the next mode and frame from the actor's current state, spawning
	 * effects around the actor in the early states, and clears the actor once
	 * the last state is reached.
	 */
	public static void updateStateThree(Actor inActor) {
		// Ends at constants[29] (16). Timers from constants[19] up to but not including 16 hold
		// pose constants[6], frame constants[8]. Timer constants[25] or 12 gives frame 6.
		if (OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[29])) {
			inActor.active = (byte)OverlayRenderer.constants[1];
			inActor.animTimer = (short)OverlayRenderer.constants[1];
			inActor.animFrame = (short)OverlayRenderer.constants[1];
		} else if (OverlayRenderer.isAtLeast(inActor.animTimer, OverlayRenderer.constants[19]) && OverlayRenderer.isLessThan(inActor.animTimer, OverlayRenderer.constants[29])) {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[8];
		} else if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[25]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[32])) {
			if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[0]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[11])) {
				// Effects come only in the default branch. Timers 0-3 add a background effect and
				// 4-7 a foreground effect, each offset by dxByState and stateOffsetsY at the
				// timer's slot. The < 8 bound keeps the index inside both 8-slot tables, but a
				// negative timer would not be stopped.
				if (OverlayRenderer.isLessThan(inActor.animTimer, OverlayRenderer.constants[5])) {
					EffectList.addBackground(inActor.x + dxByState[inActor.animTimer], inActor.y - OverlayRenderer.constants[11] + stateOffsetsY[inActor.animTimer], OverlayRenderer.constants[23]);
				} else if (OverlayRenderer.isLessThan(inActor.animTimer, OverlayRenderer.constants[9])) {
					EffectList.addForeground(inActor.x + dxByState[inActor.animTimer], inActor.y - OverlayRenderer.constants[11] + stateOffsetsY[inActor.animTimer], OverlayRenderer.constants[23]);
				}
				inActor.pose = (byte)OverlayRenderer.constants[5];
				inActor.animFrame = (short)OverlayRenderer.constants[5];
			} else {
				inActor.pose = (byte)OverlayRenderer.constants[5];
				inActor.animFrame = (short)OverlayRenderer.constants[6];
			}
		} else {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[7];
		}
		return;
	}
	
	public int getLayer() {
		// Always constants[3], which is 1.
		return OverlayRenderer.constants[3];
	}

	// Fills the table of integer constants used by the rest of the class
	private static void initConstants() {
		// Every index from 0 to 34 is assigned below.
		OverlayRenderer.constants = new int[35];
		OverlayRenderer.constants[0] = 100 ^ 111;
		OverlayRenderer.constants[1] = ((69 ^ 80) << 1 ^ (141 ^ 134)) & ((4 ^ 15) << 1 ^ (110 ^ 89) ^ -1) & ((247 ^ 152 ^ (20 ^ 49) << 1) & (8 ^ 91 ^ (129 ^ 186) << 1 ^ -1) ^ -1);
		OverlayRenderer.constants[2] = 3;
		OverlayRenderer.constants[3] = 1;
		OverlayRenderer.constants[4] = 1 << 1;
		// 1 << (1 << 1) is 1 << 2, which is 4.
		OverlayRenderer.constants[5] = 1 << (1 << 1);
		OverlayRenderer.constants[6] = 159 ^ 144 ^ (79 ^ 74) << 1;
		OverlayRenderer.constants[7] = 3 << 1;
		OverlayRenderer.constants[8] = (36 ^ 17) << 1 ^ (36 ^ 73);
		OverlayRenderer.constants[9] = 1 << 3;
		OverlayRenderer.constants[10] = 139 ^ 130;
		OverlayRenderer.constants[11] = (90 ^ 95) << 1;
		OverlayRenderer.constants[12] = -(1 << 1);
		OverlayRenderer.constants[13] = ((73 ^ 92) << (1 << 1) ^ (39 ^ 118)) << (1 << 1);
		OverlayRenderer.constants[14] = -((71 ^ 98) << 1 ^ (68 ^ 107) << 1);
		OverlayRenderer.constants[15] = -(103 ^ 121);
		OverlayRenderer.constants[16] = -((80 ^ 31) << 1 ^ (141 ^ 198) << 1);
		OverlayRenderer.constants[17] = -(43 ^ 33);
		OverlayRenderer.constants[18] = -(109 ^ 99);
		OverlayRenderer.constants[19] = (15 ^ 8) << 1;
		OverlayRenderer.constants[20] = -(169 ^ 181);
		OverlayRenderer.constants[21] = -(43 + 10 - -97 + 23 ^ 171 + 135 - 210 + 87);
		OverlayRenderer.constants[22] = -(36 ^ 7 ^ (53 ^ 62) << (1 << 1));
		OverlayRenderer.constants[23] = 41 ^ 38;
		OverlayRenderer.constants[24] = (184 ^ 183) << 1;
		OverlayRenderer.constants[25] = 22 ^ 27;
		OverlayRenderer.constants[26] = -((173 ^ 190) << 3 ^ 81 + 16 - 96 + 148);
		OverlayRenderer.constants[27] = -1;
		OverlayRenderer.constants[28] = 140 ^ 157;
		// 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, or 16. This is
		// updateStateThree's end value.
		OverlayRenderer.constants[29] = 1 << (1 << (1 << 1));
		OverlayRenderer.constants[30] = (169 ^ 196 ^ (184 ^ 161) << (1 << 1)) << 1;
		OverlayRenderer.constants[31] = (247 ^ 162) << 1 ^ 1 + 169 - 115 + 130;
		OverlayRenderer.constants[32] = 3 << (1 << 1);
		OverlayRenderer.constants[33] = (116 ^ 109) << (1 << 1) ^ (204 ^ 177);
		// drawHighlight only compares damage against this slot; damage equal to it prints no
		// number.
		OverlayRenderer.constants[34] = 3335 + 4291 - 5487 + 7672 + (9380 + 9448 - 18762 + 10159) - (5352 + 1949 - 5217 + 5089) + (1124 + 764 - 1559 + 1052 << 1) << ((38 ^ 33) << 1 ^ (10 ^ 3));
	}

	/**
	 * Negation of isEqual; the branch tests use both forms for the same kind of check.
	 */
	private static boolean isNotEqual(int inValue, int inValue2) {
		return inValue != inValue2;
	}

	private static boolean isNonZero(int inValue) {
		return inValue != 0;
	}

	private static boolean isAtLeast(int inValue, int inValue2) {
		return inValue >= inValue2;
	}

	/**
	 * Ends when animTimer equals constants[13]. Four exact timers, constants[28] through
	 * constants[31], give pose constants[6], frame constants[8]. The default branch, pose 4 and
	 * frame 4, is the only one that spawns effects.
	 */
	public static void drawMarker(Actor inActor, int inAdjust) {
		if (OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[13])) {
			inActor.active = (byte)OverlayRenderer.constants[1];
			inActor.animTimer = (short)OverlayRenderer.constants[1];
			inActor.animFrame = (short)OverlayRenderer.constants[1];
		} else if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[28]) && OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[29]) && OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[30]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[31])) {
			if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[23]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[19])) {
				if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[25]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[32])) {
					inActor.pose = (byte)OverlayRenderer.constants[5];
					inActor.animFrame = (short)OverlayRenderer.constants[5];
					// Timers 0-5 only. Each burst sits at distance constants[13] - animTimer from
					// its centre, so the effects draw inward as the timer rises. For example,
					// timer 5 is five units closer than timer 0.
					if (OverlayRenderer.isLessThan(inActor.animTimer, OverlayRenderer.constants[7])) {
						EffectList.addForeground(inActor.x - (OverlayRenderer.constants[13] - inActor.animTimer), inActor.y - OverlayRenderer.constants[5], OverlayRenderer.constants[5]);
						EffectList.addForeground(inActor.x + (OverlayRenderer.constants[13] - inActor.animTimer), inActor.y - OverlayRenderer.constants[5], OverlayRenderer.constants[5]);
						EffectList.addForeground(inActor.x, inActor.y - OverlayRenderer.constants[5] + (OverlayRenderer.constants[13] - inActor.animTimer), OverlayRenderer.constants[5]);
						// Reached from drawHighlight when its inFinal is 1. The block shakes the
						// screen for constants[13] and adds four effects around the target, so the
						// actor needs a non-null target.
						if (OverlayRenderer.isEqual(inAdjust, OverlayRenderer.constants[3])) {
							Game.drawer.shakeTime = OverlayRenderer.constants[13];
							EffectList.addForeground(inActor.target.x - (OverlayRenderer.constants[13] - inActor.animTimer), inActor.target.y - OverlayRenderer.constants[5], OverlayRenderer.constants[5]);
							EffectList.addForeground(inActor.target.x + (OverlayRenderer.constants[13] - inActor.animTimer), inActor.target.y - OverlayRenderer.constants[5], OverlayRenderer.constants[5]);
							EffectList.addForeground(inActor.target.x, inActor.target.y - OverlayRenderer.constants[5] - (OverlayRenderer.constants[13] - inActor.animTimer), OverlayRenderer.constants[5]);
							EffectList.addForeground(inActor.target.x, inActor.target.y - OverlayRenderer.constants[5] + (OverlayRenderer.constants[13] - inActor.animTimer), OverlayRenderer.constants[5]);
						}
					}
					// Fires on timers divisible by 3, such as 0 and 3. Direction must be 0-3 to
					// index the four-slot tables.
					if (OverlayRenderer.isZero(inActor.animTimer % OverlayRenderer.constants[2])) {
						EffectList.addBackground(inActor.x + dxByDirection[inActor.direction], inActor.y + dyByDirection[inActor.direction],OverlayRenderer.constants[0]);
					}
				} else {
					inActor.pose = (byte)OverlayRenderer.constants[5];
					inActor.animFrame = (short)OverlayRenderer.constants[6];
				}
			} else {
				inActor.pose = (byte)OverlayRenderer.constants[6];
				inActor.animFrame = (short)OverlayRenderer.constants[7];
			}
		} else {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[8];
		}
		return;
	}

	private static boolean isNotNull(Object inValue) {
		return inValue != null;
	}

	private static boolean isEqual(int inValue, int inValue2) {
		return inValue == inValue2;
	}

	public static void drawCross(Actor inActor) {
		// Ends at constants[23]. Its other exact timers are constants[19], constants[25],
		// constants[32] (12), constants[0], constants[11] and constants[10].
		if (OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[23])) {
			inActor.active = (byte)OverlayRenderer.constants[1];
			inActor.animTimer = (short)OverlayRenderer.constants[1];
			inActor.animFrame = (short)OverlayRenderer.constants[1];
		} else if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[19]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[25])) {
			if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[32]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[0])) {
				if (OverlayRenderer.isNotEqual(inActor.animTimer, OverlayRenderer.constants[11]) && !OverlayRenderer.isEqual(inActor.animTimer, OverlayRenderer.constants[10])) {
					// Every constants[6] ticks, a background effect with id constants[29] appears
					// at the shapeF/shapeG offset for the actor's direction.
					if (OverlayRenderer.isZero(inActor.animTimer % OverlayRenderer.constants[6])) {
						EffectList.addBackground(inActor.x + shapeF[inActor.direction], inActor.y + shapeG[inActor.direction], OverlayRenderer.constants[29]);
					}
					// Every constants[8] ticks, four foreground effects form a cross whose arms
					// are constants[24] - animTimer long, shrinking as the timer rises. Timer 0
					// passes both modulo tests, so both effect kinds fire on the first tick.
					if (OverlayRenderer.isZero(inActor.animTimer % OverlayRenderer.constants[8])) {
						EffectList.addForeground(inActor.x + shapeF[inActor.direction] + OverlayRenderer.constants[24] - inActor.animTimer, inActor.y + shapeG[inActor.direction], OverlayRenderer.constants[28]);
						EffectList.addForeground(inActor.x + shapeF[inActor.direction] - OverlayRenderer.constants[24] + inActor.animTimer, inActor.y + shapeG[inActor.direction], OverlayRenderer.constants[28]);
						EffectList.addForeground(inActor.x + shapeF[inActor.direction], inActor.y + shapeG[inActor.direction] + OverlayRenderer.constants[24] - inActor.animTimer, OverlayRenderer.constants[28]);
						EffectList.addForeground(inActor.x + shapeF[inActor.direction], inActor.y + shapeG[inActor.direction] - OverlayRenderer.constants[24] + inActor.animTimer, OverlayRenderer.constants[28]);
					}
					inActor.pose = (byte)OverlayRenderer.constants[5];
					inActor.animFrame = (short)OverlayRenderer.constants[5];
				} else {
					inActor.pose = (byte)OverlayRenderer.constants[5];
					inActor.animFrame = (short)OverlayRenderer.constants[6];
				}
			} else {
				inActor.pose = (byte)OverlayRenderer.constants[6];
				inActor.animFrame = (short)OverlayRenderer.constants[7];
			}
		} else {
			inActor.pose = (byte)OverlayRenderer.constants[6];
			inActor.animFrame = (short)OverlayRenderer.constants[8];
		}
		return;
	}

	static {
		// Must come first, because every array size, index and value below is read from constants.
		OverlayRenderer.initConstants();
		OverlayRenderer.transitions = new int[OverlayRenderer.constants[0]];
		int[] array = OverlayRenderer.transitions;
		int index = OverlayRenderer.constants[1];
		int value = OverlayRenderer.constants[2];
		array[index] = value;
		array[OverlayRenderer.constants[3]] = value;
		array[OverlayRenderer.constants[4]] = value;
		// Uses value, 3, as the index, so slot 3 maps to itself.
		array[value] = value;
		array[OverlayRenderer.constants[5]] = OverlayRenderer.constants[5];
		array[OverlayRenderer.constants[6]] = OverlayRenderer.constants[5];
		array[OverlayRenderer.constants[7]] = OverlayRenderer.constants[6];
		array[OverlayRenderer.constants[8]] = OverlayRenderer.constants[7];
		array[OverlayRenderer.constants[9]] = OverlayRenderer.constants[8];
		array[OverlayRenderer.constants[10]] = OverlayRenderer.constants[9];
		array[OverlayRenderer.constants[11]] = OverlayRenderer.constants[9];
		// Four slots, one per direction index, as in the tables that follow.
		byte[] bytes = new byte[OverlayRenderer.constants[5]];
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[12];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[4];
		bytes[OverlayRenderer.constants[4]] = (byte)OverlayRenderer.constants[13];
		bytes[OverlayRenderer.constants[2]] = (byte)OverlayRenderer.constants[14];
		shapeA = bytes;
		bytes = new byte[OverlayRenderer.constants[5]];
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[15];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)value;
		bytes[OverlayRenderer.constants[4]] = (byte)value;
		bytes[OverlayRenderer.constants[2]] = (byte)value;
		shapeB = bytes;
		bytes = new byte[OverlayRenderer.constants[5]];
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[12];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[4];
		bytes[OverlayRenderer.constants[4]] = (byte)OverlayRenderer.constants[16];
		bytes[OverlayRenderer.constants[2]] = (byte)OverlayRenderer.constants[9];
		shapeC = bytes;
		bytes = new byte[OverlayRenderer.constants[5]];
		index = OverlayRenderer.constants[1];
		// shapeD gets constants[17] in slots 0, 2 and 3, and constants[15] in slot 1.
		value = OverlayRenderer.constants[17];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[15];
		bytes[OverlayRenderer.constants[4]] = (byte)value;
		bytes[OverlayRenderer.constants[2]] = (byte)value;
		shapeD = bytes;
		OverlayRenderer.shapeF = new byte[OverlayRenderer.constants[5]];
		bytes = OverlayRenderer.shapeF;
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[12];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[4];
		bytes[OverlayRenderer.constants[4]] = (byte)OverlayRenderer.constants[18];
		bytes[OverlayRenderer.constants[2]] = (byte)OverlayRenderer.constants[19];
		OverlayRenderer.shapeG = new byte[OverlayRenderer.constants[5]];
		bytes = OverlayRenderer.shapeG;
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[12];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[20];
		bytes[OverlayRenderer.constants[4]] = (byte)OverlayRenderer.constants[17];
		bytes[OverlayRenderer.constants[2]] = (byte)OverlayRenderer.constants[17];
		OverlayRenderer.dxByDirection = new byte[OverlayRenderer.constants[5]];
		bytes = OverlayRenderer.dxByDirection;
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[17];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[11];
		bytes[OverlayRenderer.constants[4]] = (byte)OverlayRenderer.constants[11];
		bytes[OverlayRenderer.constants[2]] = (byte)value;
		OverlayRenderer.dyByDirection = new byte[OverlayRenderer.constants[5]];
		bytes = OverlayRenderer.dyByDirection;
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[15];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[21];
		bytes[OverlayRenderer.constants[4]] = (byte)value;
		bytes[OverlayRenderer.constants[2]] = (byte)value;
		// Eight slots, sized by constants[9], to match updateStateThree's timers 0-7.
		OverlayRenderer.dxByState = new byte[OverlayRenderer.constants[9]];
		bytes = OverlayRenderer.dxByState;
		index = OverlayRenderer.constants[1];
		value = OverlayRenderer.constants[15];
		bytes[index] = (byte)value;
		bytes[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[22];
		bytes[OverlayRenderer.constants[2]] = (byte)OverlayRenderer.constants[23];
		bytes[OverlayRenderer.constants[5]] = (byte)OverlayRenderer.constants[24];
		bytes[OverlayRenderer.constants[6]] = (byte)OverlayRenderer.constants[23];
		bytes[OverlayRenderer.constants[8]] = (byte)OverlayRenderer.constants[22];
		// Slots 1 and 3 share constants[25], and the constants[6] and constants[8] slots share
		// constants[26].
		OverlayRenderer.stateOffsetsY = new byte[OverlayRenderer.constants[9]];
		OverlayRenderer.stateOffsetsY[OverlayRenderer.constants[3]] = (byte)OverlayRenderer.constants[25];
		OverlayRenderer.stateOffsetsY[OverlayRenderer.constants[4]] = (byte)OverlayRenderer.constants[13];
		OverlayRenderer.stateOffsetsY[OverlayRenderer.constants[2]] = (byte)OverlayRenderer.constants[25];
		OverlayRenderer.stateOffsetsY[OverlayRenderer.constants[6]] = (byte)OverlayRenderer.constants[26];
		OverlayRenderer.stateOffsetsY[OverlayRenderer.constants[7]] = (byte)OverlayRenderer.constants[14];
		OverlayRenderer.stateOffsetsY[OverlayRenderer.constants[8]] = (byte)OverlayRenderer.constants[26];
	}
}
