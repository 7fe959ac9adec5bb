/*
 * Tests the points, contribution and shared-value pages. The conversion tests enter amounts, watch
 * the live preview and then check the server's user and wallet records. Three tests launch a
 * converter directly with an amount extra. They check the refusal, the dash shown for a partial
 * number and the cap. All tests use user 1, whose points page shows 1000.00 and whose wallet shows
 * 500.00.
 */
package com.cydefen.phoenix.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.contribution.ContributionActivity
import com.cydefen.phoenix.modules.integral.IntegralActivity
import com.cydefen.phoenix.modules.integral.convert.ConvertIntegralActivity
import com.cydefen.phoenix.modules.integral.convert.result.ConvertResultActivity
import com.cydefen.phoenix.modules.shared_value.SharedValueActivity
import com.cydefen.phoenix.modules.shared_value.convert.ConvertMoneyActivity
import com.cydefen.phoenix.modules.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun pointsAreConvertedToContribution() {
        rule.server.login(1)
        val points = launch(IntegralActivity::class.java)
        idleUntil { points.findViewById<TextView>(R.id.tv_integral).text.toString() == "1000.00" }
        points.findViewById<View>(R.id.convert_button).performClick()
        val convert = next(points, ConvertIntegralActivity::class.java)
        // Setting 500 on each poll lets the preview recompute until it reads 5.00, so 500 points
        // preview as one hundredth of their number.
        idleUntil { convert.findViewById<EditText>(R.id.et_num).apply { setText("500") }.let { convert.findViewById<TextView>(R.id.tv_converted_num).text.toString() == "5.00" } }
        convert.findViewById<View>(R.id.tv_convert).performClick()
        // peek waits for the result screen without taking its intent, which the line below then
        // takes.
        idleUntil { shadowOf(convert).peekNextStartedActivity() != null }
        assertEquals(true, next(convert, ConvertResultActivity::class.java).intent.getBooleanExtra("isSuccess", false))
        // myPoint drops from 1000 to 500. myDonate is 25, five more than the 20.00 the
        // contribution page shows for this user.
        assertEquals(500.0, rule.server.user(1)["myPoint"].asDouble, 0.001)
        assertEquals(25.0, rule.server.user(1)["myDonate"].asDouble, 0.001)
    }

    @Test
    fun theTitleBarOpensThePointRules() {
        rule.server.login(1)
        val points = launch(IntegralActivity::class.java)
        val rules = points.findViewById<TextView>(R.id.title_bar_right)
        assertEquals(listOf(View.VISIBLE, "积分规则"), listOf(rules.visibility, rules.text.toString()))
        // Clicks again on each poll until a start is recorded.
        idleUntil { rules.performClick(); shadowOf(points).peekNextStartedActivity() != null }
        val page = next(points, WebActivity::class.java)
        assertEquals("积分规则", page.findViewById<TextView>(R.id.title_bar_title).text.toString())
        // The web page receives the rule text from the wallet's integralRule as its content extra.
        assertEquals(rule.server.wallet().getAsJsonObject("integralRule")["rule"].asString, page.intent.getStringExtra("content"))
    }

    @Test
    fun moreThanTheHeldPointsIsRefused() {
        rule.server.login(1)
        val convert = launch(ConvertIntegralActivity::class.java, android.content.Intent().putExtra("point", 5000.0))
        convert.findViewById<EditText>(R.id.et_num).setText("2000")
        convert.findViewById<View>(R.id.tv_convert).performClick()
        // Refused even though the point extra says 5000, because 2000 is over the 1000 this user's
        // points page shows.
        toastSays("可转换积分不足")
    }

    @Test
    fun aPartialNumberConvertsToNoContribution() {
        rule.server.login(1)
        val convert = launch(ConvertIntegralActivity::class.java, android.content.Intent().putExtra("point", 5000.0))
        val num = convert.findViewById<EditText>(R.id.et_num)
        val converted = convert.findViewById<TextView>(R.id.tv_converted_num)
        // A valid number comes first, so the check below sees the preview change from 5.00 to the
        // dash.
        idleUntil { num.setText("500"); converted.text.toString() == "5.00" }
        num.setText(".")
        // A lone dot is not a number, so the preview shows the dash placeholder.
        assertEquals("— —", converted.text.toString())
    }

    @Test
    fun contributionListsTheUsersEntries() {
        rule.server.login(1)
        val page = launch(ContributionActivity::class.java)
        // The total is read at once. Only the list is waited for.
        assertEquals("20.00", page.findViewById<TextView>(R.id.tv_money).text.toString())
        idleUntil { page.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.adapter!!.itemCount == 1 }
    }

    @Test
    fun sharedValueIsConvertedToWalletMoney() {
        rule.server.login(1)
        val shared = launch(SharedValueActivity::class.java)
        idleUntil { shared.findViewById<TextView>(R.id.tv_value).text.toString() == "120.00" }
        shared.findViewById<View>(R.id.tv_convert).performClick()
        val convert = next(shared, ConvertMoneyActivity::class.java)
        idleUntil { convert.findViewById<TextView>(R.id.tv_tips).text.isNotEmpty() }
        convert.findViewById<EditText>(R.id.et_num).setText("100")
        convert.findViewById<View>(R.id.tv_convert).performClick()
        idleUntil { shadowOf(convert).peekNextStartedActivity() != null }
        // Converting 100 adds 95 to the 500 balance, and the shared value drops from 120 to 20.
        assertEquals(595.0, rule.server.user(1)["myMoney"].asDouble, 0.001)
        assertEquals(20.0, rule.server.wallet().getAsJsonObject("sharedValues")["1"].asDouble, 0.001)
    }

    @Test
    fun aPartialNumberConvertsToNoMoneyAndTooMuchIsCutToTheCapRoundedDown() {
        rule.server.login(1)
        val convert = launch(ConvertMoneyActivity::class.java, android.content.Intent().putExtra("sharedValue", 10.005))
        idleUntil { convert.findViewById<TextView>(R.id.tv_tips).text.isNotEmpty() }
        val num = convert.findViewById<EditText>(R.id.et_num)
        num.setText("-")
        assertEquals("¥ — —", convert.findViewById<TextView>(R.id.tv_converted_num).text.toString())
        num.setText("15")
        // 15 is over the 10.005 cap, so it is replaced by the cap rounded down to two places:
        // 10.00, not 10.01.
        assertEquals("10.00", num.text.toString())
    }
}
