package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every binding class that can inflate its layout does so through its own inflate(...): its bind()
 * throws on any view missing from the layout, or of another type; the bind-only ones (included ad
 * layouts) are bound by the bindings that include them. The two data-bound layouts come back
 * through DataBindingUtil's mapper as their generated classes and run their bindings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_VoiceTrancelater)
        val inflater = LayoutInflater.from(context)
        val dir = File(ActivitySplashBinding::class.java.getResource("ActivitySplashBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") || it.endsWith("Binding2.class") }
        var inflated = 0
        for (name in names.sorted()) {
            val cls = Class.forName("app.ui.binding." + name.removeSuffix(".class"))
            val inflate = cls.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(
                    arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
            }
            val binding = (if (inflate != null) inflate.invoke(null, inflater, FrameLayout(context), false)
                else cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater) ?: continue) as ViewBinding?
            assertTrue(name, binding != null && cls.isInstance(binding) && binding.root != null)
            (binding as? ViewDataBinding)?.executePendingBindings()
            inflated++
        }
        assertTrue("inflated $inflated", inflated >= 62)
    }
}
