/*
 * Tests the general search screen. mProductsFragment holds one child ProductFragment per sort
 * order, and mShopsFragment is chosen through the spinner. mSearchRecordFragment shows hot
 * keywords and the history, and the history is persisted through SearchHistoryHelper on every
 * search. One test starts MainActivity so that posting an open-product event shows the search
 * screen's loading dialog until the product type is known or the lookup fails. A blank keyword is
 * refused before anything is searched or stored.
 */
package com.cydefen.phoenix.search

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.greendao.SearchHistoryHelper
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.main.awaitStarted
import com.cydefen.phoenix.main.startMain
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.modules.search.products.product.ProductFragment
import com.cydefen.phoenix.modules.shop.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val rule = ServerRule()

    /** As ClassifyFirstFragment opens it, with a keyword. */
    private fun start(keyword: String? = null) = Robolectric.buildActivity(SearchActivity::class.java,
            Intent().apply { keyword?.let { putExtra("keyword", it) } }).setup().get()

    /**
     * Child fragments are indexed by sort tab: 0 is the default, 1 is newest and 2 is price, as
     * the buttons below use them.
     */
    private fun SearchActivity.tab(index: Int) = mProductsFragment.get().childFragmentManager.fragments[index] as ProductFragment

    private fun ProductFragment.names() = mAdapter.items.map { it.proName }

    @Test
    fun keywordSearchesProductsUnderEachSortTab() {
        val search = start("机")
        idleUntil { search.tab(0).mAdapter.itemCount == 3 }
        assertEquals(listOf("智能手机X1", "蓝牙耳机", "机械键盘"), search.tab(0).names())
        // Starting with a keyword runs a search, and every search stores its keyword in the
        // history.
        assertEquals(listOf("机"), SearchHistoryHelper.list().map { it.keyword })

        val products = search.mProductsFragment.get().view!!
        products.findViewById<View>(R.id.rb_price).performClick()
        idleUntil { search.tab(2).mAdapter.itemCount == 3 }
        assertEquals(listOf("蓝牙耳机", "机械键盘", "智能手机X1"), search.tab(2).names())
        // A second tap on the price button reverses the order, bringing the other end first.
        products.findViewById<View>(R.id.rb_price).performClick()
        idleUntil { search.tab(2).names().first() == "智能手机X1" }
        products.findViewById<View>(R.id.rb_new).performClick()
        idleUntil { search.tab(1).mAdapter.itemCount == 3 }
        assertEquals(listOf("机械键盘", "蓝牙耳机", "智能手机X1"), search.tab(1).names())
    }

    @Test
    fun theSpinnerShownWhileAProductOpensClosesOnceItsTypeAnswersOrFails() {
        // MainActivity must be running, because it handles the open-product event that starts the
        // detail.
        startMain()
        val search = start("机")
        // The null code stands for a failing lookup: the dialog must clear on failure as well as
        // on an answer.
        for (proCode in listOf("P1005", null)) {
            EventBusHelper.openProductDetail(proCode)
            // The loading dialog is set as soon as the event is posted, before any reply.
            assertNotNull(search.loadingDialog)
            idleUntil { search.loadingDialog == null }
        }
        // Only the P1005 round starts an activity, and it is the product detail.
        assertEquals(ProductDetailActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun shopTypeSearchesShopsAndOpensTheShop() {
        val search = start("超市")
        // Selecting item 1 switches the search to shops, which fills mShopsFragment.
        search.findViewById<Spinner>(R.id.spinner).setSelection(1)
        val shops = search.mShopsFragment.get()
        idleUntil { shops.mAdapter.itemCount == 1 }
        val list = shops.view!!.findViewById<RecyclerViewWithEmptyView>(R.id.recyclerview).recyclerView
        // The tap goes to shop_layout inside the row, because that view opens the shop; bid 6 is
        // the matching shop.
        list.row(0).findViewById<View>(R.id.shop_layout).performClick()
        val started = shadowOf(search).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, started.component!!.className)
        assertEquals(6, started.getIntExtra("bid", 0))
    }

    @Test
    fun hotKeywordSearchesAndHistoryRowsAreDeletedAndCleared() {
        val search = start()
        val record = search.mSearchRecordFragment
        // With no keyword the record fragment lists four hot keywords.
        idleUntil { record.mRecordAdapter.itemCount == 4 }
        val hot = record.view!!.findViewById<RecyclerView>(R.id.rv_hot)
        // Hot row 1 fills the field with its keyword and searches at once, with no button press.
        hot.row(1).performClick()
        val keyword = search.findViewById<EditText>(R.id.et_keyword)
        assertEquals("苹果", keyword.text.toString())
        idleUntil { search.tab(0).names() == listOf("红富士苹果5斤") }
        keyword.setText("坚果")
        // A typed keyword only searches when the button is pressed.
        search.findViewById<View>(R.id.search_button).performClick()
        idleUntil { search.tab(0).names() == listOf("坚果礼盒") }

        keyword.setText("")
        // The history lists searches newest first.
        idleUntil { record.mHistoryAdapter.data.map { it.keyword } == listOf("坚果", "苹果") }
        val history = record.view!!.findViewById<RecyclerView>(R.id.rv_record)
        // Row 0 is the newest keyword, and deleting it removes it from both the adapter and
        // storage.
        history.row(0).findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(listOf("苹果"), record.mHistoryAdapter.data.map { it.keyword })
        assertEquals(listOf("苹果"), SearchHistoryHelper.list().map { it.keyword })
        record.view!!.findViewById<View>(R.id.clear_history).performClick()
        assertEquals(0, record.mHistoryAdapter.itemCount)
        assertEquals(0L, SearchHistoryHelper.count())
    }

    @Test
    fun blankKeywordAsksForOneAndSearchesNothing() {
        val search = start()
        // A blank keyword only toasts and stores nothing in the history.
        search.findViewById<View>(R.id.search_button).performClick()
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, SearchHistoryHelper.count())
    }
}
