/*
 * Holds an email to check with an expected username and numeric UID.
 */
package core

class AccountCheck(
    private val emailToCheck: String,
    private val expectedUsername: String,
    private val expectedUID: Int,
)
