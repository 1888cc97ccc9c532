/*
 * Base for game objects that ease toward a target point and set enabled once they arrive or time
 * out. start places the entity and begins a move in state 1. reset begins a move from the current
 * position in state 2, which also sets enabled on arrival. updateBubble advances the timeout check
 * and the easing one step per call, and baseAcceleration seeds a velocity ramp that rises and then
 * falls back.
 */
package unnamed;

public abstract class MovingEntity extends GameObject {
	public short targetY;
	public short acceleration;
	public short speed2;
	public static short baseAcceleration;
	public long lastUpdateTime;
	public boolean enabled3;
	public short velocity;
	public short targetX2;
	public int state2;
	
	public final boolean isRunning() {
		return true;
	}

	public boolean isAlive() {
		return true;
	}

	public final void moveTo(short x, short targetY) {
		this.x = x;
		// Random vertical jitter of a few pixels around the given position
		this.y = (short)(targetY - 4 + (Game.random.nextInt() & 7));
	}

	public final void start(short x, short y, short targetX, short targetY) {
		this.x = x;
		this.y = y;
		this.targetX2 = targetX;
		this.targetY = targetY;
		this.state2 = 1;
		this.velocity = (short)0;
		this.acceleration = baseAcceleration;
		this.lastUpdateTime = System.currentTimeMillis();
	}

	public final void reset(short targetX, short targetY) {
		this.targetX2 = targetX;
		this.targetY = targetY;
		this.state2 = 2;
		this.velocity = (short)0;
		this.acceleration = baseAcceleration;
	}

	/**
	 * Also restarts the timeout clock, and a speed of 10 or more gives type 4 the longer timeout.
	 */
	public final void setSpeed(short speed) {
		this.speed2 = speed;
		this.lastUpdateTime = System.currentTimeMillis();
	}

	public final void updateBubble() {
		long currentTimeMillis = System.currentTimeMillis();
		// Expire after a timeout that depends on the actor type
		if (this.actorType != 3 && this.actorType != 6) {
			if (this.actorType == 4) {
				int initial = 0;
				int delayTime;
				if (this.speed2 >= 10) {
					delayTime = 60000;
				}
				else {
					delayTime = 15000;
				}
				final int delay = delayTime;
				// For example, speed2 = 12 picks 60000 ms, while speed2 = 9 picks 15000 ms.
				if (currentTimeMillis - this.lastUpdateTime > delay) {
					this.enabled = true;
				}
			}
		}
		else if (currentTimeMillis - this.lastUpdateTime > 25000L) {
			this.enabled = true;
		}
		// Ease toward the target position while moving
		if (this.state2 == 1 || this.state2 == 2) {
			// Each call closes a quarter of the remaining gap: x = 0 toward 100 goes to 25, then
			// 43.
			this.x += (short)(this.targetX2 - this.x >> 2);
			this.y += (short)(this.targetY - this.y >> 2);
			// Starting at 6, acceleration drops by one per call, so velocity runs 6, 11, 15, 18,
			// 20, 21, 21, 20, 18, 15, 11, 6, 0 and then stops changing.
			if (this.acceleration >= -baseAcceleration) {
				this.velocity += this.acceleration;
				this.acceleration -= (1);
			}
			// Snapping needs only one axis within 4 and the velocity ramp finished.
			if ((FixedMath.abs(this.x - this.targetX2) < 4 || FixedMath.abs(this.y - this.targetY) < 4) && this.velocity <= 1) {
				this.x = this.targetX2;
				this.y = this.targetY;
				this.velocity = (short)0;
				this.acceleration = (short)0;
				if (this.state2 == 2) {
					this.enabled = true;
				}
				this.state2 = 0;
			}
		}
	}
	
	static {
		MovingEntity.baseAcceleration = (short)6;
	}
	
	public MovingEntity() {
        super();
        this.enabled3 = false;
	}
}
