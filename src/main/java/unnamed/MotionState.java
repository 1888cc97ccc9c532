/*
 * Moves a point toward a target Actor, turning its heading by at most 15 degrees per update and
 * speeding up to a cap. init sets the position, the starting heading and a speed taken from the
 * kind table. update is then called once per tick until finished becomes true. That happens when
 * the target is null, when the point is within 16 units on both axes, or after more than 60
 * updates. Each update also picks a sprite direction segment and its frame column and transform.
 */
package unnamed;

public final class MotionState {
    public static short[] speedTable;
    public int x;
    public int y;
    public short speed;
    public int dxVelocity;
    public boolean finished;
    public int dyVelocity;
    public int direction;
    public int ticks;
    public Actor target;
    public int dx;
    public boolean turning;
    public int angle;
    public int dy;

    public final void update() {
        if (this.target == null) {
            this.finished = true;
            return;
        }
        int targetX = this.target.x - this.x;
        // The aim point is raised by half of the target's offsetY.
        int targetY = this.target.y - (this.target.offsetY >> 1) - this.y;
        this.ticks += 1;
        // close enough to the target, or out of time
        if (FixedMath.abs(targetX) < 16 && FixedMath.abs(targetY) < 16 || this.ticks > 60) {
            this.finished = true;
            return;
        }
        int targetAngle = FixedMath.atan2(targetX, targetY);
        // The heading steers only when the target is within 90 degrees of it or more than 64 units
        // away (64 squared is 4096); a close target behind the point keeps the current heading.
        if (Math.abs(targetAngle - this.angle) < 90 || targetX * targetX + targetY * targetY > 4096) {
            if (Math.abs(targetAngle - this.angle) < 15) {
                this.angle = targetAngle;
            } else if (targetAngle - this.angle >= 0 && targetAngle - this.angle < 180
                    || targetAngle - this.angle < -180) {
                this.angle = FixedMath.normalizeAngle(this.angle + 15);
            } else {
                this.angle = FixedMath.normalizeAngle(this.angle - 15);
            }
        }
        // Speed grows by 1024 per tick while not turning and stops growing once it reaches 8192.
        if (!this.turning && this.speed < 8192) {
            this.speed += 1024;
        }
        this.dxVelocity = this.speed * FixedMath.cos(this.angle) >> 10;
        this.dyVelocity = this.speed * FixedMath.sin(this.angle) >> 10;
        // The step adds the target offset to the velocity before dividing by 1024, so a far target
        // pulls harder; for example, targetX 2048 with zero velocity gives a step of 2.
        int stepX = (targetX + this.dxVelocity) >> 10;
        this.x += stepX;
        int stepScreenY = (targetY + this.dyVelocity) >> 10;
        this.y += stepScreenY;
        // The y step is negated before it goes to atan2 to choose the sprite segment.
        this.direction = UnitSprite.findSegment(FixedMath.atan2(stepX, -stepScreenY));
        this.dx = UnitSprite.frameCols[this.direction];
        this.dy = UnitSprite.frameTransforms[this.direction];
    }

    public final void init(int kind, int x, int y, int angleType, Actor target) {
        this.x = x;
        this.y = y;
        this.target = target;
        // the angle type picks the starting heading in degrees
        switch (angleType) {
            case 0:
                this.angle = 90;
                break;
            case 1:
                this.angle = 270;
                break;
            case 2:
                this.angle = 180;
                break;
            case 3:
                this.angle = 0;
                break;
        }
        if (kind == 20) {
            kind = 2;
        }
        // Speed is 256 times the table entry, for example 8 × 256 = 2048 for kind 2. Kind 20
        // reuses entry 2, and any other kind outside 0 to 10 throws an index exception.
        this.speed = (short) (256 * speedTable[kind]);
        this.ticks = 0;
        this.dxVelocity = this.speed * FixedMath.cos(this.angle) >> 10;
        this.dyVelocity = this.speed * FixedMath.sin(this.angle) >> 10;
    }

    public final void setAngle(int angle) {
        this.angle = angle;
        this.dxVelocity = this.speed * FixedMath.cos(angle) >> 10;
        this.dyVelocity = this.speed * FixedMath.sin(angle) >> 10;
    }

    public MotionState() {
        this.direction = 0;
        this.turning = false;
        this.finished = false;
    }

    static {
        // speed multipliers, indexed by kind
        speedTable = new short[] {1, 60, 8, 1, 1, 16, 60, 18, 60, 1, 1};
    }
}
