package o

/**
 * The JavaScript that the net banking page runs on the bank's login page (CSS selectors from the page's settings):
 * it checks the login elements are there (JSInterface.loginElementsExist), reports what the customer types
 * (JSInterface.onInputFieldTextChanged, with the field's tag) and which field has the focus, reports the login
 * button's click (JSInterface.onWebPageButtonClicked), fills a saved customer id, focuses a field and clicks login.
 */
object NetBankingLoginScripts {
    private fun field(selector: String) = "document.querySelector(${OtpPageData.quote(selector)})"

    private fun exists(selector: String) = "String(!!${field(selector)})"

    /** Checks the page has the customer id field, password field and login button. */
    fun checkLoginElements(customerIdInput: String, passwordInput: String, loginButton: String): String =
        "JSInterface.loginElementsExist(${exists(customerIdInput)}, ${exists(passwordInput)}, ${exists(loginButton)});"

    /** Reports the field's text as it changes, under the tag; and its focus (the password field, or the customer id). */
    fun watchField(input: String, tag: String): String =
        "(function(){var f=${field(input)};if(f){" +
            "f.addEventListener('input',function(){JSInterface.onInputFieldTextChanged(f.value,${OtpPageData.quote(tag)});});" +
            "f.addEventListener('focus',function(){if(f.type==='password'){JSInterface.onPasswordInputFieldFocused();}" +
            "else{JSInterface.onCustomerIdInputFieldFocused();}});}})();"

    /** Puts the value in the field, as if typed. */
    fun fillField(input: String, value: String): String =
        "(function(){var f=${field(input)};if(f){f.value=${OtpPageData.quote(value)};" +
            "f.dispatchEvent(new Event('input'));}})();"

    /** Reports the button's click under the tag. */
    fun watchButton(button: String, tag: String): String =
        "(function(){var b=${field(button)};if(b){b.addEventListener('click',function(){" +
            "JSInterface.onWebPageButtonClicked(${OtpPageData.quote(tag)});});}})();"

    /** Clicks the button. */
    fun clickButton(button: String): String = "(function(){var b=${field(button)};if(b){b.click();}})();"

    /** Focuses the field. */
    fun focusField(input: String): String = "(function(){var f=${field(input)};if(f){f.focus();}})();"
}
