package unnamed

/** Whether a permission request first shows the style's tip dialog (see DeviceUtils.needsPermissionDialog). */
fun shouldShowLoading(): Boolean = DeviceUtils.needsPermissionDialog()
