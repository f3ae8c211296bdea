// Stand-in for the singleton composable lambdas that the library builds as ContentLambda(kind); ContentLambda.java holds only the two restart forms.
package unnamed

private class ContentSingleton(val kind: Int)

fun ContentLambda(kind: Int): ComposableBlock = ContentSingleton(kind)
