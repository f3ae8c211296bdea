// Stand-in for Compose material's TextFieldColors (the stand-in's fields keep the platform colours).
package unnamed;

public final class FieldColors {
    private FieldColors() {}
}
