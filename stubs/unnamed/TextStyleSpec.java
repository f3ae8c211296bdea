// Stand-in for Compose's TextStyle as text fields take it (the stand-in's fields keep the default style).
package unnamed;

public final class TextStyleSpec {
    private TextStyleSpec() {}
}
