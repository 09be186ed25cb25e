/*
 * A continuation-based lambda that carries its arity and renders itself through Reflection when no
 * completion is attached.
 */
package unnamed

internal abstract class LambdaImpl(override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion),
    FunctionBase<Any?> {
    constructor(arity: Int): this(arity, null)

    /**
     * A lambda without a completion is printed by Reflection, while one that has a completion uses
     * the continuation's own text.
     */
    override fun toString(): String =
            if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
