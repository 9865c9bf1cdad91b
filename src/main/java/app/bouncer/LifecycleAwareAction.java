/*
 * Gates a suspending action on Android lifecycle events. ON_PAUSE runs the subclass's reset and
 * then blocks input, and ON_RESUME unblocks it. When the action is neither paused, active nor
 * finished, invoke switches to AppDispatchers.dispatcher and runs a RatingUiCreator built from
 * this action, the launcher and the handler. The initial state and the tagged dispatcher, kept as
 * callbacks, are fixed at construction.
 */
package app.bouncer;

import app.common.ComponentBase;
import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;
import app.shared.TaggedDispatcher;
import app.payment.ConfigLambda;
import app.state.ActionState;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public abstract class LifecycleAwareAction extends ComponentBase implements LifecycleObserver {

    public final ActionCallbacks callbacks;
    public boolean active;
    public boolean paused;
    public final Lazy lazyHandler$delegate;
    public final Object state;
    public boolean finished;

    public LifecycleAwareAction(TaggedDispatcher taggedDispatcher, ActionState initialState) {
        super(initialState);
        this.state = initialState;
        // The handler is built from ConfigLambda with selector 9 on the first getValue, not here.
        this.lazyHandler$delegate = LazyKt.lazy(new ConfigLambda(this, 9));
        this.callbacks = taggedDispatcher;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void resetAndPause() {
        // reset runs while paused is still false, and only then does the flag block invoke; resume
        // clears paused but leaves active and finished unchanged.
        reset();
        this.paused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void resume() {
        this.paused = false;
    }

    @Override
    public final Object invoke(Object handler, Object coroutineLauncher, Continuation completion) {
        // While paused nothing is accepted; once active or finished, input is accepted without further work.
        if (this.paused) {
            return false;
        }
        if (this.active || this.finished) {
            return true;
        }
        return CoroutineLauncher.withContext(AppDispatchers.dispatcher, new RatingUiCreator(this, coroutineLauncher, handler, null), completion);
    }

    public abstract void reset();
}
