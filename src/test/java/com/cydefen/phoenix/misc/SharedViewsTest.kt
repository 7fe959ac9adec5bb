/*
 * Renders two shared widgets under Robolectric and checks what they show. The gradient progress
 * bar is drawn into a bitmap and sampled pixel by pixel, and the list adapter is refilled with an
 * empty result. Each test builds its own objects, so the tests share no state.
 */
package com.cydefen.phoenix.misc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.GradientProcessView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedViewsTest {
    @Test
    fun theProgressBarDrawsItsBackgroundColourAndAProgressSetLater() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.gr_backgroundColor, "#FF0000").build()
        val bar = GradientProcessView(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), attrs)
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 100, 10)
        bar.setGr_process(50f)
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        // With progress 50 on the 100-pixel-wide bar, x=80 still shows the red background, while
        // x=20 is covered by the progress.
        assertEquals(Color.RED, bitmap.getPixel(80, 5))
        assertNotEquals(Color.RED, bitmap.getPixel(20, 5))
    }

    @Test
    fun aRefreshThatReturnsNothingEmptiesTheList() {
        val adapter = object : BaseRecyclerViewAdapter<String>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder = throw UnsupportedOperationException()
        }
        adapter.setItems(listOf("a", "b"))
        // Two items are set first, so the check proves that the empty result cleared them rather
        // than that the list started empty.
        adapter.setDataWithEmptyView(RecyclerViewWithEmptyView(RuntimeEnvironment.getApplication()), emptyList(), 1)
        assertEquals(0, adapter.itemCount)
    }
}
