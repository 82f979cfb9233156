package utils

/**
 * Mainland mobile number check (11 digits starting 13-19).
 */
object PhoneValidator {
    /**
     * The whole string must match: 1, then 3 to 9, then nine more digits.
     */
    private val PHONE = Regex("^(1[3-9])\\d{9}$")

    /**
     * Null is invalid.
     */
    @JvmStatic
    fun isValid(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    @JvmStatic
    fun isInvalid(phone: String?): Boolean = !isValid(phone)
}
