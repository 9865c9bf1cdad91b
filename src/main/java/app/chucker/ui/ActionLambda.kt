/*
 * Packs many unrelated zero-argument callbacks into one class. The kind code picks a branch in
 * invoke, and owner is cast to whatever type that branch expects, so a wrong pairing of owner and
 * kind fails with a ClassCastException only when invoke runs. Some branches build and return an
 * object: a factory, a payload type, a shader, an iterator, a graph inflater, a navigation
 * controller or a compiled statement. The others run side effects and return Unit or true. No
 * state is kept beyond the two constructor fields, so every call re-reads its owner.
 */
package app.chucker.ui

import ae.torvevik.dawak.ui.auth.fragments.signup.Signup
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import ae.torvevik.dawak.ui.splash.SplashActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.save_cards.presentation.ui.SavedCardsActivity
import events.SignupToOtpDOB
import fragmentnav.DialogScreenNavigator
import fragmentnav.FragmentScreenNavigator
import geometry.SizeValue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import messages.Messages
import nav.GraphInflater
import nav.HostNavigationController
import nav.NavigationController
import nav.NavigationViewModel
import nodes.NodeInvalidation
import runtime.CompositeKey
import runtime.CompositionOwner
import runtime.CompositionRuntime
import runtime.GroupKey
import runtime.PendingGroups
import runtime.RuntimeState
import runtime.ScopeMarker
import savedstates.StateSupplier
import shared.ViewModelHolder
import spans.BrushSpan
import statements.SharedStatement
import storage.LocalDatabase
import tasks.DeviceMatchTask
import textnodes.AnnotatedTextNode
import textnodes.SimpleTextNode
import throwablelist.ErrorListTask
import throwablelist.ErrorListViewModel

/**
 * kind is fixed at construction and selects exactly one branch per call; any kind outside 0 to 18
 * falls through to the HomeFragment branch.
 */
class ActionLambda(
    val owner: Any?,
    val kind: Int,
) : () -> Any? {

    constructor(m: CompositionOwner, s: ScopeMarker) : this(m, 10)

    /**
     * Returns Any? because the branches differ: Unit for side-effect branches, true for the two
     * text-node resets, and a built object for the rest.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The task is started on the view model's scope, so it is cancelled when that view
                // model is cleared, and invoke returns before the task runs.
                val fragment = owner as ThrowableListFragment
                (fragment.l.value as ErrorListViewModel).viewModelScope.launch(block = ErrorListTask(2, null))
                Unit
            }
            1 -> {
                val fragment = owner as Signup
                // When pendingInput is null nothing is dispatched; otherwise that value is wrapped
                // in SignupToOtpDOB and passed to dispatch.
                fragment.viewModel.let { viewModel ->
                    viewModel.pendingInput?.let { viewAction -> viewModel.dispatch(SignupToOtpDOB(viewAction)) }
                }
                Unit
            }
            2 -> {
                val activity = owner as TransactionActivity
                // A missing extra yields 0L, so the factory is then built with id 0 rather than
                // failing here.
                val id = activity.intent.getLongExtra("transaction_id", 0L)
                IdViewModelFactory(1, id)
            }
            3 -> {
                val fragment = owner as TransactionPayloadFragment
                // A missing arguments bundle or a missing type entry makes the cast to non-null
                // PayloadType throw, so the fragment must be created with that argument.
                fragment.arguments?.getSerializable("type") as PayloadType
            }

            4 -> {
                val brushSpan = owner as BrushSpan
                // Stays null when the size is unspecified or either side is zero or negative, so
                // callers must cope with a missing shader.
                var shader: Any? = null
                // A shader is only available for a specified, non-empty size.
                if ((brushSpan.sizeState.value as SizeValue).packed != SizeValue.UNSPECIFIED) {
                    val packed = (brushSpan.sizeState.value as SizeValue).packed
                    // Example: a packed size of 100 by 0 stops here and returns null, while 100 by
                    // 50 reaches the brush's shader.
                    if (!(SizeValue.width(packed) <= 0.0f) && !(SizeValue.height(packed) <= 0.0f)) {
                        (brushSpan.sizeState.value as SizeValue).packed
                        shader = brushSpan.brush.shader
                    }
                }
                shader
            }

            5 -> {
                val textNode = owner as AnnotatedTextNode
                // Clearing the substitution and then invalidating semantics, measurement and draw
                // makes the node redo all three passes without the substitute value.
                textNode.substitution.value = null
                NodeInvalidation.invalidateSemantics(textNode)
                NodeInvalidation.invalidateMeasurement(textNode)
                NodeInvalidation.invalidateDraw(textNode)
                true
            }

            6 -> {
                // Same reset as the annotated-text branch, applied to the simple text node.
                val textNode = owner as SimpleTextNode
                textNode.substitution.value = null
                NodeInvalidation.invalidateSemantics(textNode)
                NodeInvalidation.invalidateMeasurement(textNode)
                NodeInvalidation.invalidateDraw(textNode)
                true
            }

            // Returns a fresh iterator on each call, so every invocation starts again from the
            // first element.
            7 -> {
                (owner as Iterable<*>).iterator()
            }

            8 -> {
                val activity = owner as HomeActivity
                // If no activity can handle the view intent, startActivity throws
                // ActivityNotFoundException and Messages.show is called instead of letting the
                // error escape.
                try {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Messages.show(activity, "Invalid Url", 1, false)
                }
                Unit
            }

            9 -> {
                val navController = owner as NavigationController
                // Builds a new GraphInflater from the controller's context and navigator provider
                // on every call; nothing is cached here.
                GraphInflater(navController.context, navController.navigatorProvider)
            }

            10 -> throw NullPointerException()

            11 -> {
                // Groups the entries by key, joined with the object key when one is present.
                val hashMap = HashMap<Any, LinkedHashSet<GroupKey>>()
                val pendingGroups = owner as PendingGroups
                // size is read once up front; an empty keys list gives an empty map.
                val size = pendingGroups.keys.size
                for (i in 0 until size) {
                    val groupKey = pendingGroups.keys[i] as GroupKey
                    // Example: keys (5, null), (5, null) and (5, "a") give two map entries, 5
                    // holding the null-object keys and CompositeKey(5, "a") holding one.
                    val key = if (groupKey.objectKey != null) {
                        CompositeKey(groupKey.key, groupKey.objectKey)
                    } else {
                        groupKey.key
                    }
                    // getOrPut creates the set the first time a key is seen; the LinkedHashSet
                    // keeps insertion order and drops a GroupKey equal to one already added.
                    val set = hashMap.getOrPut(key) { LinkedHashSet() }
                    set.add(groupKey)
                }
                hashMap
            }

            12 -> {
                val compositionRuntime = owner as CompositionRuntime
                // The awaiter is taken and the state is checked under the runtime lock, so no
                // other thread can change either between the two steps; resuming happens after the
                // lock is released.
                val continuation = synchronized(compositionRuntime.lock) {
                    val awaiter = compositionRuntime.takeFrameAwaiter()
                    // Any state ordered at or below ShuttingDown throws a CancellationException
                    // carrying closeCause, so the awaiter taken above is not resumed.
                    if ((compositionRuntime.state.value as RuntimeState) <= RuntimeState.ShuttingDown) {
                        val closeCause = compositionRuntime.closeCause
                        val cancellationException = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        cancellationException.initCause(closeCause)
                        throw cancellationException
                    }
                    awaiter
                }
                // A null awaiter means nothing is waiting, and this call then does nothing.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }

            13 -> {
                val navHostFragment = owner as NavHostFragment
                // context is null until the fragment is attached, so this branch must only run
                // after attachment.
                val context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController: NavigationController = HostNavigationController(context)
                // Moves the lifecycle observer from any previous owner to this fragment, so the
                // controller observes a single lifecycle.
                if (navHostFragment != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    val lifecycleObserver = navController.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    navController.lifecycleOwner = navHostFragment
                    navHostFragment.lifecycle.addObserver(lifecycleObserver)
                }
                navHostFragment.viewModelStore.let { viewModelStore ->
                    val factory = NavigationViewModel.FACTORY
                    // The view model from this fragment's store is compared with the controller's
                    // and swapped in only when they differ; the check demands an empty back queue,
                    // so the store must be set before any graph.
                    if (navController.viewModel != ViewModelHolder(viewModelStore, factory, 0).get(NavigationViewModel::class.java) as NavigationViewModel) {
                        check(navController.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                        navController.viewModel = ViewModelHolder(viewModelStore, factory, 0).get(NavigationViewModel::class.java) as NavigationViewModel
                    }
                }
                // The dialog navigator is added before the fragment navigator, and both use the
                // child fragment manager.
                navHostFragment.requireContext().let { context ->
                    navHostFragment.childFragmentManager.let { fragmentManager ->
                        navController.navigatorProvider.addNavigator(DialogScreenNavigator(context, fragmentManager))
                    }
                }
                navHostFragment.requireContext().let { context ->
                    navHostFragment.childFragmentManager.let { fragmentManager ->
                        val containerId = if (navHostFragment.id != 0 && navHostFragment.id != -1) {
                            navHostFragment.id
                        } else {
                            2131362627
                        }
                        navController.navigatorProvider.addNavigator(FragmentScreenNavigator(context, fragmentManager, containerId))
                    }
                }
                // On recreation this restores the navigator state, back stack, saved back-stack
                // states and deep-link flag from the bundle saved under this key; on first
                // creation the key is absent and the block is skipped.
                navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.let { navControllerState ->
                    navControllerState.classLoader = context.classLoader
                    navController.navigatorStateToRestore = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    // backStackStates is cleared before refilling, so only the restored entries
                    // remain.
                    val backStackStates = navController.backStackStates
                    backStackStates.clear()
                    val backStackDestIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two lists are read as parallel lists: [10, 20] with ["a", "b"] maps 10
                    // to "a" and 20 to "b"; if either list is missing, no mapping is restored.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destinationId in backStackDestIds) {
                            navController.backStackMap[destinationId] = backStackIds[index]
                            index++
                        }
                    }
                    navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?.forEach { backStackStateId ->
                            navControllerState.getParcelableArray("android-support-nav:controller:backStackStates:$backStackStateId")
                                ?.also { parcelableList ->
                                    val stateArray = ArrayDeque<NavBackStackEntryState>(parcelableList.size)
                                    // Each named state is rebuilt as a deque in saved order; a
                                    // name with no saved array is skipped.
                                    for (parcelable in parcelableList) {
                                        stateArray.addLast(parcelable as NavBackStackEntryState)
                                    }
                                    backStackStates[backStackStateId] = stateArray
                                }
                        }
                    navController.deepLinkHandled = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after the restored state is consumed, so later saves
                // write the controller's current state under the same key.
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    StateSupplier(navController, 3)
                )
                // On recreation the saved int is read back into n before its provider is
                // registered below.
                navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let { graphIdState ->
                    navHostFragment.n = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    StateSupplier(navHostFragment, 4)
                )
                val graphId = navHostFragment.n
                val navInflater = navController.navInflater
                // A restored nonzero value wins; otherwise the arguments supply the id and start
                // arguments, and when both give 0 the controller is returned with no graph set.
                if (graphId != 0) {
                    navController.setGraph((navInflater.value as GraphInflater).inflate(graphId), null)
                } else {
                    val args = navHostFragment.arguments
                    val startId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (startId != 0) {
                        navController.setGraph((navInflater.value as GraphInflater).inflate(startId), startArgs)
                    }
                }
                navController
            }

            14-> {
                val activity = owner as SplashActivity
                // Same handling as the HomeActivity branch, for the splash activity.
                try {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Messages.show(activity, "Invalid Url", 1, false)
                }
                Unit
            }

            15 -> {
                val activity = owner as SavedCardsActivity
                // Both the !! checks and the cast throw if the activity was started without a
                // configData extra of that type.
                activity.intent!!.getParcelableExtra<Parcelable>("configData")!! as PaymentSdkConfigurationDetails
            }

            16 -> {
                val fragment = owner as com.payment.paymentsdk.sharedclasses.base.a_2
                val activity = fragment.requireActivity()
                com.payment.paymentsdk.helper.utilities.c_2(activity)
            }

            17 -> {
                val fragment = owner as com.payment.paymentsdk.tokenizationpayment.view.a_2
                // Returns null when there are no arguments or no ptConfig entry, because the cast
                // is to a nullable type.
                fragment.arguments?.getParcelable<Parcelable>("ptConfig") as PaymentSdkConfigurationDetails?
            }

            18 -> {
                val statement = owner as SharedStatement
                // The query is built first, then both database checks run, then the statement is
                // compiled on the writable database, so every call yields a new compiled
                // statement.
                val query = statement.createQuery()
                val database = statement.database as LocalDatabase
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.getOpenHelper().getWritableDatabase().compileStatement(query)
            }

            else -> {
                val fragment = owner as HomeFragment
                fragment.viewModel.let { viewModel ->
                    viewModel.setQuery("")
                    val deviceMatchJob = viewModel.deviceMatchJob
                    // A new DeviceMatchTask starts only when there is no earlier job or that job
                    // is no longer active, so repeated calls do not run two matches at once.
                    if (deviceMatchJob == null || !deviceMatchJob.isActive) {
                        viewModel.deviceMatchJob = viewModel.viewModelScope.launch(block = DeviceMatchTask(viewModel, null))
                    }
                }
                Unit
            }
        }
    }
}
