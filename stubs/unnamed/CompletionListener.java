// kotlinx.coroutines' internal completion handler: called with the job's cause (null on normal completion).
package unnamed;

public interface CompletionListener {
    void invoke(Throwable cause);
}
