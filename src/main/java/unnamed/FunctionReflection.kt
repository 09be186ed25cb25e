/*
 * Describes a callable that returns R: it can be invoked with positional or named arguments and
 * exposes its name, parameters, return type and modifiers.
 */
package unnamed

public interface FunctionReflection<R> : BaseCallable {

    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<out Any?, Any?>): R

    public val name: String

    public val parameters: List<Any?>

    public val returnType: TypeRef

    public val typeParameters: List<Any?>

    public val visibility: VisibilityLevel?

    public val isAbstract: Boolean

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isSuspend: Boolean

}
