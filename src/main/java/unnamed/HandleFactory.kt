/*
 * Creates a Handle bound to the given BaseQuickAdapter.
 */
package unnamed

interface HandleFactory {
  fun create(adapter: BaseQuickAdapter<*, *>): Handle
}
