/*
 * Six shared spring configurations are built once from MapFactory.spring. The Bouncy ones pass 0.9
 * and the NoBounce ones 1.0 as the first argument, and each varies only the second value.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    /**
     * Second values per group: Bouncy Soft 300, Medium 700, Stiff 1400; NoBounce Medium 800, Stiff
     * 1600, Fast 3800.
     */
    public static final SpringConfig SpringBouncyMedium = MapFactory.spring(0.9f, 700.0f, null, 4);
    public static final SpringConfig SpringBouncyStiff = MapFactory.spring(0.9f, 1400.0f, null, 4);
    public static final SpringConfig SpringBouncySoft = MapFactory.spring(0.9f, 300.0f, null, 4);
    public static final SpringConfig SpringNoBounceStiff = MapFactory.spring(1.0f, 1600.0f, null, 4);
    public static final SpringConfig SpringNoBounceFast = MapFactory.spring(1.0f, 3800.0f, null, 4);
    public static final SpringConfig SpringNoBounceMedium = MapFactory.spring(1.0f, 800.0f, null, 4);
}
