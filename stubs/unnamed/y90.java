// Kotlin's Function0 (a click callback) under its short decompiled name.
package unnamed;

public interface y90 extends Fn0 {}
