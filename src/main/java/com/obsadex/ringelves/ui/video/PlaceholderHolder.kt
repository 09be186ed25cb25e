/*
 * Declares an empty class with no members, state or behavior.
 */
package com.obsadex.ringelves.ui.video

class PlaceholderHolder
