// Stand-in for Compose UI's pointer input scope, as runInInputScope receives it.
package unnamed

interface InputScope
