/*
 * Checks the device and style flags of DeviceUtils under Robolectric. One test reads every flag at
 * once through reflection. The others change the manifest meta-data or the device qualifiers and
 * then check single flags.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {
    /**
     * Collects the names of the public no-argument Boolean methods of DeviceUtils that return
     * true, calling each on the DeviceUtils object by reflection. A new flag method joins this set
     * without the test naming it, so the default-device test fails if that flag is on.
     */
    private fun flagsOn() = DeviceUtils::class.java.declaredMethods
        .filter { it.parameterCount == 0 && it.returnType == Boolean::class.javaPrimitiveType && java.lang.reflect.Modifier.isPublic(it.modifiers) }
        .filter { it.invoke(DeviceUtils) as Boolean }.map { it.name }.toSet()

    @Test
    fun theDefaultStyleTurnsNoStyleFlagOnOnlyTheDeviceAnswers() {
        // Robolectric's default device: a 320dp phone, portrait, day
        assertEquals(setOf("isPhone", "isSmallPhone"), flagsOn())
    }

    @Test
    fun anotherStyleFromTheManifestMetaData() {
        val app = RuntimeEnvironment.getApplication()
        // Writes app_style into the application meta-data that Robolectric's package manager
        // holds. The comma-separated value turns on two flags at once, TypeB and GreenTheme, and
        // leaves TypeA off.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("app_style", "TypeB, GreenTheme")
        assertTrue(DeviceUtils.isTypeB())
        assertTrue(DeviceUtils.isGreenTheme())
        assertFalse(DeviceUtils.isTypeA())
        assertFalse(VariantConfig.isFullHeightSheet())
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    fun aLandscapeTablet() {
        // The qualifiers give a screen at least 600dp wide in landscape, so the two tablet flags
        // and the landscape flag must all hold together.
        assertTrue(DeviceUtils.isTablet() && DeviceUtils.isSmallTablet() && DeviceUtils.isLandscape())
        assertFalse(DeviceUtils.isPhone())
    }
}
