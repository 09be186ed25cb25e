/*
 * An item that can be displayed and selected and that gives a title.
 */
package unnamed

interface TitledItem<T> : Displayable, Selectable {

    /** 标题展示文字 */
    fun title(): String
}
