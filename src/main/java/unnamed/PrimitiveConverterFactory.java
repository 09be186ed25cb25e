/*
 * Supplies converters between HTTP bodies and String or the eight primitive types, in boxed or
 * unboxed form. Each request type in that set gets the one shared PrimitiveRequestBodyConverter.
 * On the response side, each type goes to its own per-type converter. Any other type gets null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class PrimitiveConverterFactory extends BodyConverter.Factory {
    /**
     * Each call returns a new instance. The private constructor leaves this method as the only way
     * to create one.
     */
    public static PrimitiveConverterFactory create() {
        return new PrimitiveConverterFactory();
    }

    private PrimitiveConverterFactory() {
    }

    @Override
    public BodyConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient retrofit) {
        // The type is compared with == against Class objects, so only a plain class matches. A
        // parameterized type such as List<String> is never equal to any of these, so it falls
        // through to null.
        if (type == String.class
                || type == boolean.class || type == Boolean.class
                || type == byte.class || type == Byte.class
                || type == char.class || type == Character.class
                || type == double.class || type == Double.class
                || type == float.class || type == Float.class
                || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == short.class || type == Short.class) {
            return PrimitiveRequestBodyConverter.INSTANCE;
        }
        return null;// Unsupported type, left to other converters.
    }

    @Override
    public BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        // Boxed and primitive forms share one converter. Both int.class and Integer.class, for
        // example, return IntegerBodyConverter.INSTANCE.
        if (type == String.class) {
            return StringBodyConverter.INSTANCE;
        } else if (type == Boolean.class || type == boolean.class) {
            return BooleanBodyConverter.INSTANCE;
        } else if (type == Byte.class || type == byte.class) {
            return ByteBodyConverter.INSTANCE;
        } else if (type == Character.class || type == char.class) {
            return CharacterBodyConverter.INSTANCE;
        } else if (type == Double.class || type == double.class) {
            return DoubleBodyConverter.INSTANCE;
        } else if (type == Float.class || type == float.class) {
            return FloatBodyConverter.INSTANCE;
        } else if (type == Integer.class || type == int.class) {
            return IntegerBodyConverter.INSTANCE;
        } else if (type == Long.class || type == long.class) {
            return LongBodyConverter.INSTANCE;
        } else if (type == Short.class || type == short.class) {
            return ShortBodyConverter.INSTANCE;
        }
        return null;// Unsupported type, left to other converters.
    }
}
