/*
 * Builds jittered, branching line paths from a head marker out to each node marker and draws them
 * as a timed background effect. layout fills one Vector per node, in which each Marker's type
 * field holds the index of its parent in that same Vector, or -1 for a root. render walks these
 * parent links to draw line segments and animated sprites. On odd frames, update re-randomizes the
 * layout and eventually removes the effect from EffectList.backgroundEffects. Marker.dx is shared
 * state: -1 means unclaimed or highlighted, and 0 means claimed or a plain branch. update and
 * render dereference head, so layout must run first.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PathAnimator extends AnimatedSprite {
    /**
     * Element 0 is the base line color and element 1 is the colour of the offset edge on
     * highlighted segments.
     */
    public static int[] colors = {0xFCFCFD, 0xAAB7FC};
    
    /**
     * Counts markers whose dx is not -1, then counts them again 1-based and returns the index
     * where that count equals the random target. It returns -1 if no marker qualifies or no count
     * matches.
     */
    public static int pickRandomMarkedIndex(Vector markers) {
        int count = 0;
        for (int i = 0; i < markers.size(); i++) {
            Marker m = (Marker) markers.elementAt(i);
            if (m.dx != -1) count++;
        }
        if (count == 0) return -1;
        
        int target = GameData.random(count);
        int current = 0;
        for (int i = 0; i < markers.size(); i++) {
            Marker m = (Marker) markers.elementAt(i);
            if (m.dx != -1) {
                current++;
                if (target == current) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Picks a random marker whose dx is -1, sets its dx to 0 so later calls skip it, and returns
     * its index. It returns -1 once every marker has been claimed.
     */
    public static int claimMarkedIndex(Vector markers) {
        int count = 0;
        for (int i = 0; i < markers.size(); i++) {
            Marker m = (Marker) markers.elementAt(i);
            if (m.dx == -1) count++;
        }
        if (count == 0) return -1;
        
        int target = GameData.random(count);
        int current = 0;
        for (int i = 0; i < markers.size(); i++) {
            Marker m = (Marker) markers.elementAt(i);
            if (m.dx == -1) {
                if (target == current) {
                    m.dx = 0; // Claim it
                    return i;
                }
                current++;
            }
        }
        return -1;
    }
    
    /**
     * Lifetime origin in 10 ms ticks, set by reset; update nudges it forward by one tick per odd
     * frame.
     */
    public long startTick = 0L;
    /**
     * Tick of the last head promotion in sorted, mirrored mode; it spaces promotions at least 30
     * ticks (300 ms) apart.
     */
    public long lastTick = 0L;
    public Vector nodes = new Vector();
    public boolean sortedOrder = false;
    public boolean mirrored = true;
    /**
     * paths[i] is the segment tree ending at nodes[i], and paths[0] starts at head.
     */
    public Vector[] paths;
    public int phase = 0;
    /**
     * drawn counts segments drawn this frame; budget caps it, so each frame reveals 7 more
     * segments.
     */
    public int drawn = 0;
    public int budget = 7;
    public Marker head;

    /**
     * Restoring dx to -1 on every node matters because layout's claimMarkedIndex only picks dx ==
     * -1 markers; otherwise it would return -1 and indexing would fail.
     */
    public final void update() {
        if ((Game.frameCounter % 2) == 1) {
            head.type = (byte) -1;
            head.dx = (short) -1;
            
            for (int i = 0; i < nodes.size(); i++) {
                Marker next = ((Marker) nodes.elementAt(i));
                next.dx = (short) -1;
                next.type = (byte) -1;
            }
            
            // Promotes the first node to head and drops it, so the sorted chain shortens by one
            // node at most every 300 ms and always keeps at least one node.
            if (sortedOrder && mirrored && nodes.size() > 1 && (System.currentTimeMillis() / 10L - lastTick) > 30L) {
                lastTick = System.currentTimeMillis() / 10L;
                head = (Marker) nodes.elementAt(0);
                nodes.removeElementAt(0);
            }
            
            layout(nodes, head, sortedOrder);
            
            long currentTick = System.currentTimeMillis() / 10L;
            long duration = currentTick - startTick;
            // The effect lives 60 ticks (600 ms), or 80 in sorted mode, measured against the
            // drifting startTick.
            if (duration > 60L + (sortedOrder ? 20L : 0L)) {
                budget = 7;
                EffectList.backgroundEffects.removeElement(this);
            }
            startTick += 1L;
        }
    }
    
    public final void layout(Vector nodes, Marker head, boolean sorted) {
        if (nodes.size() == 0) return;
        this.sortedOrder = sorted;
        
        int i;
        // Swap-based sort by ascending x, so the sorted mode walks nodes left to right.
        if (!sorted) {
            for (i = 0; i < nodes.size() - 1; i++) {
                Marker best = (Marker) nodes.elementAt(i);
                for (int j = i + 1; j < nodes.size(); j++) {
                    Marker n2 = (Marker) nodes.elementAt(j);
                    if (best.x > n2.x) {
                        nodes.setElementAt(best, j);
                        nodes.setElementAt(n2, i);
                        best = n2;
                    }
                }
            }
        }
        
        this.nodes = nodes;
        this.head = head;
        this.paths = new Vector[nodes.size()];
        
        for (i = 0; i < paths.length; i++) {
            paths[i] = new Vector();
        }
        
        // A type of -1 makes head a root, and render skips it when drawing segments.
        head.type = -1;
        paths[0].addElement(head);
        
        int lastTarget = -1;
        for (i = 0; i < nodes.size();) {
            int startX = head.x;
            int startY = head.y;
            
            // In sorted mode each path starts at the previous target, chaining head, then node 0,
            // node 1 and so on; otherwise every path starts at head.
            if (sorted && lastTarget != -1) {
                Marker last = (Marker) nodes.elementAt(lastTarget);
                startX = last.x;
                startY = last.y;
            }
            
            if (!sorted) {
                lastTarget = claimMarkedIndex(nodes);
            } else {
                lastTarget++;
            }
            
            pickRandomMarkedIndex(nodes);
            
            int steps = 0;
            // First parent index: 0 (head) for paths[0], and -1 for the other, still empty paths,
            // so their first step is a root.
            int type = paths[lastTarget].size() - 1;
            
            Marker target = (Marker) nodes.elementAt(lastTarget);
            int angle = FixedMath.atan2(target.x - startX, -(target.y - startY));
            int stepSize = GameData.random(15) + 10;
            
            while (true) {
                int path = 0;
                if (steps != 0) {
                    // After the first step, the heading jitters around the target angle; step 0
                    // has zero length, so its angle is irrelevant.
                    path = angle - 5 + GameData.random(10);
                }
                
                int dir = FixedMath.normalizeAngle(path);
                // Shifting right by 10 treats the trig results as scaled by 1024; the offset grows
                // as stepSize*steps along the heading.
                int nextX = (stepSize * steps * FixedMath.cos(dir)) >> 10;
                int nextY = (-(stepSize * steps * FixedMath.sin(dir))) >> 10;
                
                // type++ links each step to the step added just before it.
                Marker step = new Marker(startX + nextX, startY + nextY, type++);
                paths[lastTarget].addElement(step);
                
                int distTraveled = FixedMath.distance(startX, startY, startX + nextX, startY + nextY);
                // Stops about 20 short of the target. For example, with stepSize 10 and the target
                // 75 away, distTotal is 55, so steps 0 through 6 are added and the 6th reaches
                // about 60.
                int distTotal = FixedMath.distance(startX, startY, target.x, target.y) - 20;
                
                if (distTraveled >= distTotal) {
                    i++;
                    break;
                }
                steps++;
            }
        }
        
        for (i = 0; i < paths.length; i++) {
            // Size before any extra markers are added, so branches attach only to path steps and
            // never to other branches.
            int effectiveType = paths[i].size();
            
            Marker start = (Marker) nodes.elementAt(i);
            // The node's type points at its path's last step.
            start.type = (byte) (paths[i].size() - 1);
            start.dx = (short) -1;
            
            // The closing segment from the last step to the node gets dx -1, so drawConnection
            // highlights it.
            Marker pathMarker = new Marker(start.x, start.y, start.type);
            pathMarker.dx = (short) -1;
            paths[i].addElement(pathMarker);
            
            for (int j = 1; j < effectiveType; j++) {
                Marker parentNode = (Marker) paths[i].elementAt(j);
                
                int count = GameData.random(2);
                for (int k = 0; k < count; k++) {
                    // Each step gets 0 or more short spurs, 5 to 14 long, with dx 0 so they are
                    // drawn without the edge line.
                    int angle = 180 + GameData.random(180);
                    int magnitude = 5 + GameData.random(10);
                    int randomX = (magnitude * FixedMath.cos(FixedMath.normalizeAngle(angle))) >> 10;
                    int randomY = (-(magnitude * FixedMath.sin(FixedMath.normalizeAngle(angle)))) >> 10;
                    
                    Marker randomBranch = new Marker(parentNode.x + randomX, parentNode.y + randomY, j);
                    randomBranch.dx = (short) 0;
                    paths[i].addElement(randomBranch);
                }
            }
        }
    }

    public final void render(Graphics g) {
        this.drawn = 0;
        // phase cycles 0 to 11, giving head sprite frames 0 to 3.
        GameData.markerSprite.draw(phase / 3, head.x, head.y, 0, 3, g);
        phase += 1;
        if (phase >= 12) {
            phase = 0;
        }
        
        if (paths != null) {
            for (int i = 0; i < paths.length; i++) {
                for (int j = 0; j < paths[i].size(); j++) {
                    Marker p1 = (Marker) paths[i].elementAt(j);
                    // The range check skips roots (type -1) and any out-of-range parent index.
                    if (p1.type >= 0 && p1.type < paths[i].size()) {
                        Marker p2 = (Marker) paths[i].elementAt(p1.type);
                        
                        drawConnection(p1, p2, g);
                        
                        if (sortedOrder && mirrored) {
                            drawn += 1;
                            // When the budget is reached, it grows by 7 and the frame ends early,
                            // skipping the remaining segments and node sprites.
                            if (drawn >= budget) {
                                budget += 7;
                                return;
                            }
                        }
                    }
                }
                
                Marker m = (Marker) nodes.elementAt(i);
                GameData.prepare(32);
                if (GameData.pointSprite != null) {
                    // Each node's level cycles 0 to 11, giving point sprite frames 1 to 3.
                    GameData.pointSprite.draw(1 + m.level / 4, m.x, m.y, 0, 3, g);
                }
                m.level += 1;
                if (m.level >= 12) {
                    m.level = 0;
                }
            }
        }
    }

    /**
     * Draws the segment from a node to its parent; main-path segments get a
     * highlighted edge, doubled while the sorted, mirrored mode is active.
     */
    private void drawConnection(Marker p1, Marker p2, Graphics g) {
        Marker node = p1;
        Marker parent = p2;
        
        g.setColor(colors[0]);
        g.drawLine(node.x, node.y, parent.x, parent.y);
        
        if (node.dx == -1) {
            g.setColor(colors[1]);
            g.drawLine(node.x - 1, node.y, parent.x - 1, parent.y);
            if (sortedOrder && mirrored) {
                g.drawLine(node.x + 1, node.y, parent.x + 1, parent.y);
            }
        }
    }

    /**
     * Restarts both timers from now and empties nodes, so the lifetime check in update counts from
     * this call.
     */
    public final void reset() {
        startTick = System.currentTimeMillis() / 10L;
        lastTick = System.currentTimeMillis() / 10L;
        nodes.removeAllElements();
    }

    public PathAnimator() {
        startTick = 0L;
        lastTick = 0L;

        sortedOrder = false;
        mirrored = true;
        phase = 0;
        drawn = 0;
        budget = 7;
    }

    
}
