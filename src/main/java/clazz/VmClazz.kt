package clazz

import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class named by the first type argument of obj's generic superclass chain.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            // Only the first type argument counts, so the view model must be declared first, e.g.
            // Base<MyVm, MyDb>.
            val arg = superType.actualTypeArguments[0]
            if (arg is Class<*>) return arg as Class<VM>
            // A generic argument such as Vm<X> yields its raw class.
            if (arg is ParameterizedType) return arg.rawType as Class<VM>
        }
        // Walks up until a parameterized superclass is found; if none is, the throw below runs.
        type = type.superclass
    }
    throw IllegalStateException("No ViewModel type argument on ${obj.javaClass.name}")
}
