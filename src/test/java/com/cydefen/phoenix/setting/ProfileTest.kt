/*
 * Tests the personal data and feedback pages, both reached from settings with a phone signed in
 * before each test. The personal data test checks the referee lookup. It uploads a head image by
 * calling the page's album callback, saves a nickname and reads the saved fields from the server.
 * The feedback test checks that an empty submit is refused and that text is stored.
 */
package com.cydefen.phoenix.setting

import android.view.View
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.auth.signIn
import com.cydefen.phoenix.auth.tap
import com.cydefen.phoenix.auth.type
import com.cydefen.phoenix.auth.user
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.setting.person.data.PersonDataActivity
import com.cydefen.phoenix.modules.setting.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val rule = ServerRule()

    @Before
    fun signIn() = rule.server.signIn("13800000001")

    @Test
    fun personDataSavesHeadNicknameAndReferee() {
        val data = openSettings().follow(R.id.tv_person_data, PersonDataActivity::class.java)
        val page = data.window.decorView
        page.type(R.id.tv_referee, "13800000001")
        // Read without waiting: the user's own phone is refused with a toast at once.
        assertEquals("不能输入自己的电话号码", ShadowToast.getTextOfLatestToast())
        page.type(R.id.tv_referee, "13800000002")
        // A different phone starts a lookup, and the nickname row shows only after it answers.
        idleUntil { page.findViewById<View>(R.id.ll_referee_nickname).visibility == View.VISIBLE }
        assertEquals("李四", page.findViewById<TextView>(R.id.tv_referee_nickname).text.toString())

        page.tap(R.id.ll_head)
        idleUntil { data.supportFragmentManager.findFragmentByTag("imageChoose") != null }
        // Calls the album callback directly with a temp file. The wait above only proves that the
        // chooser was shown.
        data.onImageTakenFromAlbum(arrayOf(File.createTempFile("head", ".png")))
        // Waits for the loading dialog to go before saving, so the head change is in place when
        // the save runs.
        idleUntil { data.loadingDialog == null }
        page.type(R.id.et_nickname, "新昵称")
        page.tap(R.id.title_bar_right)
        idleUntil { data.isFinishing }
        val user = rule.server.user("13800000001")
        assertEquals("新昵称", user["nickName"].asString)
        assertEquals("李四", user["refereeName"].asString)
        // Only the prefix, which carries user id 1, is checked. The rest of the file name is not
        // pinned.
        assertTrue(user["headurl"].asString.startsWith("http://127.0.0.1/img/head_1_"))
    }

    @Test
    fun feedbackIsSentOnlyWithText() {
        val feedback = openSettings().follow(R.id.tv_feedback, FeedbackActivity::class.java)
        val page = feedback.window.decorView
        page.tap(R.id.tv_submit)
        idleUntil { ShadowToast.getTextOfLatestToast() == "请输入反馈内容" }
        Thread.sleep(1000)
        page.type(R.id.et_content, "希望增加夜间模式")
        page.tap(R.id.tv_submit)
        idleUntil { feedback.isFinishing }
        // The first feedback entry holds the text, so the empty submit above added nothing to the
        // list.
        assertEquals("希望增加夜间模式", rule.server.state.getAsJsonObject("setting").getAsJsonArray("feedback")[0]
                .asJsonObject["content"].asString)
    }
}
