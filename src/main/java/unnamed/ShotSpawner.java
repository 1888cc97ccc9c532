package unnamed;

/**
 * The skill/effect factory: the effects a hit plays and what a landed hit does to its target.
 */
public final class ShotSpawner {
    /** The effect of kind at x, y played for owner's skill. */
    public static AnimatedSprite createEffect(Actor owner, int x, int y, int kind) {
        AnimatedSprite effect = new AnimatedSprite(x, y, kind);
        effect.cell = owner;
        return effect;
    }

    /**
     * A hit of source lands on target: the damage number (or MISS) rises over it and it recoils.
     * A target the hit kills dies.
     */
    public static void applyEffect(Actor source, Actor target, int damage, byte kind, int index) {
        World.instance.addFloatingText(damage > 0 ? "-" + damage : "MISS", 0, target.x, target.y - 30, 1, -2);
        target.alignTo(source);
        if (target.life > 0 && target.life - damage <= 0) {
            target.die();
        }
    }

    /**
     * A skill shot of kind from x, y that arcs onto target and shows damage when it lands
     * (mode: how the skill fires it; the flight is the same).
     */
    public static void spawnProjectile(int kind, Actor source, Actor target, int x, int y, int damage, int type, int mode) {
        if (target == null || spawnShot(kind, source, target, x, y, damage, type)) {
            return;
        }
        Missile missile = new Missile(target.x, target.y, x, y, damage);
        EffectList.addBackground(missile);
    }

    /**
     * The shot of a kind that has its own class: 0..7 HomingMissile2 (it draws the shot of its
     * kind and bursts on the target with its damage, phase), 10 Trail and 17 HomingMissile (they
     * draw effect art 10 and 17), 8 and 9 Actor3 (its art per kind; it shows the damage and the
     * type's label on arrival), 13 Bullet (it falls onto the target and shows the damage), 14
     * Bullet2 (a creature's own shot: it drops onto the target from above and bursts there). False
     * for the other kinds, which fly as a Missile.
     */
    static boolean spawnShot(int kind, Actor source, Actor target, int x, int y, int damage, int type) {
        if (kind >= 0 && kind < 8) {
            World.effects.addElement(new HomingMissile2(source, target, kind));
        } else if (kind == 8 || kind == 9) {
            Actor3 shot = new Actor3();
            shot.init(kind, x, y, damage, (byte) type, source, target);
            World.effects.addElement(shot);
        } else if (kind == 10) {
            EffectList.addBackground(new Trail(x, y, target.x, target.y));
        } else if (kind == 17) {
            EffectList.addBackground(new HomingMissile(x, y, target));
        } else if (kind == 13) {
            Bullet bullet = new Bullet(null, target.x, y, target);
            bullet.damage = damage;
            EffectList.addBackground(bullet);
        } else if (kind == 14) {
            EffectList.addBackground(new Bullet2(GameData.shotSheet, target.x, target.y));
        } else {
            return false;
        }
        return true;
    }

    /** A shot like spawnProjectile that leaves at the given angle (degrees, y up) and curves onto target. */
    public static void spawnAngled(int kind, Actor source, Actor target, int x, int y, int damage, int type, int angle) {
        if (target == null || spawnShot(kind, source, target, x, y, damage, type)) {
            return;
        }
        Missile missile = new Missile(target.x, target.y, x, y, damage);
        missile.angle = (short) FixedMath.normalizeAngle(angle);
        EffectList.addBackground(missile);
    }

    public static void spawnEffect(int kind, Actor source, Actor target, int x, int y, int damage, int type) {
        spawnProjectile(kind, source, target, x, y, damage, type, 0);
    }

    /**
     * A melee hit of source on target (offsetX/offsetY: where the blow starts, from source): the
     * swipe (SwipeEffect, colour count) shows the damage and the target recoils; a hit that kills
     * it kills it.
     */
    public static void strike(Actor source, Actor target, int offsetX, int offsetY, int direction, int damage, int count) {
        if (target != null) {
            World.effects.addElement(new SwipeEffect(source, target, offsetX, offsetY, damage, count));
            if (target.life > 0 && target.life - damage <= 0) {
                target.die();
            }
        }
    }

    /**
     * A blast at x, y whose bolts (PathAnimator) branch out to every target of the list, each
     * bursting there with its damage (phase).
     */
    public static void spawnAreaAttack(int x, int y, java.util.Vector targets) {
        PathAnimator bolts = new PathAnimator();
        bolts.reset();
        java.util.Vector nodes = new java.util.Vector();
        for (int i = 0; i < targets.size(); i++) {
            Actor target = (Actor) targets.elementAt(i);
            nodes.addElement(new Marker(target.x, target.y));
            EffectList.addBackground(new Projectile3(target.x, target.y, target.phase));
        }
        bolts.layout(nodes, new Marker(x, y), false);
        EffectList.addBackground(bolts);
    }

    /** Paths from x, y to every target of the list (PathWalker), each showing its damage (phase) on arrival. */
    public static void spawnLineAttack(int x, int y, java.util.Vector targets) {
        for (int i = 0; i < targets.size(); i++) {
            Actor target = (Actor) targets.elementAt(i);
            EffectList.addBackground(new PathWalker(x, y, target.x, target.y, target));
        }
    }

    /** Hangs the overlay effect kind on target (drawn over its body until it finishes). */
    public static void attachEffect(Actor source, Actor target, int kind) {
        target.updateTrigger(new Sprite(kind), 0);
    }

    /**
     * A ring blast of source that hits target (GameLayer's and Creature's area skill): the damage
     * shows on target, then shards fly out from source every 30 degrees of a sweep of speed
     * degrees a frame (FloatingDamage, in the world's effects).
     */
    public static void applyTo(Actor source, Actor target, int speed) {
        World.effects.addElement(new FloatingDamage(source, target, speed));
    }

    /** A timed status effect kind on target for duration ms (SpinEffect, in the target's effects). */
    public static void emit(Actor target, int kind, long duration, int a, int b, int c) {
        target.effects.addElement(new SpinEffect((short) kind, (int) (duration / 1000), target));
    }
}
