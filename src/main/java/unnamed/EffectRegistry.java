package unnamed;

/**
 * The spark the server placed on the map (at most one at a time): EntityFactory sets it, the spark
 * clears it when it ends.
 */
public final class EffectRegistry {
    public static SparkEffect activeSpark;
}
