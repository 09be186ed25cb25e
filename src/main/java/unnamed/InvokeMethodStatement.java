/*
 * Test statement whose evaluation calls the stored reflective method on the stored target, letting
 * any thrown Throwable pass to the caller.
 */
package unnamed;

public class InvokeMethodStatement extends TestStatement {
    private final ReflectiveMethod method;
    private final Object target;

    public InvokeMethodStatement(ReflectiveMethod method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public void evaluate() throws Throwable {
        method.invoke(target);

    }
}
