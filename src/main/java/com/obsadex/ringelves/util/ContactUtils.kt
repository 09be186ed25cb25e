/*
 * Looks up a contact's display name for a phone number by scanning the device's phone-number rows.
 */
package com.obsadex.ringelves.util

import android.provider.ContactsContract
import com.jallenia.base.util.Utils

object ContactUtils {
    /**
     * 根据号码查询联系人名称
     *
     * @param phoneNumber String
     */
    fun findContactName(phoneNumber: String): String {
        val cr = Utils.getApp().contentResolver
        // The query has no selection, so every phone row is read and matched in code.
        val cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
        var contact = ""
        if (null != cursor) {
            while (cursor.moveToNext()) {
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Only spaces are removed from the stored number; the argument is compared exactly
                // as given, so other formatting such as dashes blocks a match.
                val numberTxt = number.replace(" ", "")
                if (phoneNumber == numberTxt) {
                    contact = name
                    // The first matching row wins.
                    break
                }
            }
            cursor.close()
        }
        // Returns an empty string when nothing matches or the cursor is null.
        return contact
    }
}
