/*
 * Records one throwable as suppressed by another. It uses addSuppressed directly unless the
 * reflected SDK version is known and below 19, in which case it defers to the superclass.
 */
package unnamed

internal open class SuppressingExceptionHandler : ThrowableSuppressor() {

    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (SdkVersionHolder.sdkVersion != null && SdkVersionHolder.sdkVersion < 19) {
            super.addSuppressedSafely(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }

    private object SdkVersionHolder {
        // 通过反射读取 Android SDK 版本，读取失败或非正数时为 null
        internal val sdkVersion: Int? = try {
            // Off Android the class lookup fails and sdkVersion stays null, so addSuppressed is
            // used.
            val clazz = Class.forName("android.os.Build\$VERSION")
            val field = clazz.getField("SDK_INT")
            field.get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
