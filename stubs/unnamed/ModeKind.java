// Stand-in for the three-valued library enum whose when-mapping SwitchMapHolder builds. Its
// callers show only the count and order of the constants, not their names.
package unnamed;

public enum ModeKind {
    MODE_0,
    MODE_1,
    MODE_2
}
