/*
 * Returns the nickname held by AccountHolder.
 */
package unnamed

/** the name the agreement dialog greets the user with */
object UserInfoStore {
    fun getUserName() = AccountHolder.nickname()
}
