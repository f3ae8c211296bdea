// Stand-in for Play services' sign-in result holder: g is the hub activity that the result goes back to.
package unnamed

class SignInResultHolder(@JvmField val g: Any?)
