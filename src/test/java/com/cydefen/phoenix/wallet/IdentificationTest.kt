/*
 * Tests identity verification. One test walks a user through the form, the picture uploads and the
 * submission. The other checks what a verified user's state page shows. The picture steps pass a
 * temp file straight to the fragment callbacks the page exposes. Each step then waits on the
 * page's identification fields to confirm the upload landed before moving on.
 */
package com.cydefen.phoenix.wallet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.identification.state.IdentificationStateActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun aUserSubmitsTheIdentificationForReview() {
        rule.server.login(1)
        val page = launch(IdentificationActivity::class.java)
        page.findViewById<View>(R.id.tv_identify).performClick()
        // The identify dialog lives in msgFragment's child fragment manager, not in the
        // activity's.
        val dialogs = page.msgFragment.childFragmentManager
        // Waits for the dialog's view, so the !! below never sees a dialog that hasn't been
        // created yet.
        idleUntil { (dialogs.findFragmentByTag("identify") as? DialogFragment)?.view != null }
        (dialogs.findFragmentByTag("identify") as DialogFragment).view!!.findViewById<View>(R.id.type_two).performClick()
        page.findViewById<EditText>(R.id.et_real_name).setText("张三")
        page.findViewById<EditText>(R.id.et_idcard).setText("H12345678")
        page.findViewById<View>(R.id.tv_expiry_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { page.findViewById<TextView>(R.id.tv_expiry_date).text.toString() == "2030-01-01" }
        val photo = File.createTempFile("idcard", ".png")
        for (side in listOf(R.id.layout_front, R.id.layout_back)) {
            // The side is tapped first so the shared idCardsFragment gets the file for that side.
            // The wait then checks that same side's field.
            page.findViewById<View>(side).performClick()
            page.idCardsFragment.onImageTakenFromAlbum(arrayOf(photo))
            idleUntil { page.identification.run { if (side == R.id.layout_front) front else back }.isNotEmpty() }
        }
        page.findViewById<View>(R.id.iv_idcard_hand).performClick()
        // The hand-held picture goes through the camera callback of its own fragment.
        page.idCardHandFragment.onImageTakenFromCamera(arrayOf(photo))
        idleUntil { page.identification.handIdcard.isNotEmpty() }
        page.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Submitting sets authenStatus to 1, while the withdraw tests use 2 for a verified user.
        assertEquals(1, rule.server.user(1)["authenStatus"].asInt)
        assertEquals("2030-01-01", rule.server.wallet().getAsJsonArray("authens").last().asJsonObject["expiryDate"].asString)
    }

    @Test
    fun aVerifiedUserSeesTheStateOfTheIdentification() {
        rule.server.login(2)
        val page = launch(IdentificationStateActivity::class.java)
        idleUntil { page.findViewById<TextView>(R.id.tv_real_name).text.toString() == "真实姓名：李四" }
        assertEquals("有效期：长期有效", page.findViewById<TextView>(R.id.tv_expiry_date).text.toString())
    }
}
