package scratch

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.auth.AuthActivity
import android.content.Intent
import backend.BackendStandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppLauncher
import start.Session
import start.Steps

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test fun run() {
        val backend = BackendStandIn.current()!!
        Session.signIn(backend)
        val launcher = AppLauncher(::println)
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("scratch.home") != null) launcher.launch() else {
        val m = AppLauncher::class.java.getDeclaredMethod("start", Intent::class.java); m.isAccessible = true
        m.invoke(launcher, Intent(app, AuthActivity::class.java).putExtra("START_DESTINATION", R.id.nav_add_patient))
        launcher.settle() }
        System.getProperty("scratch.nav")?.let { n -> (launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first().let { androidx.navigation.fragment.NavHostFragment.findNavController(it.childFragmentManager.fragments.first()).navigate(app.resources.getIdentifier(n, "id", app.packageName), android.os.Bundle().apply { putBoolean("fromBNavBar", false) }) }; launcher.settle() }
        val steps = Steps(launcher, ::println)
        steps.screen()
        steps.run(System.getProperty("scratch.steps", ""))
        System.getProperty("scratch.steps2")?.let { st -> (launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first().let { androidx.navigation.fragment.NavHostFragment.findNavController(it.childFragmentManager.fragments.first()).navigate(app.resources.getIdentifier(System.getProperty("scratch.nav"), "id", app.packageName), android.os.Bundle().apply { putBoolean("fromBNavBar", false) }) }; launcher.settle(); steps.screen(); steps.run(st) }
        (launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet>().forEach {
            val r = it.binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
            println("SHEET items=${it.adapter.items.size} vm=${it.viewModel.items.value} rv=${r.width}x${r.height} children=${r.childCount} lm=${r.layoutManager} adapter=${r.adapter} req=${r.isLayoutRequested} att=${r.isAttachedToWindow} shown=${r.isShown}")
            for (i in 0 until r.childCount) { val c = r.getChildAt(i); println("  row $i ${c.width}x${c.height} " + (c as android.view.ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it).let { x -> x.javaClass.simpleName + " " + x.height + " " + ((x as? android.view.ViewGroup)?.let { gg -> (0 until gg.childCount).map { gg.getChildAt(it).javaClass.simpleName + ":" + gg.getChildAt(it).height } } ?: "") } } }) }
            var v: android.view.View? = r; while (v != null) { println("  ${v.javaClass.simpleName} ${v.width}x${v.height} vis=${v.visibility} req=${v.isLayoutRequested}"); v = v.parent as? android.view.View }
        }
        if (System.getProperty("scratch.ids") != null) for (root in launcher.roots()) for (v in launcher.views(root)) if (v.id != -1) println("ID " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() + " " + v.javaClass.simpleName + " " + ((v as? android.widget.TextView)?.text ?: ""))
        for (root in launcher.roots()) for (v in launcher.views(root)) if (v is androidx.recyclerview.widget.RecyclerView && v.id == ae.torvevik.dawak.R.id.rv_patient_history) { (v.parent as android.view.ViewGroup).let { g -> for (i in 0 until g.childCount) g.getChildAt(i).let { c -> println("  C ${c.javaClass.simpleName} ${c.height} ${c.visibility} ${(c as? android.widget.TextView)?.text}") } } }
        for (root in launcher.roots()) for (v in launcher.views(root)) if (v is androidx.recyclerview.widget.RecyclerView) { println("RV ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()} ${v.width}x${v.height} n=${v.adapter?.itemCount} children=${v.childCount} lm=${v.layoutManager}"); var p: android.view.View? = v; while (p != null) { println("   ${p.javaClass.simpleName} ${p.width}x${p.height} ${p.visibility}"); p = p.parent as? android.view.View } }
        backend.requests().forEach { println("Backend stand-in received: $it") }
    }
    companion object { @BeforeClass @JvmStatic fun host() { BackendStandIn().start() } }
}
