// Kotlin's Function3 (invoke named c) under another decompiled name: DetectionResultContent's sections.
package unnamed;

public interface ApiClient extends ro {}
