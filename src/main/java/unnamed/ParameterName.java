/*
 * Runtime-visible marker for a method parameter that carries a required name and an encoded flag,
 * which is false when omitted.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterName {

    /**
     * The name of the parameter.
     */
    String value();

    boolean encoded() default false;

}
