/*
 * One test case runs per layout tag known to the data binding mapper. tags reads the static sKeys
 * map by reflection and sorts the keys, so case names and order stay stable. Each case asks the
 * mapper for the tag's layout id, inflates that layout, and checks the binding it gets back.
 */
package com.cydefen.phoenix.databinding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cydefen.phoenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Every layout of the app's mapper inflates through DataBindingUtil into its binding, every view field found. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingMapperTest(private val tag: String) {

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun tags(): List<Array<Any>> {
            val lookup = Class.forName("com.cydefen.phoenix.DataBinderMapperImpl\$InnerLayoutIdLookup")
            @Suppress("UNCHECKED_CAST")
            val keys = lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
            return keys.keys.sorted().map { arrayOf<Any>(it) }
        }
    }

    @Test
    fun inflatesIntoItsBinding() {
        val layoutId = com.cydefen.phoenix.DataBinderMapperImpl().getLayoutId(tag)
        // The theme wrapper lets layouts that use theme attributes resolve them.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // With attachToRoot false the FrameLayout only supplies layout params, and the root stays
        // detached.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, FrameLayout(context), false)
        // Data binding tags a binding's root with its layout key, so a matching tag shows the
        // right layout was inflated.
        assertEquals(tag, binding.root.tag)
        binding.javaClass.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            .forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }
}
