// Kotlin's shared-variable box (Ref.ObjectRef) under its short name.
package unnamed

typealias da1 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
