package unnamed

/**
 * The stats service's api (reportApi); the app sends it nothing yet.
 */
interface ReportApi
