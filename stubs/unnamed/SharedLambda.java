// Stand-in for the compiled no-argument lambda class that several library values share.
package unnamed;

public abstract class SharedLambda extends ArityLambda implements Fn0 {
    protected SharedLambda() {
        super(0);
    }
}
