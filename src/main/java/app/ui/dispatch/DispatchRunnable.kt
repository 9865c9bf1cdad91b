/*
 * Runs a deferred action chosen by elmKind. Kind 1 reads a value through a SideSheetBehavior and,
 * only when it is non-null, passes it with arg to z. Any other kind treats arg as an audio focus
 * change code and drives the manager held by the c_2 payload, logging codes it does not know.
 */
package app.ui.dispatch

import android.util.Log
import com.google.android.material.sidesheet.SideSheetBehavior
import u4.c_2

class DispatchRunnable(
    @JvmField val payload: Any,
    @JvmField val arg: Int,
    @JvmField val elmKind: Int,
) : Runnable {
    override fun run() {
        when (elmKind) {
            1 -> {
                val s = payload as SideSheetBehavior<*>
                val v = s.p.get()
                if (v != null) {
                    s.z(v, arg, false)
                }
            }
            else -> {
                val manager = (payload as c_2).b
                when (arg) {
                    -3, -2 -> {
                        // Code -2 always takes the shared path below; -3 takes it only when
                        // manager.d is non-null and its a field equals 1, otherwise it calls c(3)
                        // and returns early.
                        if (arg != -2) {
                            val attributes = manager.d
                            if (!(attributes != null && attributes.a == 1)) {
                                manager.c(3)
                                return
                            }
                        }
                        manager.c?.let {
                            val player = it.a
                            val playWhenReady = player.Q()
                            player.k0(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        manager.c(2)
                    }
                    -1 -> {
                        // For -1 the player, if present, is updated before manager.a() runs, while
                        // for code 1 below c(1) runs first and the player is updated afterwards.
                        manager.c?.let {
                            val player = it.a
                            val playWhenReady = player.Q()
                            player.k0(-1, if (!playWhenReady) 1 else 2, playWhenReady)
                        }
                        manager.a()
                    }
                    1 -> {
                        manager.c(1)
                        manager.c?.let {
                            val player = it.a
                            player.k0(1, 1, player.Q())
                        }
                    }
                    else -> Log.w("AudioFocusManager", "Unknown focus change type: $arg")
                }
            }
        }
    }
}
