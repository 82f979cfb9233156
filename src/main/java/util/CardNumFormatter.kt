package util

import com.talmefen.app.widget.StraightLineProgress
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Card-number, amount and flow formatting, plus a click throttle.
 */
object CardNumFormatter {
    private const val CLICK_INTERVAL = 1000L
    /**
     * Shared by canClick, isValid, check and isRestricted, so all of them use one window. It
     * starts at 0, so the first call passes.
     */
    private var lastClickTime = 0L

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.trim().isEmpty()

    /** Up to two decimals, trailing zeros dropped: 2.0 -> "2", 1.256 -> "1.26". */
    @JvmStatic
    fun format(value: Double): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** The short iccid when present, else the full one. */
    @JvmStatic
    fun format(iccid: String?, iccidShort: String?): String = getShowCardNum(iccid, iccidShort)

    @JvmStatic
    fun getShowCardNum(iccid: String?, iccidShort: String?): String =
        if (!isEmpty(iccidShort)) iccidShort!! else iccid.orEmpty()

    @JvmStatic
    fun formatFlow(value: Double): String = format(value)

    /** Fen to yuan with two decimals: 1234 -> "12.34". */
    @JvmStatic
    fun formatBalance(fen: Long): String =
        BigDecimal(fen).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun getMoneyByYuan(fen: String?): String = formatBalance(fen?.toBigDecimalOrNull()?.toLong() ?: 0L)

    @JvmStatic
    fun trimBalance(balance: String?): String = balance?.trim().takeUnless { it.isNullOrEmpty() } ?: "0"

    /** One decimal place, for the animated progress value. */
    @JvmStatic
    fun roundValue(value: Float): Float =
        BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun bindFlowProgress(progressBar: StraightLineProgress, surplus: Int, used: Int) {
        // The total is surplus plus used, and the bar fills by the surplus: 30 and 70 fill 30 of
        // 100.
        progressBar.setTotalProgress((surplus + used).toFloat())
        progressBar.setProgress(surplus.toFloat())
    }

    /** True at most once per second; repeated taps in between are dropped. */
    @JvmStatic
    fun canClick(): Boolean {
        val now = System.currentTimeMillis()
        // Only an allowed tap restarts the window, so steady tapping still lets one tap through
        // each second.
        if (now - lastClickTime < CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    @JvmStatic
    fun isValid(): Boolean = canClick()

    @JvmStatic
    fun check(): Boolean = canClick()

    /** A number is restricted while the throttle window of a previous request is still open. */
    @JvmStatic
    fun isRestricted(phone: String?): Boolean = !canClick()
}
