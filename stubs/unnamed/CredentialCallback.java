// Stand-in for AndroidX credentials' CredentialManagerCallback, as far as its result goes.
package unnamed;

public interface CredentialCallback {
    void onResult(Object result);
}
