/*
 * Base class for game actors that adds life, timed damage, knockback offsets, sprite layers, timed
 * effects and trigger sprites to GameObject. Each frame, updateBubble advances the layers and
 * effects, moves a speed counter toward zero, feeds the velocities into drawn offsets and lets
 * them decay, then hands over to GameObject.updateBubble. alignTo gives a push away from another
 * object, which updateBubble then uses up one unit per frame. tick runs a periodic damage loop
 * that shares energy, startTime, hitCount and timer. The two trigger lists hold at most one sprite
 * per id2 through the update methods, and purgeEntries removes sprites once they finish.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Actor extends GameObject {
	public short height2;
	public short width2;
	public short timer;
	public int velocityY;
	public int life;
	public int duration;
	public int phaseTimer;
	public int counter;
	/**
	 * One generator for all actors, seeded from the clock, so sequences differ between runs.
	 */
	public static Random random = new Random(System.currentTimeMillis());
	public int velocityX;
	public int ticks;
	public int speedX;
	public int speedY;
	public int phase;
	public short shortA;
	public short shortB;
	public short shortC;
	public short shortD;
	public int biteCounter;
	public int mass;
	public Vector sprites; // AnimatedSprite layers
	public boolean enabled2;
	/**
	 * Grows by velocityY in updateBubble and, once the velocities stop, halves back toward 0.
	 */
	public int offsetX2;
	/**
	 * Grows by velocityX in updateBubble and, once the velocities stop, halves back toward 0.
	 */
	public int offsetYAccum;
	public Vector triggers;
	public Vector pendingTriggers;
	public Vector effects2;
	public byte kind2;
	public byte byteA;
	public byte byteB;
	/**
	 * Starts at -1 rather than the default 0.
	 */
	public byte byteC = -1;
	/** Life taken per hit of a running damage-over-time effect (tick). */
	public int hitCount;
	public byte category;
	/** The actor this one attacks or follows. */
	public Actor target;
	/** Skill/attack animation: running (active != 0), its tick, the shown frame and pose, and the hit kind. */
	public byte active;
	public short animTimer;
	public short animFrame;
	public byte pose;
	public byte damageType;
	/** Extra lift of the drawn body (carried, flying). */
	public int elevation;

	/**
	 * Sets the counters that updateBubble then runs up to 0; a more negative speedX makes the run
	 * last longer.
	 */
	public void reset() {
		this.speedX = -5;
		this.speedY = -3;
	}

	public void drawSprite(Graphics graphics) {
		paintLayers(graphics);
	}

	public byte getType() { return 0; }
	// true when no effect is reversed
	public final boolean isAnyFlagged() {
		boolean flagged = false;
		for (int i = 0; i < this.effects2.size(); i++) {
			Animation2 fx = (Animation2) this.effects2.elementAt(i);
			if (fx != null && fx.reverse) {
				flagged = true;
				break;
			}
		}
		return !flagged;
	}
	public void setDuration(int ticks) {
		this.duration = ticks;
		this.phaseTimer = 20;
	}
	public Actor() {
		this.sprites = new Vector();
		this.enabled2 = false;
		this.triggers = new Vector();
		this.pendingTriggers = new Vector();
		this.effects2 = new Vector();
		this.timer = 36;
	}
	public void updateBubble() {
		updateLayers();
		updateEffects();
		// speedY climbs by a speedX that itself rises by 1 each frame. Starting from -3 and -3,
		// speedY goes -6, -8, -9, -9, -8, -6, -3, then 1, which is clamped to 0.
		if (this.speedY < 0) {
			this.speedY += this.speedX;
			this.speedX += 1;
			if (this.speedY > 0) {
				this.speedY = 0;
			}
		}
		// Velocities move the offsets first and only then step one unit toward 0, so the full
		// value counts on the first frame.
		this.offsetYAccum += this.velocityX;
		this.offsetX2 += this.velocityY;
		if (this.velocityX > 0) {
			this.velocityX -= 1;
		}
		if (this.velocityX < 0) {
			this.velocityX += 1;
		}
		if (this.velocityY > 0) {
			this.velocityY -= 1;
		}
		if (this.velocityY < 0) {
			this.velocityY += 1;
		}
		// Positive offsets halve each frame (12, 6, 3, 1). A value of 1 or less, including any
		// negative one, snaps to 0 at once.
		if (this.velocityX == 0 && this.velocityY == 0) {
			if (this.offsetYAccum > 1) {
				this.offsetYAccum >>= 1;
			} else {
				this.offsetYAccum = 0;
			}
			if (this.offsetX2 > 1) {
				this.offsetX2 >>= 1;
			} else {
				this.offsetX2 = 0;
			}
		}
		super.updateBubble();
	}
	public final void paintLayers(Graphics graphics) {
		if (this.sprites.size() > 0) {
			for (int i = 0; i < this.sprites.size(); i++) {
				AnimatedSprite layer = (AnimatedSprite) this.sprites.elementAt(i);
				layer.render(graphics);
			}
		}
	}
	public final void updateLayers() {
		if (this.sprites.size() > 0) {
			for (int i = 0; i < this.sprites.size(); i++) {
				AnimatedSprite layer = (AnimatedSprite) this.sprites.elementAt(i);
				layer.update();
			}
		}
	}
	public final short getWidth() { return this.width2; }
	public final short getHeight() { return this.height2; }
	public final void setLife(int hp) {
		this.life = hp;
	}
	public void alignTo(GameObject target) {
		this.speedY = -3;
		this.speedX = -3;
		// The push points away from target at twice the coordinate difference, cast to short. A
		// difference of (7, -3) gives (14, -6), then (7, -3), then (3, -2), because a right shift
		// rounds negatives down.
		this.velocityX = (short) (this.x - target.x << 1);
		this.velocityY = (short) (this.y - target.y << 1);
		// halve the velocity until both parts lie within [-4, 4]
		while (this.velocityX > 4 || this.velocityY > 4 || this.velocityX < -4 || this.velocityY < -4) {
			this.velocityX >>= 1;
			this.velocityY >>= 1;
		}
	}
	public final void halt() {
		// Life is checked only here and not on every frame, so an actor with no life left dies
		// when halt runs.
		this.speedY = -2;
		this.speedX = -2;
		if (this.life <= 0) {
			die();
		}
	}
	/** Life ran out: the death animation (state 4) plays. */
	public void die() {
		this.state = (byte) 4;
	}
	public final void resetSpeed() {
		this.speedY = -4;
		this.speedX = -4;
	}
	/**
	 * Returns false while any trigger sprite in either list is in state 1, and skips a list that
	 * is null. Otherwise it returns true only when neither enabled2 nor selected is set.
	 */
	public boolean isActive() {
		if (this.triggers != null) {
			for (int i = 0; i < this.triggers.size(); i++) {
				Sprite particle = (Sprite) this.triggers.elementAt(i);
				if (particle.state == 1) {
					return false;
				}
			}
		}
		if (this.pendingTriggers != null) {
			for (int i = 0; i < this.pendingTriggers.size(); i++) {
				Sprite particle = (Sprite) this.pendingTriggers.elementAt(i);
				if (particle.state == 1) {
					return false;
				}
			}
		}
		return (!this.enabled2 && !this.selected);
	}
	/**
	 * Uses the same test as isActive.
	 */
	public final boolean isDone() {
		if (this.triggers != null) {
			for (int i = 0; i < this.triggers.size(); i++) {
				Sprite particle = (Sprite) this.triggers.elementAt(i);
				if (particle.state == 1) {
					return false;
				}
			}
		}
		if (this.pendingTriggers != null) {
			for (int i = 0; i < this.pendingTriggers.size(); i++) {
				Sprite particle = (Sprite) this.pendingTriggers.elementAt(i);
				if (particle.state == 1) {
					return false;
				}
			}
		}
		return (!this.enabled2 && !this.selected);
	}
	public void tick() {
		// When visibleOnMap is set, this run clears the flag and all damage-over-time state
		// instead of dealing damage.
		if (this.visibleOnMap) {
			this.life = 0;
			this.visibleOnMap = false;
			this.energy = 0;
			this.startTime = 0L;
			this.timer = 36;
			this.hitCount = 0;
			int dx = 0;
			int dy = 0;
			// halve the offset until both parts lie within [-10, 10]
			for (dx = this.x - 5 << 1, dy = this.y - 5 << 1; dx > 10 || dy > 10 ||
					dx < -10 || dy < -10; dx >>= 1, dy >>= 1) {}
			onOffsetChanged(dx, dy);
		} else {
			boolean playerCollided = false;
			// A hit is due once energy seconds have passed since startTime. With energy 0 nothing
			// happens, because playerCollided stays false.
			boolean collision = ((System.currentTimeMillis() - this.startTime) >= this.energy * 1000);
			if (this.energy > 0) {
				playerCollided = true;
			}
			if (collision & playerCollided) {
				// Each hit takes hitCount life and energy from timer. With energy 3, a hit lands
				// every 3 s and timer 36 runs out after 12 hits, which ends the effect.
				this.life -= this.hitCount;
				this.timer -= this.energy;
				this.startTime = System.currentTimeMillis();
				if (this.timer <= 0) {
					this.energy = 0;
					this.timer = 36;
				}
				// This damage never kills: life is held at 1 and the effect is cleared.
				if (this.life <= 0) {
					this.life = 1;
					this.hitCount = 0;
					this.energy = 0;
					this.timer = 36;
				}
			}
		}
	}
	public void onOffsetChanged(int dx, int dy) {}
	/**
	 * If an effect with the same id exists, only its deadline is refreshed and the other arguments
	 * are ignored. A new effect gets drawOrder through setDelay.
	 */
	public final void addEffect(int kind, int a1, int a2, long vanishTime, boolean overwrite, boolean appendToActive, boolean appendToExpiring, int delay, byte drawOrder, byte repeat) {
		if (this.effects2.size() > 0) {
			for (int i = 0; i < this.effects2.size(); i++) {
				Animation2 fx = (Animation2)this.effects2.elementAt(i);
				if (fx != null && fx.id == kind) {
					fx.deadline = vanishTime;
					return;
				}
			}
		}
		Animation2 fx = new Animation2(kind, vanishTime, overwrite, appendToActive, appendToExpiring, 0, repeat);
		fx.setDelay(drawOrder);
		this.effects2.addElement(fx);
	}
	/**
	 * Uses the same id matching as addEffect but builds the effect from kind and vanishTime only.
	 */
	public final void addEffectSimple(int kind, int a1, int a2, long vanishTime) {
		if (this.effects2.size() > 0) {
			for (int i = 0; i < this.effects2.size(); i++) {
				Animation2 fx = (Animation2)this.effects2.elementAt(i);
				if (fx != null && fx.id == kind) {
					fx.deadline = vanishTime;
					return;
				}
			}
		}
		Animation2 fx = new Animation2(kind, vanishTime);
		this.effects2.addElement(fx);
	}
	public final void updateEffects() {
		int count = this.effects2.size();
		if (count > 0) {
			for (int i = 0; i < this.effects2.size(); i++) {
				Animation2 fx = (Animation2) this.effects2.elementAt(i);
				if (fx != null) {
					fx.advance();
					if (fx.finished) {
						// After a removal, i is stepped back so that the element shifted into this
						// slot is not skipped.
						this.effects2.removeElement(fx);
						i--;
					}
				}
			}
		}
	}
	public final void paintEffects(Graphics g, int atX, int atY, boolean usePrimaryBand) {
		int count = this.effects2.size();
		if (count > 0) {
			// The size is read once before the loop, so painting must not add or remove effects.
			for (int i = 0; i < count; i++) {
				Animation2 fx = (Animation2) this.effects2.elementAt(i);
				if (fx != null) {
					// With usePrimaryBand, each effect is drawn lower by its own speed value.
					int y = usePrimaryBand ? fx.speed : 0;
					fx.paintPrimaryAt(g, atX, atY + y);
				}
			}
		}
	}
	public final void paintEffectsAt(Graphics g, int atX, int atY, boolean usePrimaryBand) {
		int count = this.effects2.size();
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				Animation2 fx = (Animation2) this.effects2.elementAt(i);
				if (fx != null) {
					int y = usePrimaryBand ? fx.speed : 0;
					fx.paintSecondaryAt(g, atX, atY + y);
				}
			}
		}
	}
	/**
	 * Entries match by id2. With addOrRemove 1, a match has lastTick set to 0. With 0, the sprite
	 * is added only if no match exists. Any other value, or 1 with no match, changes nothing.
	 */
	public final void updatePendingTrigger(Sprite trigger, int addOrRemove) {
		for (int i = 0; i < this.pendingTriggers.size(); i++) {
			Sprite other = (Sprite) this.pendingTriggers.elementAt(i);
			if (other.id2 == trigger.id2) {
				if (addOrRemove == 1) {
					other.lastTick = 0L;
				}
				return;
			}
		}
		if (addOrRemove == 0) {
			this.pendingTriggers.addElement(trigger);
		}
	}
	public final void updateTrigger(Sprite trigger, int addOrRemove) {
		for (int i = 0; i < this.triggers.size(); i++) {
			Sprite other = (Sprite) this.triggers.elementAt(i);
			if (other.id2 == trigger.id2) {
				if (addOrRemove == 1) {
					other.lastTick = 0L;
				}
				return;
			}
		}
		if (addOrRemove == 0) {
			this.triggers.addElement(trigger);
		}
	}
	/**
	 * Advances every trigger sprite in both lists and drops the finished ones, stepping i back
	 * after each removal.
	 */
	public final void purgeEntries() {
		if (this.triggers != null) {
			for (int i = 0; i < this.triggers.size(); i++) {
				Sprite particle = (Sprite) this.triggers.elementAt(i);
				particle.updateBubble();
				if (particle.isFinished()) {
					this.triggers.removeElementAt(i);
					i--;
				}
			}
		}
		if (this.pendingTriggers != null) {
			for (int i = 0; i < this.pendingTriggers.size(); i++) {
				Sprite particle = (Sprite) this.pendingTriggers.elementAt(i);
				particle.updateBubble();
				if (particle.isFinished()) {
					this.pendingTriggers.removeElementAt(i);
					i--;
				}
			}
		}
	}

	public final byte getCategory() { return this.category; }

}
