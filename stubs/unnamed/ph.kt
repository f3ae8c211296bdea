// The Recomposer's runner lambda (kind 7): runs the block with the parent frame clock.
package unnamed

class ph(private val block: q91?, private val clock: a9?, completion: bs?, kind: Int) : suspend (nt) -> Unit {
    override suspend fun invoke(scope: nt) = block!!(scope, clock!!)
}
